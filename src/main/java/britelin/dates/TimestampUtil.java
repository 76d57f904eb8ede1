package britelin.dates;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Calendar rules shared by the timestamp classes.
 */
public class TimestampUtil {

    /**
     * The Calendar field of each TimestampUnit, indexed by the unit's ordinal.
     */
    private static final int[] CALENDAR_FIELDS = {Calendar.MILLISECOND, Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR_OF_DAY, Calendar.DATE, Calendar.MONTH, Calendar.YEAR};

    /**
     * returns true if the parameters form an existing date and time.
     * @see LongPTimestamp#validate(long, long, long, long, long, long, long)
     */
    public static boolean validate(long day, long month, long year, long hour, long minute, long second, long millisecond) {
        // The one validation rule, kept in LongPTimestamp.
        return LongPTimestamp.validate(day, month, year, hour, minute, second, millisecond);
    }

    /**
     * like the seven-field form, with millisecond 0.
     */
    public static boolean validate(long day, long month, long year, long hour, long minute, long second) {
        return validate(day, month, year, hour, minute, second, 0);
    }

    /**
     * returns the number of days of the month (1 to 12) by the Gregorian leap-year rule.
     */
    public static int getDayCountForMonth(long month, long year) {
        // 2000 and 2024 give 29, 1900 gives 28.
        if (month == 2) {
            return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0 ? 29 : 28;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        }
        // Any other month value, also one outside 1 to 12, gives 31.
        return 31;
    }

    /**
     * adds unitscnt units and carries into the other units as a calendar does. The calendar runs
     * in UTC, so no daylight-saving change shifts a field. The result is a new instance of the
     * class of ts, built through setUnchecked; ts stays unchanged.
     */
    public static Timestamp add(Timestamp ts, TimestampUnit tsu, long unitscnt) {
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // Gregorian leap years all the way back, as getDayCountForMonth counts them.
        cal.setGregorianChange(new Date(Long.MIN_VALUE));
        // clear drops the current time the calendar starts with, so only the fields set below
        // count.
        cal.clear();
        // All seven units are set before the add, so the calendar carries across all of them.
        for (TimestampUnit u : TimestampUnit.values()) {
            // Calendar months count from 0.
            cal.set(CALENDAR_FIELDS[u.ordinal()], (int) ts.get(u) - (u == TimestampUnit.MONTH ? 1 : 0));
        }
        // Math.toIntExact throws ArithmeticException when unitscnt is outside the int range.
        // Calendar.add carries and borrows: day 31 of month 1 plus one day gives day 1 of month 2.
        cal.add(CALENDAR_FIELDS[tsu.ordinal()], Math.toIntExact(unitscnt));
        Timestamp result = ts;
        for (TimestampUnit u : TimestampUnit.values()) {
            // Each setUnchecked result feeds the next call, and the month gets its 1 back.
            result = result.setUnchecked(u, cal.get(CALENDAR_FIELDS[u.ordinal()]) + (u == TimestampUnit.MONTH ? 1 : 0));
        }
        return result;
    }

}
