/*
 * One rule of a profile: it turns a purchase amount into points and writes them into one of a
 * transaction's nine value slots.
 */
package it.belmedor.fidelio.eo;

import org.apache.log4j.Logger;

public class ProfiliRighe extends _ProfiliRighe {
  private static Logger log = Logger.getLogger(ProfiliRighe.class);
  
  public void updateTransazione(Transazioni t, Float importo) {
    Double val = 0D;
    boolean gt = ">".equalsIgnoreCase(condizione());
    boolean lt = "<".equalsIgnoreCase(condizione());
    Double limit = 0D;
    Double sign = "+".equalsIgnoreCase(segno()) ? 1D : -1D;
    boolean perc = percentuale() != null && percentuale() > 0;
    System.out.println("limit " + limit);
    System.out.println("perc " + perc);
    System.out.println("sign " + sign);
    System.out.println(gt ? "gt" : "no gt");
    System.out.println(lt ? "lt" : "no lt");
    
    // A percentage rule gives percentuale/100 of the amount, any other rule gives the fixed
    // importopunti, and any segno other than "+" negates the result. Example: "+", 10 percent,
    // amount 50 gives 5.0.
    val = sign * (perc ? (percentuale().doubleValue() / 100D) * importo.floatValue() : importopunti().doubleValue());
    // With the limit at 0, a ">" rule yields 0 for amounts of 0 or less, and a "<" rule yields 0
    // for amounts of 0 or more.
    if ((gt && importo <= limit) || (lt && importo >= limit)) {
      val = 0D;
    }
    t.setImporto(importo.doubleValue());
    System.out.println(val);
    // A counter number outside 1 to 9 leaves the transaction unchanged apart from importo. The
    // chosen slot is overwritten, not added to.
    switch(numerocontatore().intValue()) {
    case 1: t.setValore01(val); break;
    case 2: t.setValore02(val); break;
    case 3: t.setValore03(val); break;
    case 4: t.setValore04(val); break;
    case 5: t.setValore05(val); break;
    case 6: t.setValore06(val); break;
    case 7: t.setValore07(val); break;
    case 8: t.setValore08(val); break;
    case 9: t.setValore09(val); break;
    }
  }
}
