package solvaLor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import rsCopyServices.rsSkelPhysicalControlUnit;
import rsCopyServices.rsSkelVSServer;

/**
*********************************************************************
*
* The <b>rsPPRCPathsProvider</b> class is an implementation of the
* <B>rsCliProvider</B> interface and will provide most of the functionality
* necessary to perform the following seascapeMC actions : listPPCPaths.
*
*
* @see rsCliCSAccess
* @see rsCliProvider
*
*********************************************************************/

public class rsPPRCPathsProvider extends rsCliProvider {

  /**
  * Command processor
  *
  */

  private rsCliParser cli;


  /**
  * Command server access
  *
  */

  private rsCliCSAccess csAccess = null;


  /**
  * Verbose
  *
  */

  private boolean verbose = false;


  /**
  * Debug
  *
  */

  private boolean debug = false;


  /**
  * Seascape server
  *
  */

  private rsSkelVSServer server ;


  /**
  * The serial number of the CU being managed
  *
  */

  private String serialNumber = null;


  /**
  * The machine type of the CU being managed
  *
  */

  private String machineType = null;


  /**
  * The logical subsystem ID
  *
  */

  private String lss = null;


  /**
  * A list of all of the control units in the seascape configuration
  *
  */

  private rsSkelPhysicalControlUnit[] pcuList = null;


  /**
  * A list of the serial numbers associated with each physical control unit
  *
  */

  private String[] pcuSerialNumbers = null;


  /**
  * A list of the machine types associated with each physical control unit
  *
  */

  private String[] pcuMachineType = null;


  /**
  * A list of the WWNNs associated with each physical control unit
  *
  */

  private long[] WWNNList = null;


  /**
  * A list of the Enterprise Storage Servers and the adapters that they have. This
  * list will be used to loop up the port tag from the destination switch
  *
  */

  private Hashtable essList = new Hashtable();


  /**
  * The number of Physical Control Units being managed by the seascape server
  *
  */

  private int numberOfPCU = 0;


  /**
  * The format of the listPPRCPath command
  *
  */

  private String[] format = null;


  /**
  * An array of the maximum length of each column to display
  *
  */

  private int[] maxLength = null;


  /**
  * Set to true if the target port is specified in the format. Performing the
  * lookup is very expensive.
  *
  */

  private boolean targetPortSpecified = false;


  /**
  * The default format of the listPPRCPath command
  *
  */

  private static final String defaultFormat = "SrcLss,SrcPort,TgtServer,TgtLss,Conn,Status";

  /**
  * Number of spaces between two columns. Currently a hardcoded value.
  *
  */

  public static final int SPACE_BTW_ELEMENT = 5;


  /**
  * Indicates that there was a bad return code from the server when one of the methods
  * was called.
  *
  */

  public static final int SERVER_ERROR = 0xFFFF;


  /**
  * Used to identify a PCU that is a 2105.
  *
  */

  public static final String STORAGE_TYPE = "2105";


  /**
  *********************************************************************
  *
  * This is the constructor of a rsPPRCPathsProvider object. It will save the
  * CommandLineInterface object passed to it for later use.
  *
  * @param cli Command processor
  *
  * @exception rsCliException if the action is not supported by this provider
  *
  *********************************************************************/

  public rsPPRCPathsProvider(rsCliParser cli) throws rsCliException {

  	// Only action 1 (listing paths) is accepted, and doAction repeats this check.
  	if(cli.getAction()!=1) {
  		throw new rsCliException(105,cli.getActionText());
  	}// if

    this.cli = cli;
    verbose = cli.isTraceOn();
    debug = cli.isDebugOn();

    return;

  } // rsPPRCPathsProvider



  /**
  *********************************************************************
  *
  * This method is called by the new Command Processor to pass an individual property
  * and its value.
  *
  * @param propertyID	Property ID
  * @param propertyValue Property Value
  *
  * @return 0 if the property is valid, error number otherwise.
  *
  *********************************************************************/

