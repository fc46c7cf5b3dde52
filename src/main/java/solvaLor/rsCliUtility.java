package solvaLor;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
*********************************************************************
*
* The <b>rsCliUtility</b> class prints the messages of the catalog
* rsCliMessages on standard error and holds small string helpers.
*
*********************************************************************/

public class rsCliUtility {

  /**
  * Message catalog, keyed by error number or trace id
  *
  */

  private static final ResourceBundle messages = ResourceBundle.getBundle("solvaLor.rsCliMessages");


  public static void printError(int number) {
    printMessage("Error " + number, "" + number, new String[0]);
  } // printError

  public static void printError(int number, String arg0) {
    printMessage("Error " + number, "" + number, new String[]{arg0});
  } // printError

  public static void printError(int number, String arg0, String arg1) {
    printMessage("Error " + number, "" + number, new String[]{arg0, arg1});
  } // printError

  public static void printTrace(String id) {
    printMessage(id, id, new String[0]);
  } // printTrace

  public static void printTrace(String id, String[] args) {
    printMessage(id, id, args);
  } // printTrace


  /**
  * Prints one line on standard error: the prefix and the filled message.
  */

  private static void printMessage(String prefix, String key, String[] args) {
    System.err.println(prefix + ": " + MessageFormat.format(messages.getString(key), (Object[]) args));
  } // printMessage


  /**
  * @return true if s is not empty and holds hex digits only.
  */

  public static boolean isHexString(String s) {

    if (s.length() == 0) return false;
    for (int x = 0; x < s.length(); x++) {
      if ("0123456789abcdefABCDEF".indexOf(s.charAt(x)) < 0) return false;
    } // for
    return true;

  } // isHexString


  /**
  * @return s without its leading zeros, keeping at least one character.
  */

  public static String removeLeadingZeros(String s) {

    int x = 0;
    while ((x < s.length()-1) && (s.charAt(x) == '0')) x++;
    return s.substring(x);

  } // removeLeadingZeros


  /**
  * @return a Vector of the strings in ascending order.
  */

  public static Vector sort(Enumeration e) {

    Vector v = new Vector();
    while (e.hasMoreElements()) v.addElement(e.nextElement());
    Collections.sort(v);
    return v;

  } // sort

} // rsCliUtility
