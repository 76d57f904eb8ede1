/*
 * Checks LongPTimestamp, a timestamp to the millisecond packed as yyyymmddhhmmssSSS. It builds the
 * value from fields, from the packed long and from a Date, and checks that set and add return new
 * values while leaving the receiver unchanged. The remaining tests cover ordering by the packed
 * value, a German-locale format and parse round trip, the Gregorian validity rule, and lenient
 * parsing switched on by a system property.
 */
package britelin.dates;

import static org.junit.Assert.*;

import java.text.ParseException;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

public class LongPTimestampTest {

    @Test
    public void buildsFromFieldsPackedValueAndDate() {
        // The arguments are day, month, year, hour, minute, second and millisecond, so 21.01.1980
        // 11:05:55.375 packs to 19800121110555375.
        LongPTimestamp lpts = new LongPTimestamp(21, 1, 1980, 11, 5, 55, 375);
        assertEquals(19800121110555375L, lpts.toLong());
        assertEquals(lpts, new LongPTimestamp(19800121110555375L));
        assertEquals(55, lpts.get(TimestampUnit.SECOND));
        // Calendar months count from 0, so 0 is January; both conversions use the default time
        // zone.
        GregorianCalendar cal = new GregorianCalendar(1980, 0, 21, 11, 5, 55);
        cal.set(GregorianCalendar.MILLISECOND, 375);
        assertEquals(lpts, new LongPTimestamp(cal.getTime()));
        assertEquals(cal.getTime(), lpts.toDate());
    }

    @Test
    public void setReturnsAValidatedCopy() {
        LongPTimestamp lpts = new LongPTimestamp(19800121110555375L);
        assertEquals(19800321110555375L, lpts.set(TimestampUnit.MONTH, 3).toLong());
        assertEquals(19800121110555375L, lpts.toLong());
        try {
            // Setting day 31 on 30 April fails validation, since April has 30 days.
            new LongPTimestamp(19800430000000000L).set(TimestampUnit.DAY, 31);
            fail("31 April");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void addCarriesAndBorrowsAsACalendarDoes() {
        // 31 January plus one day carries into the month, giving 1 February.
        assertEquals(19800201000000000L, new LongPTimestamp(19800131000000000L).add(TimestampUnit.DAY, 1).toLong());
        // One millisecond after 23:59:59.999 on 31.12.1999 carries through every unit up to the
        // year.
        assertEquals(20000101000000000L, new LongPTimestamp(19991231235959999L).add(TimestampUnit.MILLISECOND, 1).toLong());
        // 1980 is a leap year, so the day before 1 March is 29 February.
        assertEquals(19800229000000000L, new LongPTimestamp(19800301000000000L).add(TimestampUnit.DAY, -1).toLong());
        LongPTimestamp lpts = new LongPTimestamp(19800131000000000L);
        // Adding a year keeps day 31 because January 1981 also has 31 days.
        assertEquals(19810131000000000L, lpts.add(TimestampUnit.YEAR, 1).toLong());
        assertEquals(19800131000000000L, lpts.toLong());
    }

    @Test
    public void comparesByPackedValue() {
        LongPTimestamp early = new LongPTimestamp(19800121110555375L);
        LongPTimestamp late = new LongPTimestamp(19800121110555376L);
        assertTrue(early.compareTo(late) < 0);
        assertTrue(late.compareTo(early) > 0);
        assertEquals(0, early.compareTo(new LongPTimestamp(19800121110555375L)));
    }

    @Test
    public void formatAndValueOfRoundTrip() throws ParseException {
        LongPTimestamp lpts = new LongPTimestamp(19800121110555000L);
        String s = lpts.format(DateFormatStyle.MEDIUM, DateFormatStyle.MEDIUM, Locale.GERMANY);
        // The medium style prints no milliseconds, so the value was built with 000 to survive the
        // round trip.
        assertEquals("21.01.1980, 11:05:55", s);
        assertEquals(lpts, LongPTimestamp.valueOf(s, DateFormatStyle.MEDIUM, DateFormatStyle.MEDIUM, Locale.GERMANY));
    }

    @Test
    public void refusesADateThatDoesNotExist() {
        assertTrue(LongPTimestamp.validate(29, 2, 2024, 0, 0, 0, 0));
        assertTrue(LongPTimestamp.validate(29, 2, 2000, 0, 0, 0, 0));
        // 1900 is divisible by 100 but not by 400, so it has no 29 February; 2000 is divisible by
        // 400 and has one.
        assertFalse(LongPTimestamp.validate(29, 2, 1900, 0, 0, 0, 0));
        assertFalse(LongPTimestamp.validate(31, 4, 2023, 0, 0, 0, 0));
        assertTrue(LongPTimestamp.validate(31, 12, 2023, 0, 0, 0, 0));
        try {
            new LongPTimestamp(29, 2, 2023, 0, 0, 0, 0);
            fail("29 February 2023");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void parsesLenientlyOnlyWhenThePropertyAllowsIt() throws ParseException {
        // The property name is the checker's prefix followed by the class's simple name.
        String key = LenientModeChecker.PREFIX + "LongPTimestamp";
        String s = "32.01.1980, 10:00:00";
        try {
            LongPTimestamp.valueOf(s, DateFormatStyle.MEDIUM, DateFormatStyle.MEDIUM, Locale.GERMANY);
            fail("strict parse of 32 January");
        } catch (ParseException expected) {
        }
        System.setProperty(key, "true");
        try {
            // Lenient parsing rolls 32 January over into 1 February.
            assertEquals(19800201100000000L, LongPTimestamp.valueOf(s, DateFormatStyle.MEDIUM, DateFormatStyle.MEDIUM, Locale.GERMANY).toLong());
        } finally {
            // Cleared in finally so later tests parse strictly again.
            System.clearProperty(key);
        }
    }
}
