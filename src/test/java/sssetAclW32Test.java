/*
 * Exercises sssetAclW32 as the installer would, passing a Vector of named inputs and checking the
 * returned status, the POSIX permissions left on a temporary tree, and the exception raised for
 * entries that fail.
 */
import static org.junit.Assert.*;

import java.nio.file.*;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Vector;
import oracle.sysman.oii.oiil.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class sssetAclW32Test
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Wraps the path as a string under dirName and the flag as a boxed Boolean under isAdmin.
   */
  Object query(Path dir, boolean admin) throws Exception
  {
    Vector inputs = new Vector();
    inputs.addElement(new OiilActionInputElement("dirName", dir.toString()));
    inputs.addElement(new OiilActionInputElement("isAdmin", admin));
    return new sssetAclW32().performQuery(inputs);
  }

  @Test public void describes()
  {
    assertEquals("Restricts access to a directory tree to its owner and, for an admin install, the admin group.",
        new sssetAclW32().getDescription(new Vector()));
  }

  @Test public void securesTree() throws Exception
  {
    Path dir = tmp.getRoot().toPath(), file = Files.createFile(dir.resolve("f"));
    Files.setPosixFilePermissions(file, PosixFilePermissions.fromString("rwxrwxrwx"));
    assertEquals(0, query(dir, true));
    assertEquals("rwxrwx---", PosixFilePermissions.toString(Files.getPosixFilePermissions(file)));
    assertEquals(0, query(dir, false));
    assertEquals("rwx------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file)));
    // A plain file rather than a directory yields status 1 instead of 0.
    assertEquals(1, query(file, false));
  }

  @Test public void reportsFailedEntries() throws Exception
  {
    Path a = Files.createSymbolicLink(tmp.getRoot().toPath().resolve("a"), Paths.get("gone"));
    Path b = Files.createSymbolicLink(tmp.getRoot().toPath().resolve("b"), Paths.get("gone"));
    try {
      query(tmp.getRoot().toPath(), false);
      fail();
    } catch (OiilQueryException e) {
      // Both dangling links fail, and the order they are listed in is not fixed, so either order
      // is accepted.
      assertTrue(e.getMessage().endsWith("\n" + a + ", " + b) || e.getMessage().endsWith("\n" + b + ", " + a));
    }
  }
}