  public int setProperty(String propertyID, String propertyValue) {

    //.................................................................

    if(verbose) rsCliUtility.printTrace("TRC_9200",new String[]{propertyID,propertyValue});

  	// A missing or empty value is rejected with 126 for every property, before any
  	// property-specific check.
  	if ((propertyValue == null) ||
  		(propertyValue.length() == 0)) {
  		rsCliUtility.printError(126,"  ",propertyID);
  		return 126;
  	}// if

  	if(propertyID.equalsIgnoreCase("ess")) {
  		// The ess value must be exactly 10 characters with a '.' at index 4. For example,
  		// "2105.12345" gives machine type "2105" and serial "12345".
  		if ((propertyValue.length() != 10) ||
  			(propertyValue.charAt(4) != '.')) {
  			rsCliUtility.printError(126, propertyValue, propertyID);
  			return 126;
	  	} else {
	  		machineType = propertyValue.substring(0, propertyValue.indexOf("."));
	  		serialNumber = propertyValue.substring(propertyValue.indexOf(".")+1);
	  	}// if..else
  	}
  	else if(propertyID.equalsIgnoreCase("srclss")) {
		try {
			// srclss accepts one or two hex digits in the range 0x00 to 0x1F. "1f" is accepted;
			// "20" and "123" are rejected. Every failure, including a parse exception, reports
			// error 126.
			if ((propertyValue.length() > 2) || (!rsCliUtility.isHexString(propertyValue))) {
				throw new Exception();	// Invalid input if longer than 2
			}// if

			int value = Integer.parseInt(propertyValue, 16);
			if ((value < 0x00) || (value > 0x1F)) {
				throw new Exception();
			}// if
		} catch (Exception e) {
			rsCliUtility.printError(126, propertyValue, propertyID);
			return 126;
		}// try..catch
		// The LSS is stored as typed, so "1" stays "1" rather than becoming "01".
		lss = propertyValue;
  	}
    else
    if(propertyID.equalsIgnoreCase("fmt")) {
	   	return setFormat(propertyValue);
    }
    else {
      rsCliUtility.printError(125,propertyID);
      return(125);
  	}// if..else
    // No error
    return 0 ;

  } // setProperty





  /**
  *********************************************************************
  *
  * This method initiates all the processing associated with the
  * requested action, getting access to the server if required.
  *
  *********************************************************************/

  public int doAction() {

    // .................................................................
    // Get some initial information.

    if(verbose) rsCliUtility.printTrace("TRC_9201",new String[]{""+cli.getAction()});

    // See if our default format is required.
    if (format == null) {
    	// The default applies only when no fmt property was given. Its result is not checked
    	// because every default field name is accepted by setFormat.
    	setFormat(defaultFormat);
    }// if

	// Perform the action
	if(cli.getAction() == 1) {

	    // ess is mandatory, since serialNumber is set only from it. The check runs before a server
	    // connection is opened.
	    if(serialNumber == null) {
        	rsCliUtility.printError(124,"ess");
        	return (124);
	    }// if

	    // This connection stays open after doAction returns; shutdown is what closes it.
	    csAccess = new rsCliCSAccess(cli);


	    int csResult = 0 ;

	    csResult = csAccess.openConnection();

		if(csResult == 0) {

	        server = csAccess.getVSServer() ;

	        if(verbose) rsCliUtility.printTrace("TRC_9202");

		  	return listPPRCPaths();

		} else {

	    	return(csResult);

		}// if..else

	} // if

	return(0);

  } // doAction





  /**
  *********************************************************************
  *
  * This method performs final clean-up actions.
  *
  *********************************************************************/

  public void shutdown() {

    if(verbose) rsCliUtility.printTrace("TRC_9203");
    // shutdown may run even if doAction never connected. Resetting to null makes a repeated call a
    // no-op.
    if(csAccess != null) {
      csAccess.closeConnection();
      csAccess = null;
    } // if

  } // shutdown





  /**
  *********************************************************************
  *
  * This method will verify that the format specified on the command line
  * is valid and, if so, will put them in the {@link #format format} array.
  *
  * @param propertyValue Value of the format property
  *
  * @return 0 if the format is valid, error number otherwise.
  *
  *********************************************************************/

