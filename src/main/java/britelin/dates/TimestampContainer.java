/*
 * Holds a timestamp as one long per TimestampUnit, in an array indexed by the unit's ordinal.
 * Equality, hashing, ordering and toString all go through toLong, so two containers are equal
 * exactly when their packed values match. set and setUnchecked return an altered clone, add
 * delegates to TimestampUtil, and format renders through toDate.
 */
package britelin.dates;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimestampContainer implements Timestamp<TimestampContainer> {
 private long value[];
 public TimestampContainer() {
  value=new long[TimestampUnit.values().length];
 }
 public boolean equals(Object o) {
  if (!(o instanceof TimestampContainer))
   return false;
  TimestampContainer tsc=(TimestampContainer)o;
  return tsc.toLong()==toLong();
 }
 public int hashCode() {
  return (int)toLong();
 }
 public String toString() {
  return ""+toLong();
 }
 public TimestampContainer clone() throws CloneNotSupportedException {
  TimestampContainer tsc=new TimestampContainer();
  // Copies unit by unit, starting at MILLISECOND and following getSucc until it yields null.
  TimestampUnit tsu=TimestampUnit.MILLISECOND;
  while (tsu!=null) {
   tsc.value[tsu.ordinal()]=get(tsu);
   tsu=tsu.getSucc();
  }
  return tsc;
 }
 public int compareTo(Object o) {
  TimestampContainer tsc=(TimestampContainer)o;
  if (toLong()==tsc.toLong())
   return 0;
  if (toLong()<tsc.toLong())
   return -1;
  return 1;
 }
 public TimestampContainer add(TimestampUnit tsu,long unitscnt) {
  return (TimestampContainer)TimestampUtil.add(this,tsu,unitscnt);
 }
 public String format(DateFormatStyle styleDate,DateFormatStyle styleTime,Locale locale) throws IllegalArgumentException,NullPointerException {
  DateFormat df=DateFormat.getDateTimeInstance(styleDate.getStyleConstant(),styleTime.getStyleConstant(),locale);
  return df.format(toDate());
 }
 public long get(TimestampUnit tsu) {
  return value[tsu.ordinal()];
 }
 public TimestampContainer set(TimestampUnit tsu,long value) {
  TimestampContainer tsc=null;
  try {
   tsc=clone();
  } catch (CloneNotSupportedException cnse) {
  }
  // The new value goes into the clone, so the receiver keeps its old one.
  tsc.value[tsu.ordinal()]=value;
  return tsc;
 }
 public TimestampContainer setUnchecked(TimestampUnit tsu,long value) {
  TimestampContainer tsc=null;
  try {
   tsc=clone();
  } catch (CloneNotSupportedException cnse) {
  }
  tsc.value[tsu.ordinal()]=value;
  return tsc;
 }
 public Date toDate() {
  Calendar cal=Calendar.getInstance();
  // Calendar months count from 0, hence the -1; this six-argument setter fills the hour of day, 0
  // to 23.
  cal.set((int)get(TimestampUnit.YEAR),(int)get(TimestampUnit.MONTH)-1,(int)get(TimestampUnit.DAY),
   (int)get(TimestampUnit.HOUR),(int)get(TimestampUnit.MINUTE),(int)get(TimestampUnit.SECOND));
  // The six-field set keeps the current moment's milliseconds from getInstance, so they are
  // overwritten here.
  cal.set(Calendar.MILLISECOND,(int)get(TimestampUnit.MILLISECOND));
  return cal.getTime();
 }
 public long toLong() {
  // Packs the units as decimal digits YYYY MM DD hh mm ss mmm: hour 13, minute 5, second 9 and
  // millisecond 7 fill the low nine digits as 130509007.
  return get(TimestampUnit.YEAR)*10000000000000L+get(TimestampUnit.MONTH)*100000000000L+get(TimestampUnit.DAY)*1000000000L+
   get(TimestampUnit.HOUR)*10000000L+get(TimestampUnit.MINUTE)*100000L+get(TimestampUnit.SECOND)*1000L+get(TimestampUnit.MILLISECOND);
 }
 public boolean validate(long... value) {
  return true;
 }
}
