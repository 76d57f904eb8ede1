/*
 * Holds a transaction number and timestamp, set only by the constructor. The field defaults -1 and
 * null are always overwritten.
 */
package britelin.ds;

import britelin.dates.LongPTimestamp;

public class DefaultAuxiliaryTransactionData implements AuxiliaryTransactionData {
 private long transactionNumber=-1;
 private LongPTimestamp timestamp=null;
 public DefaultAuxiliaryTransactionData(long tn,LongPTimestamp ts) {
  timestamp=ts;
  transactionNumber=tn;
 }
 public long getTransactionNumber() {
  return transactionNumber;
 }
 public LongPTimestamp getTimestamp() {
  return timestamp;
 }
}
