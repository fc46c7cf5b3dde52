package solvaLor;

/**
*********************************************************************
*
* The <b>rsCliProvider</b> class is the base of every provider that the
* command processor hands an action to.
*
* @see rsCliParser
*
*********************************************************************/

public abstract class rsCliProvider {

  /**
  * Takes one property of the command line and its value.
  *
  * @return 0 if the property is valid, error number otherwise.
  */

  public abstract int setProperty(String propertyID, String propertyValue);


  /**
  * Performs the requested action.
  *
  * @return 0 on success, error number otherwise.
  */

  public abstract int doAction();


  /**
  * Performs final clean-up actions.
  */

  public abstract void shutdown();

} // rsCliProvider
