/*
 * Checks the two database contexts against one in-memory HSQLDB. The simple context hands out a
 * connection that the caller closes and refuses releaseConnection. The transaction context keeps
 * one connection until release, counts it in getInfos under the context's name, opens a new one
 * after release, and also accepts a javax DataSource.
 */
package britelin.ds;

import static org.junit.Assert.*;

import corent.db.JDBCDataSourceRecord;

import java.sql.Connection;
import java.sql.SQLException;

import org.hsqldb.jdbc.JDBCDataSource;
import org.junit.Test;

public class DBDataSourceContextTest {

    /**
     * All tests share one in-memory database by name.
     */
    private static final String URL = "jdbc:hsqldb:mem:contexts";

    @Test
    public void simpleContextConnectsAndRefusesRelease() throws SQLException {
        SimpleDBDataSourceContext sc = new SimpleDBDataSourceContext(new JDBCDataSourceRecord(URL, "SA", ""));
        // The caller closes connections from the simple context itself.
        try (Connection c = sc.getConnection()) {
            assertTrue(c.isValid(1));
        }
        try {
            sc.releaseConnection();
            fail("release on a simple context");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void transactionContextHoldsOneConnectionUntilReleased() throws SQLException {
        TransactionDBDataSourceContext tc = new TransactionDBDataSourceContext(new JDBCDataSourceRecord(URL, "SA", ""), "record");
        Connection c = tc.getConnection();
        assertTrue(c.isValid(1));
        // The second call returns the connection already held.
        assertSame(c, tc.getConnection());
        assertEquals(Integer.valueOf(1), TransactionDBDataSourceContext.getInfos().get("record"));
        tc.releaseConnection();
        // Release closes the held connection and removes the name from getInfos.
        assertTrue(c.isClosed());
        assertNull(TransactionDBDataSourceContext.getInfos().get("record"));
        Connection next = tc.getConnection();
        assertNotSame(c, next);
        assertEquals(Integer.valueOf(1), TransactionDBDataSourceContext.getInfos().get("record"));
        tc.releaseConnection();
        // A second release without a connection in between throws nothing and leaves no entry.
        tc.releaseConnection();
        assertNull(TransactionDBDataSourceContext.getInfos().get("record"));
    }

    @Test
    public void transactionContextTakesAJavaxDataSource() throws SQLException {
        JDBCDataSource ds = new JDBCDataSource();
        ds.setURL(URL);
        ds.setUser("SA");
        ds.setPassword("");
        TransactionDBDataSourceContext tc = new TransactionDBDataSourceContext(ds, "datasource");
        assertTrue(tc.getConnection().isValid(1));
        assertEquals(Integer.valueOf(1), TransactionDBDataSourceContext.getInfos().get("datasource"));
        tc.releaseConnection();
        assertNull(TransactionDBDataSourceContext.getInfos().get("datasource"));
    }
}
