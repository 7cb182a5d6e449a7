/*
 * Looks up strings by key in the OiQueryFileRes resource bundle.
 */
import java.util.ResourceBundle;

public class OiQueryFileRes
{
  public static String getString(String key)
  {
    return ResourceBundle.getBundle("OiQueryFileRes").getString(key);
  }
}
