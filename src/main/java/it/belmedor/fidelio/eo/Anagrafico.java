/*
 * Customer record whose nine running counters add up the values carried by transactions. The
 * counter getters turn a missing value into 0, which lets updateContatore add to a counter that
 * was never set. New records are created already flagged to request a card.
 */
package it.belmedor.fidelio.eo;

import com.webobjects.eoaccess.EOUtilities;
import com.webobjects.eocontrol.EOEditingContext;

import org.apache.log4j.Logger;

public class Anagrafico extends _Anagrafico {
  private static Logger log = Logger.getLogger(Anagrafico.class);

  /**
   * Adds each of the transaction's nine values to the matching counter. For example, contatore03
   * null and valore03 5.0 gives contatore03 5.0, and a later transaction with -2.0 leaves 3.0.
   * Calling it twice with the same transaction counts that transaction twice.
   */
  public void updateContatore(Transazioni t) {
    setContatore01(contatore01() + t.valore01());
    setContatore02(contatore02() + t.valore02());
    setContatore03(contatore03() + t.valore03());
    setContatore04(contatore04() + t.valore04());
    setContatore05(contatore05() + t.valore05());
    setContatore06(contatore06() + t.valore06());
    setContatore07(contatore07() + t.valore07());
    setContatore08(contatore08() + t.valore08());
    setContatore09(contatore09() + t.valore09());
  }
  
  public static Anagrafico createAnagrafico(EOEditingContext editingContext) {
    Anagrafico eo = (Anagrafico) EOUtilities.createAndInsertInstance(editingContext, "Anagrafico");
    eo.setRichieditessera("1");
    return eo;
  }
  
  /**
   * Each contatore getter returns 0 instead of null, so sums over counters never have to check for
   * a missing value.
   */
  @Override
  public Double contatore01() {
    return super.contatore01() == null ? 0D : super.contatore01().doubleValue();
  }
  @Override
  public Double contatore02() {
    return super.contatore02() == null ? 0D : super.contatore02().doubleValue();
  }
  @Override
  public Double contatore03() {
    return super.contatore03() == null ? 0D : super.contatore03().doubleValue();
  }
  @Override
  public Double contatore04() {
    return super.contatore04() == null ? 0D : super.contatore04().doubleValue();
  }
  @Override
  public Double contatore05() {
    return super.contatore05() == null ? 0D : super.contatore05().doubleValue();
  }
  @Override
  public Double contatore06() {
    return super.contatore06() == null ? 0D : super.contatore06().doubleValue();
  }
  @Override
  public Double contatore07() {
    return super.contatore07() == null ? 0D : super.contatore07().doubleValue();
  }
  @Override
  public Double contatore08() {
    return super.contatore08() == null ? 0D : super.contatore08().doubleValue();
  }
  @Override
  public Double contatore09() {
    return super.contatore09() == null ? 0D : super.contatore09().doubleValue();
  }

}
