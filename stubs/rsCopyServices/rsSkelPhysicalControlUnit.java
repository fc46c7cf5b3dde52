package rsCopyServices;

import java.util.StringTokenizer;
import java.util.Vector;

/**
*********************************************************************
*
* STAND-IN for the storage unit's copy-services client library: the
* <b>rsSkelPhysicalControlUnit</b> class is one control unit of the
* configuration that rsSkelVSServer reads, with its adapters and paths.
*
*********************************************************************/

public class rsSkelPhysicalControlUnit {

  String serial;
  String machineType;


  /**
  * The adapters, each {SAID, PORTTAG, SEQUENCE, CONNTYPE, PORTNAME, Vector of its paths}
  *
  */

  private Vector adapters = new Vector();


  rsSkelPhysicalControlUnit(String serial, String machineType) {

    this.serial = serial;
    this.machineType = machineType;

  } // rsSkelPhysicalControlUnit


  void addAdapter(String said, String portTag, int sequence, int connectionType, String portName) {

    adapters.addElement(new Object[]{said, portTag, new Integer(sequence),
                                     new Integer(connectionType), portName, new Vector()});

  } // addAdapter


  /**
  * Adds a path, SRCLSS and the six fields after it, to the last adapter.
  */

  void addPath(String path) {

    StringTokenizer st = new StringTokenizer(path);
    if (st.countTokens() != 7) throw new IllegalArgumentException("Path not valid: " + path);
    Integer.parseInt(st.nextToken(), 16);
    ((Vector) ((Object[]) adapters.lastElement())[5]).addElement(path);

  } // addPath


  public int getNumberOfInterfaces() {

    return adapters.size();

  } // getNumberOfInterfaces


  /**
  * Fills the arrays, one slot an adapter. Slots that the configuration does
  * not give stay unset.
  */

  public void getBulkData(String[] adapterSAID, int[] sequenceNumbers, int[] numberOfLogicalSubsystems,
                          String[] portTag, long[] wwnn, long[] port_wwpn, String[] pathInformation,
                          int[] activePaths, int[] connectionType, String[][] srcToDestPaths) {

    for (int x = 0; x < adapters.size(); x++) {
      Object[] adapter = (Object[]) adapters.elementAt(x);
      Vector paths = (Vector) adapter[5];
      adapterSAID[x] = (String) adapter[0];
      portTag[x] = (String) adapter[1];
      sequenceNumbers[x] = ((Integer) adapter[2]).intValue();
      connectionType[x] = ((Integer) adapter[3]).intValue();
      pathInformation[x*5] = (String) adapter[4];
      activePaths[x] = paths.size();
      if (paths.size() > 0) {
        srcToDestPaths[x] = new String[paths.size()];
        paths.copyInto(srcToDestPaths[x]);
      } // if
    } // for

  } // getBulkData

} // rsSkelPhysicalControlUnit
