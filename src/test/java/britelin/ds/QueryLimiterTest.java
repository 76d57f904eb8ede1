/*
 * Checks QueryLimiter, which appends limit and offset in the syntax of a database mode. It runs
 * the HSQL and PostgreSQL forms against a five-row in-memory table and compares the MySQL and
 * PostgreSQL offset-only forms as text. It also checks that negative bounds and an empty query are
 * refused.
 */
package britelin.ds;

import static org.junit.Assert.*;

import corent.db.DBExecMode;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class QueryLimiterTest {

    /**
     * The order by makes every slice deterministic.
     */
    private static final String QUERY = "select id from t order by id";

    private static Connection c;

    @BeforeClass
    public static void createTable() throws SQLException {
        // One static connection serves all tests; the table is created and filled with ids 1 to 5
        // once.
        c = DriverManager.getConnection("jdbc:hsqldb:mem:limiter", "SA", "");
        c.createStatement().execute("create table t (id int)");
        try (PreparedStatement ps = c.prepareStatement("insert into t (id) values (?)")) {
            for (int i = 1; i <= 5; i++) {
                ps.setInt(1, i);
                ps.executeUpdate();
            }
        }
    }

    @AfterClass
    public static void close() throws SQLException {
        // Shutdown drops the in-memory database, so a later run starts without the table.
        c.createStatement().execute("shutdown");
        c.close();
    }

    /**
     * Runs the rewritten query and collects the ids in result order.
     */
    private static List<Integer> ids(int limit, int offset, DBExecMode mode) throws SQLException {
        List<Integer> ids = new ArrayList<Integer>();
        try (ResultSet rs = c.createStatement().executeQuery(new QueryLimiter(QUERY, limit, offset, mode).limit())) {
            while (rs.next()) ids.add(rs.getInt(1));
        }
        return ids;
    }

    @Test
    public void hsqlFormLimitsOnTheDatabase() throws SQLException {
        assertEquals(Arrays.asList(1, 2), ids(2, 0, DBExecMode.HSQL));
        // Limit 0 means no limit, so offset 3 alone returns ids 4 and 5.
        assertEquals(Arrays.asList(4, 5), ids(0, 3, DBExecMode.HSQL));
        // Offset 1 skips id 1, and limit 2 keeps 2 and 3.
        assertEquals(Arrays.asList(2, 3), ids(2, 1, DBExecMode.HSQL));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), ids(0, 0, DBExecMode.HSQL));
    }

    @Test
    public void postgresqlFormLimitsOnTheDatabase() throws SQLException {
        assertEquals(Arrays.asList(1, 2), ids(2, 0, DBExecMode.POSTGRESQL));
        assertEquals(Arrays.asList(2, 3), ids(2, 1, DBExecMode.POSTGRESQL));
        // "limit all" is PostgreSQL alone, so the offset-only form is checked as text.
        assertEquals(QUERY + " limit all offset 3", new QueryLimiter(QUERY, 0, 3, DBExecMode.POSTGRESQL).limit());
    }

    @Test
    public void mysqlFormPutsOffsetBeforeLimit() {
        // MySQL takes offset first: "limit 1, 2" skips one row and returns two.
        assertEquals(QUERY + " limit 1, 2", new QueryLimiter(QUERY, 2, 1, DBExecMode.MYSQL).limit());
        assertEquals(QUERY + " limit 2", new QueryLimiter(QUERY, 2, 0, DBExecMode.MYSQL).limit());
        // Without a limit, MySQL gets Long.MAX_VALUE as the count after the offset.
        assertEquals(QUERY + " limit 3, " + Long.MAX_VALUE, new QueryLimiter(QUERY, 0, 3, DBExecMode.MYSQL).limit());
    }

    @Test
    public void refusesNegativeBoundsAndAnEmptyQuery() {
        // A negative limit, a negative offset and an empty query must each throw
        // IllegalArgumentException.
        for (Object[] args : new Object[][] {{QUERY, -1, 0}, {QUERY, 0, -1}, {"", 0, 0}}) {
            try {
                new QueryLimiter((String) args[0], (Integer) args[1], (Integer) args[2], DBExecMode.HSQL);
                fail(Arrays.toString(args));
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
