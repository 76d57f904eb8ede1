/*
 * reads a stream line by line on its own thread and hands each line to every listener in turn; a
 * listener that throws does not keep lines from the others.
 */
package britelin.io;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StreamMonitorTest {

    @Test
    public void everyLineReachesEachListenerDespiteAFailingOne() throws InterruptedException {
        List<String> first = new ArrayList<String>();
        List<String> second = new ArrayList<String>();
        // the lines end with \n, with \r\n or with nothing, and none of these ends reach the
        // listeners.
        StreamMonitor sm = new StreamMonitor(new ByteArrayInputStream("one\ntwo\r\nthree".getBytes()),
                first::add,
                line -> {
                    throw new IllegalStateException(line);
                },
                second::add);
        sm.start();
        sm.join(5000);
        assertEquals(Arrays.asList("one", "two", "three"), first);
        assertEquals(first, second);
    }
}