  private int setFormat(String propertyValue) {

    // .................................................................
    if (verbose) rsCliUtility.printTrace("TRC_9204",new String[]{propertyValue});

  	// Fields may be separated by commas or whitespace. Each call replaces the whole format, so a
  	// later fmt overrides an earlier one. An empty value yields no columns.
  	StringTokenizer st = new StringTokenizer(propertyValue, ", \t\n\r\f");
  	int ctr = 0;
  	format = new String[st.countTokens()];

  	while (st.hasMoreTokens()) {
  		String token = st.nextToken();

  		// Need to verify the input to make sure fields are valid
  		if (token.equalsIgnoreCase("srclss"))
  			format[ctr] = "SrcLss";
  		else
  		if (token.equalsIgnoreCase("srcport"))
  			format[ctr] = "SrcPort";
  		else
  		if (token.equalsIgnoreCase("swid"))
  			format[ctr] = "SwId";
  		else
  		if (token.equalsIgnoreCase("swport"))
  			format[ctr] = "SwPort";
  		else
  		if (token.equalsIgnoreCase("conn"))
  			format[ctr] = "Conn";
  		else
  		if (token.equalsIgnoreCase("status"))
  			format[ctr] = "Status";
  		else
  		if (token.equalsIgnoreCase("tgtserver"))
  			format[ctr] = "TgtServer";
  		else
  		if (token.equalsIgnoreCase("tgtlss"))
  			format[ctr] = "TgtLss";
  		else
  		if (token.equalsIgnoreCase("tgtport")) {
  			// This flag makes every type 0x00 path run a switch lookup in getTargetPortFromSwitch.
  			// The flag is only ever set, never cleared.
  			targetPortSpecified = true;
  			format[ctr] = "TgtPort";
  		} // if..elseif
  		else {
  			// An unknown field name rejects the whole format with 108.
  			rsCliUtility.printError(108, token, "-fmt");
  			return 108;
  		}// if..else
  		ctr++;
  	}// while

  	return 0;
  }// setFormat





  /**
  *********************************************************************
  *
  * This method performs all of the work associated with listing the paths.
  * It is broken up into two distinct operations:
  *
  * <ol>
  * <li> If the lss is not specified by the user, all of the paths for all of the
  *		logical subsystems must be retrieved.
  * <li> If the lss is specified by the user, only the paths for the lss specified
  * 	are retrieved.
  * </ol>
  *
  * @return 0 on success, error number otherwise.
  *
  *********************************************************************/

