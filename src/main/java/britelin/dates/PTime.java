/*
 * Holds a time of day as one packed decimal long, hour times 10000 plus minute times 100 plus
 * second, so 14:30:05 is 143005. Every accessor decodes fields from that number with division and
 * modulo, and every modifier returns a new PTime rather than changing this one. The checked
 * constructors and set() validate ranges and throw IllegalArgumentException on bad input, while
 * setUnchecked() writes the packed number directly. Conversion to and from java.util.Date goes
 * through the shared static factory for input and a Calendar for output. Parsing uses DateFormat,
 * with leniency decided by a LenientModeChecker keyed to this class.
 */
package britelin.dates;

import britelin.util.Checks;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A time of day (hour, minute, second) saved in a single long value of the form hhmmss.
 */
public class PTime implements Serializable, Timestamp<PTime> {

    /**
     * factory used to create the internal values
     */
    public static PTimeFactory pTimeFactory = new SystemPTimeFactory();

    /**
     * Reads the global switch and the per-class switch named after the simple name "PTime" each
     * time a string is parsed.
     */
    private static LenientModeChecker lenientModeChecker = new LenientModeChecker(PTime.class);

    /**
     * Stays -1 only until a constructor assigns the packed value.
     */
    private long time = -1;

    public PTime() {
        super();
        // The value comes from the shared static factory, so replacing pTimeFactory changes what
        // every later no-argument PTime holds.
        time = pTimeFactory.getLong();
    }

    /**
     * creates a PTime by java.util.Date instance.
     * @param date Date
     */
    public PTime(Date date) {
        time = pTimeFactory.getLong(date);
    }

    /**
     * creates a PTime by a packed value in the form hhmmss
     * @param time long
     */
    public PTime(long time) throws IllegalArgumentException {
        // Splits the packed value into fields, e.g. 143005 gives 14, 30 and 5; the field
        // constructor then range-checks them.
        this(
    time / 10000,
    time % 10000 / 100,
    time % 100
        );
    }

    /**
     * creates a PTime from hour, minute and second.
     * @param hour long
     * @param minute long
     * @param second long
     * @throws IllegalArgumentException <code>IllegalArgumentException</code>
     */
    public PTime(long hour, long minute, long second) throws IllegalArgumentException {
        // Day, month and year are fixed at 1 here, so only the hour, minute and second differ
        // between calls.
        if (TimestampUtil.validate(1L, 1L, 1L, hour, minute, second)) {
            time = hour * 10000 + minute * 100 + second;
        } else {
            throw new IllegalArgumentException("can not create a valid time by parameters: " + hour + ":" + minute + ":" + second);
        }
    }

    public PTime(PTime ptime) {
        // Rebuilds from the decoded fields, so the copy goes through the same validation as a new
        // PTime.
        this(
    ptime.get(TimestampUnit.HOUR),
    ptime.get(TimestampUnit.MINUTE),
    ptime.get(TimestampUnit.SECOND)
        );
    }

    /**
     * Moves the time by unitscnt units of HOUR, MINUTE or SECOND and returns a new instance,
     * carrying overflow into the next larger unit. Hours wrap modulo 24, so any day carry is
     * dropped.
     */
    public PTime add(TimestampUnit tsu, long unitscnt) {
        Checks.ensure(tsu != null, "timestamp unit can not be null.");
        Checks.ensure(tsu != TimestampUnit.DAY, "timestamp unit DAY is not valid for PTime.add.");
        Checks.ensure(tsu != TimestampUnit.MILLISECOND, "timestamp unit MILLISECOND is not valid for PTime.add.");
        Checks.ensure(tsu != TimestampUnit.MONTH, "timestamp unit MONTH is not valid for PTime.add.");
        Checks.ensure(tsu != TimestampUnit.YEAR, "timestamp unit YEAR is not valid for PTime.add.");
        long h = 0, n = 0;
        PTime pt = new PTime(
    get(TimestampUnit.HOUR),
    get(TimestampUnit.MINUTE),
    get(TimestampUnit.SECOND)
        );
        // Forward moves use division for the carry; backward moves use the loops below that add 60
        // or 24 until the field is non-negative.
        if (unitscnt >= 0) {
            if (tsu == TimestampUnit.HOUR) {
                h = pt.get(tsu);
                h += unitscnt;
                // Example: 22 hours plus 5 gives 27, stored as 27 % 24 = 3.
                pt = pt.set(tsu, h % 24);
            } else if (tsu == TimestampUnit.MINUTE) {
                // Carry into hours, e.g. at 10:50 adding 25 minutes gives (50 + 25) / 60 = 1.
                h = (pt.get(tsu) + unitscnt) / 60;
                if (h > 0) {
                    pt = pt.add(TimestampUnit.HOUR, h);
                }
                // The hour add leaves the minute field untouched, so this is 75 - 60 = 15 and the
                // result is 11:15.
                h = (pt.get(tsu) + unitscnt) - (h * 60);
                pt = pt.set(tsu, h);
            } else if (tsu == TimestampUnit.SECOND) {
                // Same carry scheme one level down; the recursive MINUTE add can in turn carry
                // into hours.
                h = (pt.get(tsu) + unitscnt) / 60;
                if (h > 0) {
                    pt = pt.add(TimestampUnit.MINUTE, h);
                }
                h = (pt.get(tsu) + unitscnt) - (h * 60);
                pt = pt.set(tsu, h);
            }
        } else {
            if (tsu == TimestampUnit.HOUR) {
                h = pt.get(tsu) + unitscnt;
                // Example: hour 0 plus -1 gives -1, which becomes 23.
                while (h < 0) {
                    h += 24;
                }
                pt = pt.set(tsu, h);
            } else if (tsu == TimestampUnit.MINUTE) {
                h = pt.get(tsu) + unitscnt;
                n = 0;
                // Counts how many hours to borrow, e.g. minute 10 plus -25 gives -15, then 45 with
                // n = 1.
                while (h < 0) {
                    h += 60;
                    n += 1;
                }
                // When n is 0 this is an add of zero hours, which leaves the hour unchanged.
                pt = pt.add(TimestampUnit.HOUR, -n);
                pt = pt.set(tsu, h);
            } else if (tsu == TimestampUnit.SECOND) {
                h = pt.get(tsu) + unitscnt;
                n = 0;
                while (h < 0) {
                    h += 60;
                    n += 1;
                }
                // Borrowed minutes go through the MINUTE path, which can borrow hours in turn.
                pt = pt.add(TimestampUnit.MINUTE, -n);
                pt = pt.set(tsu, h);
            }
        }
        return pt;
    }

