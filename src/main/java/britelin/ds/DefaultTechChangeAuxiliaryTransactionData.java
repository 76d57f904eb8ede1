/*
 * Transaction data with a techChange flag given at construction. It adds isTechChange to the
 * inherited number and timestamp.
 */
package britelin.ds;

import britelin.dates.LongPTimestamp;

public class DefaultTechChangeAuxiliaryTransactionData extends DefaultAuxiliaryTransactionData implements TechChangeAuxiliaryTransactionData {
 private boolean techChange=false;
 public DefaultTechChangeAuxiliaryTransactionData(long tn,LongPTimestamp ts,boolean tc) {
  super(tn,ts);
  techChange=tc;
 }
 public boolean isTechChange() {
  return techChange;
 }
}
