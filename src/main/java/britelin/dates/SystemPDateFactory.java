package britelin.dates;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds packed yyyymmdd values from a Calendar.
 */
public class SystemPDateFactory implements PDateFactory {
 /**
  * Takes today in the default time zone and locale.
  */
 public long getLong() {
  return SystemPDateFactory.getLong(Calendar.getInstance());
 }
 /**
  * Packs the date as yyyymmdd; Calendar months count from 0, so 21 January 1980 gives 19800121.
  */
 public static long getLong(Calendar cal) throws NullPointerException {
  // The L suffix makes the whole sum a long. 29 February 2024 gives 20240229.
  return cal.get(Calendar.YEAR)*10000L+(cal.get(Calendar.MONTH)+1)*100+cal.get(Calendar.DATE);
 }
 /**
  * Interprets the date in the default time zone and locale of Calendar.getInstance().
  */
 public long getLong(Date date) {
  Calendar cal=Calendar.getInstance();
  cal.setTime(date);
  return SystemPDateFactory.getLong(cal);
 }
}
