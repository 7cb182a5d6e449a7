// Stand-in for the installer's query interface, which the installer hands in.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilDescQuery
{
  String getDescription(Vector inputs);

  Object performQuery(Vector inputs) throws OiilQueryException;
}
