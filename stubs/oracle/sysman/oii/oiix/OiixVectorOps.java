// Stand-in for the installer's vector helpers, which the installer hands in.
package oracle.sysman.oii.oiix;

import java.util.Vector;
import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
  public static int vectIndexOf(Vector inputs, String name)
  {
    for (int i = 0; i < inputs.size(); i++)
      if (name.equals(((OiilActionInputElement)inputs.elementAt(i)).getName()))
        return i;
    return -1;
  }
}