  private int listPPRCPaths() {

    // .................................................................

  	int rc;

	try{
	 // Get the number of physical control units
		numberOfPCU = server.getNumberOfComponents()[0];
	}catch (Exception e){
		rsCliUtility.printError(604);
		if (debug) e.printStackTrace();
		return 604 ;
	}// try..catch

	// Having no PCUs is reported the same way as an unknown serial, with error 603.
	if (numberOfPCU > 0) {
	    // Create the lists to store the array information
		pcuList = new rsSkelPhysicalControlUnit[numberOfPCU];
		pcuSerialNumbers = new String[numberOfPCU];
		pcuMachineType = new String[numberOfPCU];
		WWNNList = new long[numberOfPCU];


		try{

		  // The server fills these four arrays in place. They are parallel, so index i describes
		  // the same PCU in each.
		  server.getBulkPcuData(pcuList,pcuSerialNumbers,WWNNList,pcuMachineType);

		}catch (Exception e){
			rsCliUtility.printError(604);
			if (cli.isDebugOn()) e.printStackTrace();
			return 604 ;
		}// try..catch


		if(verbose) rsCliUtility.printTrace("TRC_9205");

		// If we are here, we must have a valid serial number
		if((rc = getAdapters(serialNumber)) != 0) {
			return rc;
		}// if


		// This is null when no PCU's serial matched, and that is reported as 603.
		Vector adpList = (Vector)essList.get(serialNumber);
		// There may be a problem. We should have found a list of adapters. If
		// not, then return an error message to the user
		if (adpList != null) {
			int pprcPathCtr = 0;
			Hashtable pathTable = new Hashtable();
			int pathCtr = 0;
			String tmpStr;
			
          
	    if(verbose) rsCliUtility.printTrace("TRC_9206");
		

			// If lss was not specified, then we are looking for all of the paths. Else,
			// we are only interested in the lss specified by the user
			if (lss == null) {
				if(verbose) rsCliUtility.printTrace("TRC_9210",new String[]{serialNumber});
				Vector tmpVector1 = new Vector();
				Hashtable h = null;
				// This walks every LSS from 0x00 to 0x1F, the same range srclss accepts. Keys are
				// two-digit lowercase hex, e.g. x=10 gives "0a". Each LSS gets its own table,
				// added even when empty, so the vector keeps LSS order.
				for (int x = 0x000; x < 0x020; x++) {
					h = new Hashtable();
					tmpStr = Integer.toHexString(x);
					if (tmpStr.length() < 2) tmpStr = "0" + tmpStr;
					pprcPathCtr = getPathInformationFromAdp(tmpStr, h, adpList, debug);
					// One failing LSS stops the whole listing with 608, and nothing is printed for the
					// LSSs already scanned.
					if (pprcPathCtr == SERVER_ERROR) {
						rsCliUtility.printError(608);
						return 608;
					}// if
					pathCtr += pprcPathCtr;
					tmpVector1.addElement(h);
				}// for
	                        if(verbose) rsCliUtility.printTrace("TRC_9211");
	                        // The total is the sum of the path counts of all 32 LSSs.
	                        printPPRCPathTable(tmpVector1, pathCtr);
			} // if
			else {
				// Initialize all values that this method will use
                                if(verbose) rsCliUtility.printTrace("TRC_9207",new String[]{lss});
				pprcPathCtr = 0;
				pathCtr = 0;
				pprcPathCtr = getPathInformationFromAdp(lss, pathTable, adpList, debug);
                                if(verbose) rsCliUtility.printTrace("TRC_9208",new String[]{""+pprcPathCtr});

				// It is possible that there was an error. Error is SERVER_ERROR so make
				// sure that we didn't get that return code. If you do, there is an
				// internal error so tell the user
				if (pprcPathCtr == SERVER_ERROR) {
					rsCliUtility.printError(608);
					return 608;
				}// if


				if(verbose) rsCliUtility.printTrace("TRC_9209");
				printPPRCPathTable(pathTable, pprcPathCtr);

			} // if..else
		} else {
			rsCliUtility.printError(603,serialNumber);
			return 603;
		}// if..else

	} else {
		rsCliUtility.printError(603,serialNumber);
		return 603;
	}// if..else

      return 0;

   }// listPPRCPaths





   /**
   *********************************************************************
   *
   * This method collects the Adapter objects associated with the specified
   * serial number and stores them in the essList table.
   *
   * @param machineID The serial number of the CU for which to retrieve the list of adapters.
   *
   * @return 0 on success, error number otherwise.
   *
   *********************************************************************/

   private int getAdapters(String machineID) {

    // .................................................................


   	Vector tmpVector = null;
   	int ctr = 0;

    // Go through all of the supported Physical Control Units and determine what
	// kind of adapters are associated with the servers. If the adapter information
	// is found, then add it to the list. If it is not found then add it to the list.
    for (int x=0; x < numberOfPCU; x++) {
	   // The match is exact and case-sensitive. Several PCUs with the same serial all add their
	   // adapters to the same list.
	   if(pcuSerialNumbers[x].equals(machineID)) {
		if(verbose) rsCliUtility.printTrace("TRC_9212",new String[]{""+x,machineID});
		// A match has been found, so get the path information
		tmpVector = (Vector)essList.get(machineID);

		if (tmpVector == null) {
		  // Add the path information for an es server that contains a list of adapters.
		  // Add the list of adapters to the essList vector, then stop if an error occurred.
		  Vector tmpVector1 = new Vector();
		  // The new list is stored in essList before the error check. A failed lookup still leaves
		  // a partly filled entry, and later lookups for the same serial reuse it.
		  ctr = getPathInfoFromPCU(pcuList[x], tmpVector1);
		  essList.put(machineID, tmpVector1);
		  if (ctr != 0) return ctr;
		} else {
		   // Add the path information for an enterprise storage server
		   // If an error occurs then stop.
		   if ((ctr = getPathInfoFromPCU(pcuList[x], tmpVector)) != 0) return ctr;
		} // if..else
	   } // if
    } // for

    return 0;

  } // getAdapters





