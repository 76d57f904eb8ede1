package britelin.dates;

import britelin.util.Checks;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * LongPTimestamp is useful when you want to save a timestamp
 * but you don't want to use seconds of milliseconds of years.<br>
 * <p>the LongPTimestamp represents a long value that contains year, month, day, hour, minute, second and millisecond
 * informations. <br>
 * <p>if you call a toString() on a LongPTimestamp a kind of normal saved date format
 * (such as 20.08.1972 20:34:00) is generated. <br>
 * if you need a better mechanism to calculate timestamps or dates and times,
 * replace the timestampfactory with an own implementation.
 *
 */
public class LongPTimestamp implements DateOfDay, Serializable, Timestamp<LongPTimestamp> {

    /**
     * factory used to create the internal values
     */
    public static LongPTimestampFactory longPTimestampFactory = new SystemLongPTimestampFactory();

    /**
     * Decides whether valueOf parses leniently; keyed on the simple name "LongPTimestamp".
     */
    private static LenientModeChecker lenientModeChecker = new LenientModeChecker(LongPTimestamp.class);

    /**
     * The internal saved timestamp.
     */
    private long timestamp = -1;

    public LongPTimestamp() {
        super();
        timestamp = longPTimestampFactory.getLong();
    }

    /**
     * creates a LongTimestamp by a java.util.Date instance
     * @param date Date
     */
    public LongPTimestamp(Date date) {
        timestamp = longPTimestampFactory.getLong(date);
    }

    /**
     * creates a LongTimestamp by a packed value in the form YYYYMMDDhhmmssmmm
     * @param date long
     */
    public LongPTimestamp(long date) throws IllegalArgumentException {
        // Splits the packed value by decimal positions, e.g. 19800121110555375 gives day 21, month
        // 1, year 1980, hour 11, minute 5, second 55, millisecond 375.
        this(date % 100000000000l / 1000000000l, // day
                date % 10000000000000l / 100000000000l, // month
                date / 10000000000000l, // year
                date % 1000000000l / 10000000l, // hour
                date % 10000000l / 100000l, // minute
                date % 100000l / 1000l, // second
                date % 1000l); // millisecond
    }

    /**
     * <code>date: 21.01.1980 11:05:55:375</code> <br>
     * can be saved in a single long value:<br>
     * <code>value: 1980 01 21 11 05 55 375</code><br>
     * take attention to create the correct format - order is always the same: YYYY MM DD hh mm ss mmm<br>
     * @param day long
     * @param month long
     * @param year long
     * @param hour long
     * @param minute long
     * @param second long
     * @param millisecond long
     * @throws IllegalArgumentException <code>IllegalArgumentException</code>
     */
    public LongPTimestamp(long day, long month, long year, long hour, long minute, long second, long millisecond) throws IllegalArgumentException {
        // Only validated fields are packed, so every instance built here holds a real calendar
        // value.
        if (TimestampUtil.validate(day, month, year, hour, minute, second, millisecond)) {
            // Each field gets its own decimal slot: year times 10^13, month 10^11, day 10^9, hour
            // 10^7, minute 10^5, second 10^3; 1980-01-21 11:05:55.375 packs to 19800121110555375.
            timestamp = year * 10000000000000l + month * 100000000000l + day * 1000000000l + hour * 10000000l + minute * 100000l + second * 1000l + millisecond;
        } else {
            throw new IllegalArgumentException("can not create a valid date by parameters: " + day + "." + month + "." + year + "  " + hour + ":" + minute + ":" + second + "," + millisecond);
        }
    }

    /**
     * Rebuilds from the unpacked fields, so the copy is validated again.
     */
    public LongPTimestamp(LongPTimestamp lpts) {
        this(
        lpts.get(TimestampUnit.DAY),
        lpts.get(TimestampUnit.MONTH),
        lpts.get(TimestampUnit.YEAR),
        lpts.get(TimestampUnit.HOUR),
        lpts.get(TimestampUnit.MINUTE),
        lpts.get(TimestampUnit.SECOND),
        lpts.get(TimestampUnit.MILLISECOND)
        );
    }

    public LongPTimestamp add(TimestampUnit tsu, long unitscnt) {
        return (LongPTimestamp) TimestampUtil.add(this, tsu, unitscnt);
    }

    public boolean equals(Object o) {
        if (!(o instanceof LongPTimestamp)) return false;
        LongPTimestamp lpts = (LongPTimestamp) o;
        // Equality rests only on the packed long, matching compareTo and hashCode.
        return lpts.toLong() == this.toLong();
    }

    public LongPTimestamp clone() throws CloneNotSupportedException {
        return new LongPTimestamp(
                get(TimestampUnit.DAY),
                get(TimestampUnit.MONTH),
                get(TimestampUnit.YEAR),
                get(TimestampUnit.HOUR),
                get(TimestampUnit.MINUTE),
                get(TimestampUnit.SECOND),
                get(TimestampUnit.MILLISECOND)
                );
    }

