package solvaLor;

import java.util.StringTokenizer;

/**
*********************************************************************
*
* The <b>rsCliAdapter</b> class holds one adapter of a storage unit as the
* server reports it, and picks its paths out by source LSS.
*
* @see rsPPRCPathsProvider
*
*********************************************************************/

public class rsCliAdapter {

  private String saId;
  private String portTag;
  private int sequenceNumber;
  private int connectionType;
  private String portName;


  /**
  * The paths of the adapter, each "SRCLSS DSTSERVER SSID LINKADDRESS TGTLSS STATUS WWNN"
  *
  */

  private String[] paths;


  /**
  *********************************************************************
  *
  * Constructor. Of the path information, only info0 (the name of the switch
  * port the adapter is cabled to) is used.
  *
  *********************************************************************/

  public rsCliAdapter(String saId, String portTag, int sequenceNumber, int activePaths,
                      int connectionType, String info0, String info1, String info2,
                      String info3, String info4, String[] paths) {

    this.saId = saId;
    this.portTag = portTag;
    this.sequenceNumber = sequenceNumber;
    this.connectionType = connectionType;
    this.portName = info0;
    this.paths = paths;

  } // rsCliAdapter


  public String getSaId() { return saId; }

  public String getPortTag() { return portTag; }

  public int getConnectionType() { return connectionType; }

  public String getPortName() { return portName; }


  /**
  * @return the sequence number, zero-padded to ten digits.
  */

  public String getSequenceNumber() {

    String s = "0000000000" + sequenceNumber;
    return s.substring(s.length()-10);

  } // getSequenceNumber


  /**
  * @return the number of paths that start from the LSS.
  */

  public int getPprcPath(String lss) {

    int count = 0;
    for (int x = 0; x < paths.length; x++) {
      if (startsFrom(paths[x], lss)) count++;
    } // for
    return count;

  } // getPprcPath


  /**
  *********************************************************************
  *
  * Lists the paths that start from the LSS.
  *
  * @param lss the source LSS in hex
  *
  * @return the six fields after SRCLSS of each such path in turn, every slot
  *		after them "undefined"
  *
  *********************************************************************/

  public String[] getPathInformation(String lss) {

    String[] info = new String[32*6];
    int ctr = 0;

    for (int x = 0; (x < paths.length) && (ctr < info.length); x++) {
      if (!startsFrom(paths[x], lss)) continue;
      StringTokenizer st = new StringTokenizer(paths[x]);
      st.nextToken();
      while (st.hasMoreTokens()) info[ctr++] = st.nextToken();
    } // for
    while (ctr < info.length) info[ctr++] = "undefined";

    return info;

  } // getPathInformation


  /**
  * @return true if the path's SRCLSS is the LSS, both read as hex numbers.
  */

  private boolean startsFrom(String path, String lss) {

    return Integer.parseInt(new StringTokenizer(path).nextToken(), 16) == Integer.parseInt(lss, 16);

  } // startsFrom

} // rsCliAdapter