  /**
  *********************************************************************
  *
  * This method loops through all of the adapters associated with a Physical
  * Control Unit and gets the path information for that PCU.
  *
  * @param pcu The PCU from which to retrieve the list of adapters.
  *
  * @param v The list to which the information for each adapter will be added.
  *
  * @return 0 on success, error number otherwise.
  *
  *********************************************************************/

  private int getPathInfoFromPCU(rsSkelPhysicalControlUnit pcu, Vector v) {

    // .................................................................

    if (verbose) rsCliUtility.printTrace("TRC_9213");

    int tmpCtr = 0;
    try{
    	// The interface count sizes every bulk array below. Zero adds no adapters and still
    	// returns 0.
    	tmpCtr = pcu.getNumberOfInterfaces();
    }catch (Exception e){
		rsCliUtility.printError(604);
		if (cli.isDebugOn()) e.printStackTrace();
		return 604 ;
	}// try..catch

	if (tmpCtr>0) {

		// Create a bulk data array so the application can retrieve all of the
		// values with a single request

		String[] adapterSAID = new String[tmpCtr];
		int[] sequenceNumbers = new int[tmpCtr];
		String[] portTag = new String[tmpCtr];
		// Five path-information strings are kept per adapter, so adapter x uses slots x*5 to x*5+4
		// (adapter 2 uses 10 to 14).
		String[] pathInformation = new String[tmpCtr*5];
		int[] activePaths = new int[tmpCtr];
		int[] connectionType = new int[tmpCtr];
		String[][] srcToDestPaths = new String[tmpCtr][];
		long[] wwnn = new long[tmpCtr];
		long[] port_wwpn= new long[tmpCtr];
		int[] numberOfLogicalSubsystems = new int[tmpCtr];

		try{

		  pcu.getBulkData(adapterSAID,sequenceNumbers,numberOfLogicalSubsystems,
					portTag,wwnn,port_wwpn,pathInformation,activePaths,connectionType,srcToDestPaths);

		}catch (Exception e){
			rsCliUtility.printError(604);
			if (cli.isDebugOn()) e.printStackTrace();
			return 604 ;
		}// try..catch


		if (verbose) rsCliUtility.printTrace("TRC_9214");

		// Go through all of the paths returned and log the values into a temporary
		// class. If there was an error for the particular interface, then ignore
		// that interface.
		for (int x=0; x < adapterSAID.length; x++) {
			// Adapters for which the server returned no source-to-destination paths are left out
			// of the list entirely.
			if (srcToDestPaths[x] != null) {
				v.addElement(new rsCliAdapter(adapterSAID[x],
												portTag[x],
												sequenceNumbers[x],
												activePaths[x],
												connectionType[x],
												pathInformation[x*5+0],
												pathInformation[x*5+1],
												pathInformation[x*5+2],
												pathInformation[x*5+3],
												pathInformation[x*5+4],
												srcToDestPaths[x]));
			} // if
			else {
				// ignore since this adapter does not contain any information
			} // if..else
		} // for

		if(verbose) rsCliUtility.printTrace("TRC_9215",new String[]{""+v.size()});
    } // if

    return 0;

  } // getPathInfoFromPCU





  /**
  *********************************************************************
  *
  * This function takes the lss and uses it to gather the information associated wit the ess .
  *
  * @param lssVal LogicalSubsystemID.
  *
  * @param data The Hashtable to which the paths will be added, keyed by target LSS.
  *
  * @param adpList The list of adapters of the source server.
  *
  * @param debug  If we are running in debug mode, then we want to see why we
  *			 had an exception.
  *
  * @return Returns the number of PPRC paths, or SERVER_ERROR on an internal error
  *
  *********************************************************************/

