/*
 * Contract for a timestamp held as separate TimestampUnit values. Values are read with get and
 * changed with add, set or setUnchecked, each returning a T. They are exported as a Date, a long
 * or a localized string.
 */
package britelin.dates;

import java.util.Date;
import java.util.Locale;

public interface Timestamp<T extends Timestamp> extends Cloneable,Comparable {
 public T add(TimestampUnit tsu,long unitscnt) throws IllegalArgumentException,NullPointerException;
 public T clone() throws CloneNotSupportedException;
 public long get(TimestampUnit tsu) throws IllegalArgumentException,NullPointerException;
 public String format(DateFormatStyle style_date,DateFormatStyle style_time,Locale locale)
  throws IllegalArgumentException,NullPointerException;
 public T set(TimestampUnit tsu,long value) throws IllegalArgumentException,NullPointerException;
 public T setUnchecked(TimestampUnit tsu,long value) throws IllegalArgumentException,NullPointerException;
 /**
  * Takes any number of longs; TimestampContainer ignores them and returns true.
  */
 public boolean validate(long... value) throws IllegalArgumentException,NullPointerException;
 public long toLong();
 public Date toDate();
}