    public PTime clone() throws CloneNotSupportedException {
        return new PTime(
                get(TimestampUnit.HOUR),
    get(TimestampUnit.MINUTE),
    get(TimestampUnit.SECOND)
            );
    }

    /**
     * The hhmmss number grows with the time of day when the fields are in range, so comparing
     * packed values orders times chronologically. Any argument that is not a PTime causes a
     * ClassCastException.
     */
    public int compareTo(Object o) {
        PTime pd = (PTime) o;
        if (toLong() == pd.toLong()) {
            return 0;
        } else if (toLong() < pd.toLong()) {
            return -1;
        } else {
            return 1;
        }
    }

    public boolean equals(Object o) {
        if (!(o instanceof PTime))
            return false;
        return ((PTime) o).toLong() == toLong();
    }

    /**
     * returns a formated string for the internal value.
     * @param styleDate DateFormatStyle used as time style
     * @param styleTime DateFormatStyle, must be null
     * @param locale Locale
     * @return String
     * @throws IllegalArgumentException <code>IllegalArgumentException</code>
     * @throws NullPointerException <code>NullPointerException</code>
     */
    public String format(DateFormatStyle styleDate, DateFormatStyle styleTime, Locale locale) throws IllegalArgumentException, NullPointerException {
        // Only styleDate is used, and it is used as the time style; toString passes null for
        // styleTime.
        Checks.ensure(styleTime == null, "time informations can not be managed in PTime.");
        DateFormat df =
        DateFormat.getTimeInstance(
                 styleDate.getStyleConstant(),
             locale
             );
        return df.format(toDate());
    }

    /**
     * Only HOUR, MINUTE and SECOND are decoded; any other unit throws IllegalArgumentException.
     */
    public long get(TimestampUnit tsu) {
        Checks.ensure(tsu != null, new NullPointerException("timestamp unit can not be null."));
        long num = toLong();
        if (tsu == TimestampUnit.HOUR) {
            return num / 10000;
        } else if (tsu == TimestampUnit.MINUTE) {
            return num % 10000 / 100;
        } else if (tsu == TimestampUnit.SECOND) {
            return num % 100;
        } else {
            throw new IllegalArgumentException(tsu + " is not a valid timestamp unit for PDate.");
        }
    }

    public int hashCode() {
        // Packed values from checked construction are at most 235959, so the cast keeps them
        // intact.
        return (int) toLong();
    }

    /**
     * Copies all three fields, replaces the chosen one and builds through the checked constructor,
     * so an out-of-range value such as minute 75 throws instead of wrapping.
     */
    public PTime set(TimestampUnit tsu, long value) {
        Checks.ensure(tsu != null, new NullPointerException("timestamp unit can not be null."));
        Checks.ensure(tsu != TimestampUnit.DAY, "timestamp unit DAY is not valid for PTime.set.");
        Checks.ensure(tsu != TimestampUnit.MILLISECOND, "timestamp unit MILLISECOND is not valid for PTime.set.");
        Checks.ensure(tsu != TimestampUnit.MONTH, "timestamp unit MONTH is not valid for PTime.set.");
        Checks.ensure(tsu != TimestampUnit.YEAR, "timestamp unit YEAR is not valid for PTime.set.");
        long hour = 0, minute = 0, second = 0;
        hour = get(TimestampUnit.HOUR);
        minute = get(TimestampUnit.MINUTE);
        second = get(TimestampUnit.SECOND);
        if (tsu == TimestampUnit.HOUR) {
            hour = value;
        } else if (tsu == TimestampUnit.MINUTE) {
            minute = value;
        } else if (tsu == TimestampUnit.SECOND) {
            second = value;
        }
        return new PTime(hour, minute, second);
    }