  private int getPathInformationFromAdp(String lssVal,
  									 Hashtable data,
  									 Vector adpList,
  									 boolean debug) {

    // .................................................................

	int pprcCount = 0;

  	String[] tmpArray;
  	String targetLss = null, portTag = null;
  	String sequenceNum = null;
  	String portName = null;
  	Vector tmpVector = null, tmpVector1 = null;
  	int connectionType;
  	String sourceAdapterSAID = null;


//  For each of the adapters that we know about, retrieve the path information from them
  	for (int y = 0; y < adpList.size(); y++) {
  	    tmpArray = null;
  		rsCliAdapter tmp = (rsCliAdapter) adpList.elementAt(y);
  		// The count comes from the adapter's own PPRC path count for this LSS, not from the rows
  		// added below. TotalPaths can therefore differ from the number of rows printed.
  		pprcCount += tmp.getPprcPath(lssVal);
  		tmpArray = tmp.getPathInformation(lssVal);

  		// Connection types 0x01 and 0x05 take the port tag. Type 0x00 takes the sequence number
  		// without leading zeros and the port name.
  		connectionType = tmp.getConnectionType();
  		sourceAdapterSAID = tmp.getSaId();

  		// Get additional information if escon  is specified so we can retrieve the
  		// port name
  		if ((connectionType == 0x01)
            || (connectionType == 0x05))  {
  			portTag = tmp.getPortTag();
  			sequenceNum = "undefined";
  			portName = "undefined";
  		} // if
  		else if(connectionType == 0x00) {
  			portTag = "undefined";
  			sequenceNum = rsCliUtility.removeLeadingZeros(tmp.getSequenceNumber());
  			portName = tmp.getPortName();
  		} // if


  		// If there is information in the first element, then there is something to add
  		for (int z = 0; z < 32; z++) {
  			if ((tmpArray[(z*6)+0]).equals("undefined")) break;
  			try {
  				// Field 3 is decimal and becomes a two-digit lowercase hex key, e.g. "10" gives
  				// "a", padded to "0a". A value that does not parse aborts the whole LSS with the
  				// SERVER_ERROR sentinel.
  				targetLss = Integer.toHexString(Integer.parseInt(tmpArray[(z*6)+3]));
  			} // try
  			catch(Exception e) {
  				if (debug) e.printStackTrace();
  				return SERVER_ERROR;
  			} // catch
  			if (targetLss.length() < 2) targetLss = "0" + targetLss;

			// Determine the entry for this data group that you can now store in the hashtable.
			rsPPRCPathEntry tmpEntry = new rsPPRCPathEntry(lssVal, sourceAdapterSAID,
															targetLss, sequenceNum, portName);

			// Get the destination server information
			String dstServer = rsCliUtility.removeLeadingZeros(tmpArray[(z*6)+0]);

			tmpEntry.setTargetServer(dstServer);
			// A connection type the entry does not accept ends the scan with the SERVER_ERROR sentinel.
			if (tmpEntry.setConnectionType(connectionType) != 0) return SERVER_ERROR;

			// If the connection type of the local port is fibre, then do nothing. If
			// the connection type of the local port is Escon and the escon port tag
			// is needed, then call the routine to retrieve the information from the
			// destination switch. Otherwise the destination port tag is undefined
   		  	if ((connectionType == 0x00) && (targetPortSpecified)) {
   		  		// Only type 0x00 adapters perform the switch lookup, and only when TgtPort was
   		  		// requested. For 0x01 and 0x05 the target port column shows this adapter's own
   		  		// port tag; otherwise it shows "undefined".
   		  		portTag = getTargetPortFromSwitch(dstServer, sequenceNum, tmpArray[(z*6)+2]);
   		  	} // if

   		  	tmpEntry.setTargetPort(portTag);
   		  	tmpEntry.setStatus(tmpArray[(z*6)+4]);


			// Save the information in the hash table so that we can dump everything
			// later. If this is the first entry, then we want to create a vector
			// to store all entries
			tmpVector1 = null;
			// Entries are grouped by target LSS. Several paths to the same LSS are appended
			// in the order found.
			tmpVector1 = (Vector)data.get(targetLss);

			if (tmpVector1 != null) {
				tmpVector1.addElement(tmpEntry);
			} // if
			else {
				tmpVector = new Vector();
				tmpVector.addElement(tmpEntry);
				data.put(targetLss, tmpVector);
			} // if..else
  		} // for
  		tmpArray = null;
  	} // for

  	return pprcCount ;

  } // getPathInformationFromAdp