    /**
     * Because of the decimal layout, ordering the packed longs equals chronological order of valid
     * timestamps; a non-LongPTimestamp argument raises ClassCastException.
     */
    public int compareTo(Object o) {
        LongPTimestamp lpts = (LongPTimestamp) o;
        if (this.toLong() == lpts.toLong()) {
            return 0;
        } else if (this.toLong() < lpts.toLong()) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * returns a formated string for the internal value.
     * @param styleDate DateFormatStyle
     * @param styleTime DateFormatStyle
     * @param locale Locale
     * @return String
     * @throws IllegalArgumentException <code>IllegalArgumentException</code>
     * @throws NullPointerException <code>NullPointerException</code>
     */
    public String format(DateFormatStyle styleDate, DateFormatStyle styleTime, Locale locale) throws IllegalArgumentException, NullPointerException {
        // A null style or locale fails here with NullPointerException.
        DateFormat df = DateFormat.getDateTimeInstance(styleDate.getStyleConstant(), styleTime.getStyleConstant(), locale);
        return df.format(toDate());
    }

    /**
     * Any unit not named falls through to the year branch.
     */
    public long get(TimestampUnit tsu) {
        Checks.ensure(tsu != null, new NullPointerException("timestamp unit can not be null."));
        long num = toLong();
        if (tsu == TimestampUnit.DAY) {
            return num % 100000000000l / 1000000000l;
        } else if (tsu == TimestampUnit.HOUR) {
            return num % 1000000000l / 10000000l;
        } else if (tsu == TimestampUnit.MILLISECOND) {
            return num % 1000l;
        } else if (tsu == TimestampUnit.MINUTE) {
            return num % 10000000l / 100000l;
        } else if (tsu == TimestampUnit.MONTH) {
            return num % 10000000000000l / 100000000000l;
        } else if (tsu == TimestampUnit.SECOND) {
            return num % 100000l / 1000l;
        } else {
            // Everything above the month slot is the year, so years beyond four digits are still
            // returned whole.
            return (num / 10000000000000l);
        }
    }

    public int hashCode() {
        // Truncates to the low 32 bits, which is consistent with equals since equal longs give
        // equal hashes.
        return (int) toLong();
    }

    /**
     * Returns a new instance and leaves this one unchanged; the result is validated, so setting
     * DAY to 31 in a 30-day month throws IllegalArgumentException.
     */
    public LongPTimestamp set(TimestampUnit tsu, long value) {
        Checks.ensure(tsu != null, new NullPointerException("timestamp unit can not be null."));
        long day = 0, hour = 0, millisecond = 0, minute = 0, month = 0, second = 0, year = 0;
        day = get(TimestampUnit.DAY);
        hour = get(TimestampUnit.HOUR);
        millisecond = get(TimestampUnit.MILLISECOND);
        minute = get(TimestampUnit.MINUTE);
        month = get(TimestampUnit.MONTH);
        second = get(TimestampUnit.SECOND);
        year = get(TimestampUnit.YEAR);
        if (tsu == TimestampUnit.DAY) {
            day = value;
        } else if (tsu == TimestampUnit.HOUR) {
            hour = value;
        } else if (tsu == TimestampUnit.MILLISECOND) {
            millisecond = value;
        } else if (tsu == TimestampUnit.MINUTE) {
            minute = value;
        } else if (tsu == TimestampUnit.MONTH) {
            month = value;
        } else if (tsu == TimestampUnit.SECOND) {
            second = value;
        } else if (tsu == TimestampUnit.YEAR) {
            year = value;
        }
        // Validation happens here on all seven fields together.
        return new LongPTimestamp(day, month, year, hour, minute, second, millisecond);
    }

    /**
     * sets the time directly.
     * @param timestamp long
     */
    private void setNumber(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * like set(), but the resulting new timestamp is created without validating the values.
     * @param tsu TimestampUnit
     * @param value long
     * @return LongPTimestamp
     */
    public LongPTimestamp setUnchecked(TimestampUnit tsu, long value) {
        Checks.ensure(tsu != null, new NullPointerException("timestamp unit can not be null."));
        long day = 0, hour = 0, millisecond = 0, minute = 0, month = 0, second = 0, year = 0;
        // The new instance is first filled from the factory and then overwritten by setNumber.
        LongPTimestamp lpts = new LongPTimestamp();
        day = get(TimestampUnit.DAY);
        hour = get(TimestampUnit.HOUR);
        millisecond = get(TimestampUnit.MILLISECOND);
        minute = get(TimestampUnit.MINUTE);
        month = get(TimestampUnit.MONTH);
        second = get(TimestampUnit.SECOND);
        year = get(TimestampUnit.YEAR);
        if (tsu == TimestampUnit.DAY) {
            day = value;
        } else if (tsu == TimestampUnit.HOUR) {
            hour = value;
        } else if (tsu == TimestampUnit.MILLISECOND) {
            millisecond = value;
        } else if (tsu == TimestampUnit.MINUTE) {
            minute = value;
        } else if (tsu == TimestampUnit.MONTH) {
            month = value;
        } else if (tsu == TimestampUnit.SECOND) {
            second = value;
        } else if (tsu == TimestampUnit.YEAR) {
            year = value;
        }
        // No range check, so out-of-range fields spill into neighbouring slots, e.g. minute 75
        // adds 75 * 10^5 and reads back as hour + 1, minute 15.
        lpts.setNumber(year * 10000000000000l + month * 100000000000l + day * 1000000000l + hour * 10000000l + minute * 100000l + second * 1000l + millisecond);
        return lpts;
    }

    public Date toDate() {
        // Uses the default time zone, so the same packed value maps to different instants in
        // different zones.
        Calendar cal = Calendar.getInstance();
        cal.set(
                (int) get(TimestampUnit.YEAR),
                (int) get(TimestampUnit.MONTH) - 1,
                (int) get(TimestampUnit.DAY),
                (int) get(TimestampUnit.HOUR),
                (int) get(TimestampUnit.MINUTE),
                (int) get(TimestampUnit.SECOND)
                );
        // Calendar.set with six fields leaves the millisecond untouched, so it is set separately.
        cal.set(Calendar.MILLISECOND, (int) get(TimestampUnit.MILLISECOND));
        return cal.getTime();
    }

    /**
 * returns the internal used long value.
 * @return long
 */
    public long toLong() {
        return timestamp;
    }

    /**
     * returns a generel format. <br>
     * <p></p>
     * this implementation uses the MEDIUM date and time styles with <code>Locale.GERMANY</code>.
     */
    public String toString() {
        return format(DateFormatStyle.MEDIUM, DateFormatStyle.MEDIUM, Locale.GERMANY);
    }

    /**
     * returns true if the parameters are within the range.
     * @param day long
     * @param month long
     * @param year long
     * @param hour long
     * @param minute long
     * @param second long
     * @param millisecond long
     * @return boolean
     */
    public static boolean validate(long day, long month, long year, long hour, long minute, long second, long millisecond) {
        // Year 0 and negative years are rejected; the upper bound is not checked.
        if (year < 1) {
            return false;
        } else if (month < 1 || month > 12) {
            return false;
        } else if (day < 1) {
            return false;
        } else if (hour < 0 || hour > 23) {
            return false;
        } else if (minute < 0 || minute > 59) {
            return false;
        } else if (second < 0 || second > 59) {
            return false;
        } else if (millisecond < 0 || millisecond > 999) {
            return false;
        } else if (day > TimestampUtil.getDayCountForMonth(month, year)) {
            return false;
        }
        return true;
    }

    /**
     * parameters are in this order: <br>
     * <code>day, month, year, hour, minute, second, millisecond</code>
     * @param p long[]
     * @return true if this parameters are valid - otherwise false.
     * @throws IllegalArgumentException illegal argument exception.
     */
    public boolean validate(long... p) {
        // The array order is day, month, year, hour, minute, second, millisecond, not the order of
        // the locals.
        Checks.ensure(p != null, new NullPointerException("parameter list can not be null."));
        Checks.ensure(p.length == 7, "validate method should have seven parameters for LongPTimestamps.");
        long day = p[0];
        long hour = p[3];
        long millisecond = p[6];
        long minute = p[4];
        long month = p[1];
        long second = p[5];
        long year = p[2];
        return validate(day, month, year, hour, minute, second, millisecond);
    }

    /**
     * parses a string by the default locale.
     * @param s String
     * @return LongPTimestamp
     * @throws NullPointerException <code>NullPointerException</code>
     * @throws ParseException <code>ParseException</code>
     */
    public static LongPTimestamp valueOf(String s) throws NullPointerException, ParseException {
        return valueOf(s, DateFormatStyle.SHORT, DateFormatStyle.SHORT, Locale.getDefault());
    }


    /**
     * parses a string by LOCALE.
     * @param s String
     * @return LongPTimestamp
     * @throws NullPointerException <code>NullPointerException</code>
     * @throws ParseException <code>ParseException</code>
     */
    public static LongPTimestamp valueOf(String s, Locale locale) throws NullPointerException, ParseException {
        return valueOf(s, DateFormatStyle.SHORT, DateFormatStyle.SHORT, locale);
    }

    /**
    * parses a string by style.
    * @param s String
    * @return LongPTimestamp
    * @throws NullPointerException <code>NullPointerException</code>
    * @throws ParseException <code>ParseException</code>
    */
   public static LongPTimestamp valueOf(String s, DateFormatStyle styleDate, DateFormatStyle styleTime, Locale locale) throws NullPointerException, ParseException {
       DateFormat df =
       DateFormat.getDateTimeInstance(
               styleDate.getStyleConstant(),
           styleTime.getStyleConstant(),
           locale
           );
       // Lenient parsing lets values like month 13 roll over; non-lenient parsing throws
       // ParseException instead.
       df.setLenient(lenientModeChecker.isLenient());
       Date d = null;
       d = df.parse(s);
       return new LongPTimestamp(d);
   }
}
