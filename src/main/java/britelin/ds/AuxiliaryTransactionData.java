/*
 * Data passed with each write: a transaction number and timestamp.
 */
package britelin.ds;

import britelin.dates.LongPTimestamp;

public interface AuxiliaryTransactionData {
 public long getTransactionNumber();
 public LongPTimestamp getTimestamp();
}