  /**
  *********************************************************************
  *
  * Will loop through the adapters associated with an Enterprise Storage Server and find
  * the one with a matching switch id. Then, of that one, get the sequence number. Then,
  * compare the sequence number to the one in the adapter that is searching, it it matches,
  * return the port name associated with that adapter.
  *
  * @param dstServerSerial Da destination server information
  * @param sequenceNum The sequence number of the source adapter
  * @param srcSwitchId The id of the port on the source switch
  *
  * @return the portName from the switch
  *
  *********************************************************************/

  private String getTargetPortFromSwitch(String dstServerSerial,
  													String sequenceNum,
  													String srcSwitchId) {

    // .................................................................


  	Vector tmpVector = null;
  	rsCliAdapter tmpAdapter = null;

   	// If the switch id is contains 0x at the beginning, then get ride of it
   	if (srcSwitchId.startsWith("0x")) srcSwitchId = srcSwitchId.substring(2);

  	// First look it up in the hash table. If not found, then there is a problem
  	tmpVector = (Vector) essList.get(dstServerSerial);

  	// That is a problem. We should have already stored the data in hashtable
  	if (tmpVector == null) {
		// If there is a error getting the adapters, log the error and move on. If there
		// is no error, then retrieve the adpList from the hash table
		if (getAdapters(dstServerSerial) != 0) return "NA";
  		tmpVector = (Vector) essList.get(dstServerSerial);
  	} // if

  	// This is problormatical. This should only happen if you deleted a server.
  	if (tmpVector == null) return "NA";

    // Loop through the adapters until you find the adapter whose sequence numbers
    // are the same
    for (int x = 0; x < tmpVector.size(); x++) {
        tmpAdapter = (rsCliAdapter) tmpVector.elementAt(x);
        // Only type 0 adapters are compared. Both the sequence number (leading zeros removed on
        // both sides) and the port name must match, and the first match's SAID is returned.
        if (tmpAdapter.getConnectionType() != 0) continue;
        if(sequenceNum.equals(rsCliUtility.removeLeadingZeros(tmpAdapter.getSequenceNumber()))) {

			if (srcSwitchId.equals(tmpAdapter.getPortName())) {
	        	return(tmpAdapter.getSaId());
	        } // if
        } // if..else
    } // for

  	// this can only happen if we can't find a match
  	return "NA";

  } // getTargetPortFromSwitch





  /**
  *********************************************************************
  *
  * This method prints out the list of path entries associated with a
  * PPCP query to the out print stream.
  *
  * @param obj Hashtable of path entries for a single lss, or a Vector of
  *			such Hashtables for all of the lss.
  *
  * @param pprcCount The number of PPRC paths that actually exists on the server.
  *
  *********************************************************************/

  private void printPPRCPathTable(Object obj, int pprcCount) {

    // .................................................................

	// Print the total number of paths
	System.out.println("SourceServer=" + STORAGE_TYPE + "." + serialNumber);
	System.out.println("TotalPaths=" + pprcCount);

	// Only print the table if the pprcCount is greater than 0
	if (pprcCount > 0) {

		int cnt = format.length;
		maxLength = new int[cnt];
		Hashtable ht;

		// Set the base length (just column header)
		for (int x = 0; x<cnt; x++) maxLength[x] = format[x].length();

		// Now compute the maximum length of data that may be printed so we know how
		// big the data display area is.
		if (obj instanceof Hashtable) {
			ht = (Hashtable) obj;

			// Widths are computed over all entries before anything is printed, so the header and
			// rows line up.
			calculateMaxLength(ht);

			if (!cli.isNoHeadOn()) printHeader();
			printPaths(ht);
			return;
		} // if
		else {
			// In the all-LSS case, the widths cover every LSS table so that columns align across
			// the whole listing.
			if (obj instanceof Vector) {
				for (int x=0; x < ((Vector)obj).size(); x++) {
					calculateMaxLength((Hashtable)((Vector)obj).elementAt(x));
				} // for

				// Now print them
				if (!cli.isNoHeadOn()) printHeader();
				for (int x=0; x < ((Vector)obj).size(); x++) {
					printPaths((Hashtable)((Vector)obj).elementAt(x));
				} // for
				return;

			} // if
		} // if..else
	} // if

	return;

  } // printPPRCPathTable






