package solvaLor;

/**
*********************************************************************
*
* The <b>rsPPRCPathEntry</b> class holds one path, a value for each column
* of the listPPRCPaths listing.
*
* @see rsPPRCPathsProvider
*
*********************************************************************/

public class rsPPRCPathEntry {

  private String srcLss;
  private String srcPort;
  private String tgtLss;
  private String swId;
  private String swPort;
  private String conn;
  private String status;
  private String tgtServer;
  private String tgtPort;


  public rsPPRCPathEntry(String srcLss, String srcPort, String tgtLss, String swId, String swPort) {

    this.srcLss = srcLss;
    this.srcPort = srcPort;
    this.tgtLss = tgtLss;
    this.swId = swId;
    this.swPort = swPort;

  } // rsPPRCPathEntry


  public void setTargetServer(String tgtServer) { this.tgtServer = tgtServer; }

  public void setTargetPort(String tgtPort) { this.tgtPort = tgtPort; }

  public void setStatus(String status) { this.status = status; }


  /**
  * @return 0 for a switched (0x00), direct (0x01) or fibre (0x05) link,
  *		1 for any other type.
  */

  public int setConnectionType(int connectionType) {

    if (connectionType == 0x00) conn = "switched";
    else if (connectionType == 0x01) conn = "direct";
    else if (connectionType == 0x05) conn = "fibre";
    else return 1;

    return 0;

  } // setConnectionType


  /**
  * @return the value of the column, named as in the format of the listing.
  */

  public String getParameter(String name) {

    if (name.equals("SrcLss")) return srcLss;
    if (name.equals("SrcPort")) return srcPort;
    if (name.equals("SwId")) return swId;
    if (name.equals("SwPort")) return swPort;
    if (name.equals("Conn")) return conn;
    if (name.equals("Status")) return status;
    if (name.equals("TgtServer")) return tgtServer;
    if (name.equals("TgtLss")) return tgtLss;
    if (name.equals("TgtPort")) return tgtPort;
    return null;

  } // getParameter


  public int getParameterLength(String name) {

    return getParameter(name).length();

  } // getParameterLength

} // rsPPRCPathEntry
