package solvaLor;

import java.util.Vector;

/**
*********************************************************************
*
* The <b>rsCliParser</b> class is the command processor and the start of
* the program. It parses the command line, hands its properties to the
* provider and runs the action.
*
* @see rsPPRCPathsProvider
*
*********************************************************************/

public class rsCliParser {

  /**
  * The action as typed, and its number (1 for listPPRCPaths, 0 otherwise)
  *
  */

  private String actionText = "";
  private int action = 0;


  /**
  * Flags of the command line
  *
  */

  private boolean noHead = false;
  private boolean trace = false;
  private boolean debug = false;


  /**
  * The server named by -server
  *
  */

  private String server = null;


  /**
  * The properties in command-line order, each a {name, value} pair
  *
  */

  private Vector properties = new Vector();


  /**
  *********************************************************************
  *
  * Parses the command line.
  *
  * @param args the arguments of the command line
  *
  *********************************************************************/

  public rsCliParser(String[] args) {

    if (args.length > 0) {
      actionText = args[0];
      if (actionText.equalsIgnoreCase("listPPRCPaths")) action = 1;
    } // if

    for (int x = 1; x < args.length; x++) {
      if (args[x].equalsIgnoreCase("-nohead")) noHead = true;
      else if (args[x].equalsIgnoreCase("-trace")) trace = true;
      else if (args[x].equalsIgnoreCase("-debug")) debug = true;
      else {
        String name = args[x].startsWith("-") ? args[x].substring(1) : args[x];
        String value = (x+1 < args.length) ? args[++x] : null;
        if (name.equalsIgnoreCase("server")) server = value;
        else properties.addElement(new String[]{name, value});
      } // if..else
    } // for

  } // rsCliParser


  public int getAction() { return action; }

  public String getActionText() { return actionText; }

  public boolean isNoHeadOn() { return noHead; }

  public boolean isTraceOn() { return trace; }

  public boolean isDebugOn() { return debug; }

  public String getServer() { return server; }


  /**
  *********************************************************************
  *
  * Runs the command line through the provider.
  *
  * @param args the arguments of the command line
  *
  * @return 0 on success, error number otherwise.
  *
  *********************************************************************/

  public static int run(String[] args) {

    rsCliParser cli = new rsCliParser(args);
    rsCliProvider provider = null;
    int result = 0;

    try {
      provider = new rsPPRCPathsProvider(cli);
      for (int x = 0; (x < cli.properties.size()) && (result == 0); x++) {
        String[] property = (String[]) cli.properties.elementAt(x);
        result = provider.setProperty(property[0], property[1]);
      } // for
      if (result == 0) result = provider.doAction();
    } catch (rsCliException e) {
      rsCliUtility.printError(e.getNumber(), e.getMessage());
      result = e.getNumber();
    } finally {
      if (provider != null) provider.shutdown();
    } // try..catch

    return result;

  } // run


  public static void main(String[] args) {

    System.exit(run(args));

  } // main

} // rsCliParser
