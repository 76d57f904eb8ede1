/*
 * Checks DBDataSourceUtil's conversions between packed date values and database values. It covers
 * Number and BigDecimal input, pass-through of an existing PDate, SQL text for a value and for
 * null, refusal of invalid dates and of other types, reading packed types or a default back from a
 * ResultSet when the column is SQL NULL, and joining attribute names.
 */
package britelin.ds;

import static org.junit.Assert.*;

import britelin.dates.LongPTimestamp;
import britelin.dates.PDate;
import britelin.dates.PTime;
import britelin.dates.PTimestamp;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import org.junit.Test;

public class DBDataSourceUtilTest {

    @Test
    public void convertsPackedDatesAndRendersThemForSql() {
        // The cast to Object selects the single-value overload.
        PDate pd = DBDataSourceUtil.getPDate((Object) Integer.valueOf(19800121));
        assertEquals(19800121L, pd.toLong());
        // An existing PDate is returned as the same instance.
        assertSame(pd, DBDataSourceUtil.getPDate((Object) pd));
        PTimestamp pts = DBDataSourceUtil.getPTimestamp((Object) Long.valueOf(19800121110555L));
        assertEquals(19800121110555L, DBDataSourceUtil.getPTimestamp((Object) new BigDecimal("19800121110555")).toLong());
        assertEquals("19800121110555", DBDataSourceUtil.toDBString(pts));
        assertEquals("19800121", DBDataSourceUtil.toDBString(pd));
        // A null PDate renders as the SQL text null.
        assertEquals("null", DBDataSourceUtil.toDBString((PDate) null));
        assertNull(DBDataSourceUtil.getPDate((Object) null));
    }

    @Test
    public void refusesDatesThatDoNotExistAndOtherTypes() {
        // 2023 has no 29 February, 24 is no valid hour, and a String is not a number type.
        for (Runnable r : new Runnable[] {
                () -> DBDataSourceUtil.getPDate((Object) Integer.valueOf(20230229)),
                () -> DBDataSourceUtil.getPTimestamp((Object) Long.valueOf(19800121240000L)),
                () -> DBDataSourceUtil.getPDate((Object) "19800121")}) {
            try {
                r.run();
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void readsValuesAndSqlNullFromAResultSet() throws SQLException {
        try (Connection c = DriverManager.getConnection("jdbc:hsqldb:mem:util", "SA", "")) {
            c.createStatement().execute("create table v (n int, lpts bigint, pt int, pd int, pts bigint)");
            try (PreparedStatement ps = c.prepareStatement("insert into v values (?, ?, ?, ?, ?)")) {
                // One value per column: int, LongPTimestamp, PTime, PDate and PTimestamp in packed
                // form.
                Object[] values = {7, 19800121110555375L, 143005, 19800121, 19800121110555L};
                for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
                ps.executeUpdate();
                // The same statement then inserts a second row with every column NULL.
                for (int i = 0; i < values.length; i++) ps.setNull(i + 1, Types.BIGINT);
                ps.executeUpdate();
            }
            // The assertions expect the NULL row first in ascending order of n.
            ResultSet rs = c.createStatement().executeQuery("select * from v order by n");
            assertTrue(rs.next());
            // For SQL NULL getNumber returns the given default, here -1.
            assertEquals(-1, DBDataSourceUtil.getNumber(rs, 1, -1));
            assertNull(DBDataSourceUtil.getLongPTimestamp(rs, 2));
            assertNull(DBDataSourceUtil.getPTime(rs, 3));
            assertNull(DBDataSourceUtil.getPDate(rs, 4));
            assertNull(DBDataSourceUtil.getPTimestamp(rs, 5));
            assertTrue(rs.next());
            assertEquals(7, DBDataSourceUtil.getNumber(rs, 1, -1));
            // The packed bigint becomes an equal LongPTimestamp.
            assertEquals(new LongPTimestamp(19800121110555375L), DBDataSourceUtil.getLongPTimestamp(rs, 2));
            assertEquals(new PTime(143005), DBDataSourceUtil.getPTime(rs, 3));
            assertEquals(19800121L, DBDataSourceUtil.getPDate(rs, 4).toLong());
            assertEquals(19800121110555L, DBDataSourceUtil.getPTimestamp(rs, 5).toLong());
        }
    }

    @Test
    public void joinsFieldNames() {
        Attribute a = attribute("a", "t.a");
        Attribute b = attribute("b", "t.b");
        assertEquals("a, b", DBDataSourceUtil.getFieldNames(Arrays.asList(a, b)));
        assertEquals("t.a, t.b", DBDataSourceUtil.getFieldFullNames(Arrays.asList(a, b)));
    }

    /**
     * Builds an Attribute with a separate short and full name, as qualified column names need.
     */
    static Attribute attribute(final String name, final String fullName) {
        return new Attribute() {
            public String getFullName() {
                return fullName;
            }

            public String getName() {
                return name;
            }
        };
    }
}
