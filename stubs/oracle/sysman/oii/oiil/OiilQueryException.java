// Stand-in for the installer's query exception, which the installer hands in.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
  public OiilQueryException(String name, String desc)
  {
    super(name + ": " + desc);
  }
}
