package solvaLor;

/**
*********************************************************************
*
* The <b>rsCliException</b> class carries an error number of the message
* catalog and the text that fills its message.
*
*********************************************************************/

public class rsCliException extends Exception {

  /**
  * Error number
  *
  */

  private int number;


  public rsCliException(int number, String text) {

    super(text);
    this.number = number;

  } // rsCliException


  public int getNumber() {

    return number;

  } // getNumber

} // rsCliException