  /**
  *********************************************************************
  *
  * This method will compute the length of each parameter excluding the header
  * and determine the maximum length for that parameter. The maximum length will
  * be stored in the maxLength array.
  *
  * @param ht the hashtable containing all objects of type rsPPRCPathEntry.
  *
  *********************************************************************/

  private void calculateMaxLength(Hashtable ht) {

    // .................................................................

	rsPPRCPathEntry tmpEntry;
	Enumeration targetLssKeys = ht.keys();
	Object tmpObj;
	Vector v;

	// Loop through all of the hashtable entries and check that the length of each
	// element, excluding the header matches. If the length of the element is
	// greater than the previous element, then use that as the new length.
	while (targetLssKeys.hasMoreElements()) {
		tmpObj = targetLssKeys.nextElement();
		v = (Vector)ht.get(tmpObj);

		// Get the length of each parameter for each entry in the vector
		for (int x=0; x<v.size(); x++) {
			tmpEntry = (rsPPRCPathEntry) v.elementAt(x);

			// Store the maxLength for each entry for each category
			for (int z=0; z < maxLength.length; z++) {
				// Each width is the largest of the header and every entry's value for that format
				// field.
				maxLength[z] = Math.max(maxLength[z], tmpEntry.getParameterLength(format[z]));
			} // for
		} // for
		v = null;
	} // while

	return;

  } // calculateMaxLength






  /**
  *********************************************************************
  *
  * This method will print out the header for the entire table.
  *
  *********************************************************************/

  private void printHeader() {

    // .................................................................

	int cnt = maxLength.length;
	int header = 0;

	// Print all of the headers
	for (int x = 0; x<cnt; x++) {
		printPathEntry(maxLength[x]+SPACE_BTW_ELEMENT,format[x]);
	} // for

	System.out.println();

	// Print a line the length of the entire header
	header = (cnt*SPACE_BTW_ELEMENT);
	for (int x = 0; x<cnt; x++) header += maxLength[x];
	while (header-- != 0) System.out.print("-");
	System.out.println();

	return;

  } // printHeader






  /**
  *********************************************************************
  *
  * This method will print an entire Hashtable that contains entries of type rsPPRCPathEntry.
  *
  * @param ht the hashtable associated with the paths for a particular source Logical subsystem
  *
  *********************************************************************/

  private void printPaths(Hashtable ht) {

    // .................................................................

	rsPPRCPathEntry tmpEntry;
	Enumeration targetLssKeys = ht.keys();
	Vector v;

	// Sort the list before printing it just to be pretty
	Vector sortedLssKeys = rsCliUtility.sort(targetLssKeys);

	// Print every entry of each target LSS, one column per format element.
	for (int y=0; y<sortedLssKeys.size(); y++) {

		v = (Vector)ht.get(sortedLssKeys.elementAt(y));

		for (int x=0; x<v.size(); x++) {
			tmpEntry = (rsPPRCPathEntry) v.elementAt(x);

			for (int z=0; z < maxLength.length; z++) {
				printPathEntry(maxLength[z]+SPACE_BTW_ELEMENT, tmpEntry.getParameter(format[z]));
			} // for
			System.out.println();
		} // for
	} // for


	return;

  } // printPaths





  /**
  *********************************************************************
  *
  * This method will print out one specific portion of a vector based on
  * the index.
  *
  * @param size The size to which to format the data being written to the screen.
  *
  * @param s1 The string to write to the screen.
  *
  *********************************************************************/

  private void printPathEntry(int size, String s1) {

    // .................................................................

	int sizeOfString = size-s1.length();

	// size must be at least s1's length. Every caller passes maxLength plus SPACE_BTW_ELEMENT,
	// which satisfies this.
	System.out.print(s1);
	while(sizeOfString-- != 0) System.out.print(" ");

	return;

  } // printPathEntry

} // rsPPRCPathsProvider
