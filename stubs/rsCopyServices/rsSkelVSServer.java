package rsCopyServices;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
*********************************************************************
*
* STAND-IN for the storage unit's copy-services client library, which
* can't be had: the <b>rsSkelVSServer</b> class serves the control units,
* adapters and paths of a configuration file instead of a real server.
* One line each, '#' starts a comment:
* <pre>
* pcu      SERIAL MACHINETYPE
* adapter  SAID PORTTAG SEQUENCE CONNTYPE PORTNAME
* path     SRCLSS DSTSERVER SSID LINKADDRESS TGTLSS STATUS WWNN
* </pre>
* An adapter belongs to the pcu above it, a path to the adapter above it.
*
*********************************************************************/

public class rsSkelVSServer {

  /**
  * The control units of the configuration
  *
  */

  private Vector pcus = new Vector();


  /**
  *********************************************************************
  *
  * Reads the configuration file.
  *
  * @param name the configuration file
  *
  * @exception Exception if the file is missing or does not parse
  *
  *********************************************************************/

  public rsSkelVSServer(String name) throws Exception {

    BufferedReader in = new BufferedReader(new FileReader(name));
    rsSkelPhysicalControlUnit pcu = null;
    String line;

    try {
      while ((line = in.readLine()) != null) {
        if (line.indexOf('#') >= 0) line = line.substring(0, line.indexOf('#'));
        StringTokenizer st = new StringTokenizer(line);
        if (!st.hasMoreTokens()) continue;
        String kind = st.nextToken();
        if (kind.equals("pcu")) {
          pcu = new rsSkelPhysicalControlUnit(st.nextToken(), st.nextToken());
          pcus.addElement(pcu);
        }
        else if (kind.equals("adapter")) {
          pcu.addAdapter(st.nextToken(), st.nextToken(), Integer.parseInt(st.nextToken()),
                         Integer.parseInt(st.nextToken()), st.nextToken());
        }
        else if (kind.equals("path")) {
          pcu.addPath(line.substring(line.indexOf("path")+4).trim());
        }
        else throw new IOException("Line not valid: " + line);
      } // while
    } finally {
      in.close();
    } // try..finally

  } // rsSkelVSServer


  public int[] getNumberOfComponents() {

    return new int[]{pcus.size()};

  } // getNumberOfComponents


  /**
  * Fills the parallel arrays, one slot a control unit. The WWNNs stay unset.
  */

  public void getBulkPcuData(rsSkelPhysicalControlUnit[] pcuList, String[] serials,
                             long[] wwnns, String[] types) {

    for (int x = 0; x < pcus.size(); x++) {
      pcuList[x] = (rsSkelPhysicalControlUnit) pcus.elementAt(x);
      serials[x] = pcuList[x].serial;
      types[x] = pcuList[x].machineType;
    } // for

  } // getBulkPcuData

} // rsSkelVSServer
