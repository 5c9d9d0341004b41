/*
 * Transaction record carrying an amount and nine point values that customer counters add up. The
 * factory stamps both the date and an HH:mm time from the same timestamp. The value getters report
 * 0 where nothing was stored, so slots no rule set add nothing.
 */
package it.belmedor.fidelio.eo;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

public class Transazioni extends _Transazioni {
  private static Logger log = Logger.getLogger(Transazioni.class);

  /**
   * EOF builds enterprise objects through a public no-argument constructor.
   */
  public Transazioni() {

  }
  
  public static Transazioni createTransazioni(EOEditingContext editingContext, NSTimestamp data) {
    Transazioni eo = (Transazioni) EOUtilities.createAndInsertInstance(editingContext, "Transazioni");
    eo.setData(data);
    // SimpleDateFormat uses the JVM default time zone, so a timestamp at 14:05 local time is
    // stored as "14:05".
    eo.setOra(new SimpleDateFormat("HH:mm").format(data));
    return eo;
  }

  /**
   * Returns 0 for null in the same way as the counters in Anagrafico, so updateContatore can add
   * every slot without checking.
   */
  @Override
  public Double valore01() {
    return super.valore01() == null ? 0D : super.valore01().doubleValue();
  }
  @Override
  public Double valore02() {
    return super.valore02() == null ? 0D : super.valore02().doubleValue();
  }
  @Override
  public Double valore03() {
    return super.valore03() == null ? 0D : super.valore03().doubleValue();
  }
  @Override
  public Double valore04() {
    return super.valore04() == null ? 0D : super.valore04().doubleValue();
  }
  @Override
  public Double valore05() {
    return super.valore05() == null ? 0D : super.valore05().doubleValue();
  }
  @Override
  public Double valore06() {
    return super.valore06() == null ? 0D : super.valore06().doubleValue();
  }
  @Override
  public Double valore07() {
    return super.valore07() == null ? 0D : super.valore07().doubleValue();
  }
  @Override
  public Double valore08() {
    return super.valore08() == null ? 0D : super.valore08().doubleValue();
  }
  @Override
  public Double valore09() {
    return super.valore09() == null ? 0D : super.valore09().doubleValue();
  }
}
