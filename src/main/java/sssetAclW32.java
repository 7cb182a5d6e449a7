/*
 * Implements an installer query that reads a directory name and an admin flag from the input
 * vector, asks the native ssWinSecurityConfigurator.setPermissions to apply permissions, and turns
 * its integer result into a return value or an OiilQueryException. A result of 2 means out of
 * memory, and 3 means some entries failed, listed through getFailList. retItem finds named inputs,
 * and main runs one sample call.
 */
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDescQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class sssetAclW32 implements OiilDescQuery
{

  public sssetAclW32()
  {
  }


  public String getDescription(Vector inputs)
  {
    return OiQueryFileRes.getString("setAcl_desc");

  }

  public Object performQuery(Vector inputs)
  throws OiilQueryException
  {
    String dirname = (String)retItem(inputs, "dirName");
    Boolean isadmin = (Boolean)retItem(inputs, "isAdmin");
    // The library path is built by plain concatenation, so the property value must already end
    // with a path separator.
    String orawsecLocation = System.getProperty("oracle.installer.NatLibDir")+"orawsec9.dll";
    ssWinSecurityConfigurator configurator = new ssWinSecurityConfigurator();
    int retVal = configurator.setPermissions(dirname,isadmin.booleanValue(),orawsecLocation);
	// Any result of 1 or less, negatives included, is passed back unchanged as an Integer.
	if (retVal <= 1){		
	      return new Integer(retVal);
	}
	else if (retVal == 2){
	      String exceptionName  = OiQueryFileRes.getString("OutOfMemoryException_name");
	      String exceptionDesc = OiQueryFileRes.getString("OutOfMemoryException_desc");
	      throw new OiilQueryException(exceptionName,exceptionDesc);
	}
	else if (retVal == 3){
	      String failName = OiQueryFileRes.getString("FailedToSetPermissionsException_name");
	      String failDesc = OiQueryFileRes.getString("FailedToSetPermissionsException_desc");
	      
	      String failedEntries[] = configurator.getFailList();	      
	      if (failedEntries.length > 0){  
	        String strList = "";
            // Joins the failed entries with commas, so {"a", "b"} becomes "a, b".
            for(int i = 0; i < failedEntries.length; i++) {
                if (i==0) {
                        strList = strList + failedEntries[i];
                } else {
                        strList = strList + ", " + failedEntries[i];
                }               
            } 
        
	        throw new OiilQueryException(failName,failDesc+"\n"+strList);
	      }
	      else{
	        // A result of 3 with an empty fail list is returned as a plain value, not thrown.
	        return new Integer(retVal);
	      }
	}
	// Any result above 3 falls through and is reported as 0.
	return new Integer(0);
  }
  
    Object retItem(Vector inputs, String name)
    {
      int index = OiixVectorOps.vectIndexOf(inputs, name);
      // No input with that name yields null rather than an exception.
      if(index == -1)
      {
        return null;
      }
      else
      {
        OiilActionInputElement inputElement =
        (OiilActionInputElement)inputs.elementAt(index);
        return inputElement.getObject();
      }
    }

   public static void main(String[] args)
   {
     sssetAclW32 acl = new sssetAclW32();
     Vector inputs = new Vector();
     inputs.addElement(new OiilActionInputElement("dirName","e:\\temp\\test\\tmp"));
     inputs.addElement(new OiilActionInputElement("isAdmin",new Boolean(false)));
     Integer retVal = null;
     try{
    	 retVal = (Integer)acl.performQuery(inputs);
    	 System.out.println("RetVal : " + retVal);
     }
     catch(OiilQueryException q){
    	 System.out.println(q.getMessage());
     }
     
   }


}
