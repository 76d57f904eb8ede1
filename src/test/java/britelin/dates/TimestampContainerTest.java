/*
 * Checks TimestampContainer: chained set calls, toLong packing, add with carry into a new
 * container, and equal hashing of equal containers.
 */
package britelin.dates;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TimestampContainerTest {

    @Test
    public void setAddAndToLong() {
        // Each set returns the container, and the unset millisecond stays 0, hence the trailing
        // 000 below.
        TimestampContainer tsc = new TimestampContainer()
                .set(TimestampUnit.YEAR, 1999).set(TimestampUnit.MONTH, 12).set(TimestampUnit.DAY, 31)
                .set(TimestampUnit.HOUR, 23).set(TimestampUnit.MINUTE, 59).set(TimestampUnit.SECOND, 59);
        assertEquals(19991231235959000L, tsc.toLong());
        // One second past 23:59:59 on 31.12.1999 carries into 2000, while tsc keeps its value.
        TimestampContainer next = tsc.add(TimestampUnit.SECOND, 1);
        assertEquals(20000101000000000L, next.toLong());
        assertEquals(2000, next.get(TimestampUnit.YEAR));
        assertEquals(19991231235959000L, tsc.toLong());
    }

    @Test
    public void equalContainersFindEachOtherInASet() {
        Set<TimestampContainer> set = new HashSet<TimestampContainer>();
        set.add(new TimestampContainer().set(TimestampUnit.YEAR, 2024).set(TimestampUnit.MONTH, 2));
        // A HashSet finds the second container only if equal containers also hash alike.
        assertTrue(set.contains(new TimestampContainer().set(TimestampUnit.YEAR, 2024).set(TimestampUnit.MONTH, 2)));
    }
}
