public class ssWinSecurityConfigurator
{
  private String failList[];
  private int numFailListEntries;
  

  // load the native security libraries from the installer's native library directory
  static
  {
    // The property value is concatenated directly with the file name, so it must already end with
    // a path separator.
    String toLoad = System.getProperty("oracle.installer.NatLibDir") + "dbwsec.dll";
    // System.load needs an absolute path and fails with UnsatisfiedLinkError if the library is
    // missing.
    System.load(toLoad);
    toLoad = System.getProperty("oracle.installer.NatLibDir") + "orawsec9.dll";
    System.load(toLoad);
  }
  
  public native int setPermissions(String dirname,boolean isadmin, String libName);
  
  String[] getFailList()
  {
    return failList;
  }
}
