/*
 * checks that a user-context transaction wrapper hands out both the wrapped transaction data and
 * the user's data, and that a lockable wrapper builds its lock string from the wrapped object's
 * class and a key; both refuse null arguments.
 */
package britelin.ds;

import static org.junit.Assert.*;

import britelin.dates.LongPTimestamp;

import org.junit.Test;

public class TransactionDataTest {

    /**
     * builds a user context whose id and computer name vary per call, while login and application
     * context stay fixed.
     */
    static UserContext user(long id, String computer) {
        return new UserContext() {
            public long getUserId() {
                return id;
            }

            public String getUserLogin() {
                return "login";
            }

            public String getComputerName() {
                return computer;
            }

            public String getApplicationContext() {
                return "app";
            }
        };
    }

    @Test
    public void userContextDataCarriesTransactionAndUser() {
        LongPTimestamp ts = new LongPTimestamp(20240229150709012L);
        DefaultTechChangeAuxiliaryTransactionData tcatd = new DefaultTechChangeAuxiliaryTransactionData(7, ts, true);
        UserContextTechChangeAuxiliaryTransactionData d = new UserContextTechChangeAuxiliaryTransactionData(tcatd, user(42, "pc1"));
        assertEquals(7, d.getTransactionNumber());
        // assertSame shows that the wrapper passes the timestamp object itself through.
        assertSame(ts, d.getTimestamp());
        assertTrue(d.isTechChange());
        assertEquals(42, d.getUserId());
        assertEquals("pc1", d.getComputerName());
        // a null computer name in the user context comes back as "UNKNOWN".
        assertEquals("UNKNOWN", new UserContextTechChangeAuxiliaryTransactionData(tcatd, user(1, null)).getComputerName());
        try {
            new UserContextTechChangeAuxiliaryTransactionData(tcatd, null);
            fail("null user context");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void lockStringIsClassNameDashKey() {
        // the class name of the wrapped object, a dash and the key: a String with key 42 gives
        // "java.lang.String-42"; a null object or a null key is refused.
        assertEquals("java.lang.String-42", new LockableWrapper("x", 42).getLockString());
        for (Object[] args : new Object[][] {{"x", null}, {null, 42}}) {
            try {
                new LockableWrapper(args[0], args[1]);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
