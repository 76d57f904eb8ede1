/*
 * Checks PTime, a time of day packed as hhmmss: add wraps past midnight both ways, valueOf and
 * toString use hh:mm:ss, and hour 24 is refused.
 */
package britelin.dates;

import static org.junit.Assert.*;

import java.text.ParseException;
import java.util.Locale;

import org.junit.Test;

public class PTimeTest {

    @Test
    public void addWrapsPastMidnightBothWays() {
        PTime pt = new PTime(235950);
        // 23:59:50 plus 20 seconds wraps to 00:00:10, which packs to 10.
        assertEquals(10, pt.add(TimestampUnit.SECOND, 20).toLong());
        assertEquals(235950, pt.toLong());
        assertEquals(235959, new PTime(10).add(TimestampUnit.SECOND, -11).toLong());
        // 01:00:00 minus 170 minutes wraps back to 22:10:00.
        assertEquals(221000, new PTime(10000).add(TimestampUnit.MINUTE, -170).toLong());
        assertEquals(30000, new PTime(220000).add(TimestampUnit.HOUR, 5).toLong());
    }

    @Test
    public void valueOfParsesATime() throws ParseException {
        assertEquals(143005, PTime.valueOf("14:30:05", DateFormatStyle.MEDIUM, Locale.GERMANY).toLong());
        assertEquals("14:30:05", new PTime(143005).toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesHour24() {
        new PTime(240000);
    }
}