    /**
     * sets the time directly.
     * @param time long
     */
    private void setNumber(long time) {
        this.time = time;
    }

    /**
     * like set(), but the resulting new PTime is created without validating the values.
     * @param tsu TimestampUnit
     * @param value long
     * @return PTime
     */
    public PTime setUnchecked(TimestampUnit tsu, long value) {
        Checks.ensure(tsu != null, new NullPointerException("timestamp unit can not be null."));
        Checks.ensure(tsu != TimestampUnit.DAY, "timestamp unit DAY is not valid for PTime.set.");
        Checks.ensure(tsu != TimestampUnit.MILLISECOND, "timestamp unit MILLISECOND is not valid for PTime.set.");
        Checks.ensure(tsu != TimestampUnit.MONTH, "timestamp unit MONTH is not valid for PTime.set.");
        Checks.ensure(tsu != TimestampUnit.YEAR, "timestamp unit YEAR is not valid for PTime.set.");
        long hour = 0, minute = 0, second = 0;
        // The factory value set by this constructor is overwritten below by setNumber.
        PTime ptime = new PTime();
        hour = get(TimestampUnit.HOUR);
        minute = get(TimestampUnit.MINUTE);
        second = get(TimestampUnit.SECOND);
        if (tsu == TimestampUnit.HOUR) {
            hour = value;
        } else if (tsu == TimestampUnit.MINUTE) {
            minute = value;
        } else if (tsu == TimestampUnit.SECOND) {
            second = value;
        }
        // No range check, so e.g. minute 75 is packed as is and later get calls decode whatever
        // digits result.
        ptime.setNumber(hour * 10000 + minute * 100 + second);
        return ptime;
    }

    public Date toDate() {
        Calendar cal = Calendar.getInstance();
        // Only the time fields carry meaning; the date part is fixed, and the result feeds the
        // time-only DateFormat in format.
        cal.set(
                0, // year
                0, // january
                0, // day
                (int) get(TimestampUnit.HOUR),
                 (int) get(TimestampUnit.MINUTE),
                  (int) get(TimestampUnit.SECOND)
                 );
        // Calendar.getInstance keeps the current millisecond, so it is cleared so that equal
        // PTimes give equal Dates.
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * returns the internal used long value.
     * @return long
     */
    public long toLong() {
        return time;
    }

    /**
     * returns a generel format. <br>
     * <p>
     * this implementation uses the MEDIUM time style with <code>Locale.GERMANY</code>.
     */
    public String toString() {
        return format(DateFormatStyle.MEDIUM, null, Locale.GERMANY);
    }

    public boolean validate(long... p) throws IllegalArgumentException, NullPointerException {
        // Arguments are hour, minute, second in that order; a null array fails on the length
        // access.
        Checks.ensure(p.length == 3, "validate method should have three parameters for PTimes.");
        long hour = p[0];
        long minute = p[1];
        long second = p[2];
        return validate(hour, minute, second);
    }

    public static boolean validate(long hour, long minute, long second) {
        // Same bounds as the field constructor: hour 0 to 23, minute and second 0 to 59.
        if (hour < 0 || hour > 23) {
            return false;
        } else if (minute < 0 || minute > 59) {
            return false;
        } else if (second < 0 || second > 59) {
            return false;
        }
        return true;
    }

    /**
     * parses a string by the default locale.
     * @param s String
     * @return PTime
     * @throws NullPointerException <code>NullPointerException</code>
     * @throws ParseException <code>ParseException</code>
     */
    public static PTime valueOf(String s) throws NullPointerException, ParseException {
        return valueOf(s, DateFormatStyle.SHORT, Locale.getDefault());
    }

    /**
     * parses a string by LOCALE.
     * @param s String
     * @return PTime
     * @throws NullPointerException <code>NullPointerException</code>
     * @throws ParseException <code>ParseException</code>
     */
    public static PTime valueOf(String s, Locale locale) throws NullPointerException, ParseException {
        return valueOf(s, DateFormatStyle.SHORT, locale);
    }

    public static PTime valueOf(String s, DateFormatStyle style, Locale locale) throws NullPointerException, ParseException {
        DateFormat df =
        DateFormat.getTimeInstance(
               style.getStyleConstant(),
            locale
            );
        // Leniency is looked up on every parse, so changing the system properties affects later
        // calls.
        df.setLenient(lenientModeChecker.isLenient());
        Date d = df.parse(s);
        // The parsed Date is packed by the factory, so the fields kept depend on the installed
        // PTimeFactory.
        return new PTime(d);
    }
}
