package solvaLor;

import rsCopyServices.rsSkelVSServer;

/**
*********************************************************************
*
* The <b>rsCliCSAccess</b> class holds the connection to the server
* named by the -server option.
*
*********************************************************************/

public class rsCliCSAccess {

  /**
  * Command processor
  *
  */

  private rsCliParser cli;


  /**
  * The connected server
  *
  */

  private rsSkelVSServer server = null;


  public rsCliCSAccess(rsCliParser cli) {

    this.cli = cli;

  } // rsCliCSAccess


  /**
  *********************************************************************
  *
  * Connects to the server named by the -server option.
  *
  * @return 0 on success, 601 otherwise.
  *
  *********************************************************************/

  public int openConnection() {

    try {
      server = new rsSkelVSServer(cli.getServer());
    } catch (Exception e) {
      rsCliUtility.printError(601, cli.getServer());
      if (cli.isDebugOn()) e.printStackTrace();
      return 601;
    } // try..catch

    return 0;

  } // openConnection


  public rsSkelVSServer getVSServer() {

    return server;

  } // getVSServer


  public void closeConnection() {

    server = null;

  } // closeConnection

} // rsCliCSAccess
