/*
 * Checks that the three system factories pack the fields of one Calendar at their own precision.
 */
package britelin.dates;

import static org.junit.Assert.*;

import java.util.GregorianCalendar;

import org.junit.Test;

public class SystemFactoryTest {

    @Test
    public void factoriesPackTheFieldsOfOneCalendar() {
        // Month 1 is February; 2024 is a leap year, so day 29 exists.
        GregorianCalendar cal = new GregorianCalendar(2024, 1, 29, 15, 7, 9);
        cal.set(GregorianCalendar.MILLISECOND, 12);
        assertEquals(20240229150709012L, SystemLongPTimestampFactory.getLong(cal));
        assertEquals(150709, SystemPTimeFactory.getInt(cal));
        assertEquals(20240229L, SystemPDateFactory.getLong(cal));
    }
}
