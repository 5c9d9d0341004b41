/*
 * Model entity with no behaviour beyond its generated superclass.
 */
package it.belmedor.fidelio.eo;

import org.apache.log4j.Logger;

public class Modelli extends _Modelli {
  private static Logger log = Logger.getLogger(Modelli.class);

}
