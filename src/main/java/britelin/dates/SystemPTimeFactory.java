/*
 * Encodes a clock time as the decimal number hhmmss. It can take the current moment from
 * Calendar.getInstance() or a given Date. Both getLong methods go through getInt, which does the
 * packing.
 */
package britelin.dates;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class SystemPTimeFactory implements PTimeFactory {
 private static final Logger LOG=Logger.getLogger(SystemPDateFactory.class);
 public long getLong() {
  return SystemPTimeFactory.getInt(Calendar.getInstance());
 }
 public static int getInt(Calendar cal) throws IllegalArgumentException,NullPointerException {
  int hour=0;
  int result=-1;
  hour=cal.get(Calendar.HOUR);
  // Calendar.HOUR runs from 0 to 11, so a PM time adds 12: 3:07:09 PM gives hour 15 and result
  // 150709.
  if (cal.get(Calendar.AM_PM)==Calendar.PM)
   hour=hour+12;
  result=hour*10000+cal.get(Calendar.MINUTE)*100+cal.get(Calendar.SECOND);
  LOG.debug("PTime     > "+result);
  LOG.debug("cal.hour  > "+cal.get(Calendar.HOUR)*10000);
  LOG.debug("cal.minute> "+cal.get(Calendar.MINUTE)*100);
  LOG.debug("cal.second> "+cal.get(Calendar.SECOND));
  return result;
 }
 public long getLong(Date date) {
  Calendar cal=Calendar.getInstance();
  cal.setTime(date);
  return SystemPTimeFactory.getInt(cal);
 }
}
