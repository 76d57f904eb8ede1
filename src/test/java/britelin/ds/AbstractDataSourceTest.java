/*
 * Checks AbstractDataSource with four city records refilled before every test: put and get,
 * ordering by one or two keys, filtering with a where expression, limit and offset paging, views
 * that hold keys and selected attribute values with a limit-exceeded flag, and removal by key and
 * by object.
 */
package britelin.ds;

import static org.junit.Assert.*;

import britelin.ds.expr.Evaluatable;
import britelin.ds.expr.Identifier;
import britelin.ds.expr.OrderExpressionBuilder;
import britelin.ds.expr.WhereExpressionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class AbstractDataSourceTest {

    static class City implements Evaluatable, Identifiable<Integer>, PublicCloneable {
        int id;
        String name;
        String country;

        City(int id, String name, String country) {
            this.id = id;
            this.name = name;
            this.country = country;
        }

        /**
         * Any name other than "name" or "country" yields the id as an Integer.
         */
        public Object get(Identifier i) {
            return i.getName().equals("name") ? name : i.getName().equals("country") ? country : Integer.valueOf(id);
        }

        public Integer getKey() {
            return id;
        }

        public Object cloneIt() throws CloneNotSupportedException {
            return clone();
        }
    }

    static class Cities extends AbstractDataSource<City, Integer, Attribute> {
        public City createObject(DataSourceContext dsc) {
            return new City(0, null, null);
        }
    }

    /**
     * JUnit creates a new test instance per method, so every test starts from the four records
     * that fill adds.
     */
    private final Cities cities = new Cities();
    private final WhereExpressionBuilder wb = new WhereExpressionBuilder();
    private final OrderExpressionBuilder ob = new OrderExpressionBuilder();

    @Before
    public void fill() throws Exception {
        for (City c : new City[] {new City(1, "Berlin", "DE"), new City(2, "Paris", "FR"), new City(3, "Bonn", "DE"), new City(4, "Hamburg", "DE")})
            cities.put(null, c, null);
    }

    private static List<String> names(List<City> lc) {
        List<String> names = new ArrayList<String>();
        for (City c : lc) names.add(c.name);
        return names;
    }

    @Test
    public void putStoresAndHandsBackAClone() throws Exception {
        City lyon = new City(5, "Lyon", "FR");
        // put returns a distinct object with the same fields, while get hands back the stored
        // original.
        City back = cities.put(null, lyon, null);
        assertNotSame(lyon, back);
        assertEquals("Lyon", back.name);
        assertSame(lyon, cities.get(null, 5));
    }

    @Test
    public void sortsFiltersAndPages() throws Exception {
        // Country ascending puts DE before FR; within DE, name descending gives Hamburg, Bonn,
        // Berlin.
        assertEquals(Arrays.asList("Hamburg", "Bonn", "Berlin", "Paris"), names(cities.getAllElements(null, ob.comma(ob.asc("country"), ob.desc("name")))));
        // Limit 0 and offset 0 return every match.
        assertEquals(Arrays.asList("Berlin", "Bonn", "Hamburg"), names(cities.getElements(null, wb.eq("country", "DE"), 0, 0, ob.asc("name"))));
        // Among Berlin, Bonn and Hamburg, offset 1 skips Berlin and limit 2 keeps the next two.
        assertEquals(Arrays.asList("Bonn", "Hamburg"), names(cities.getElements(null, wb.eq("country", "DE"), 2, 1, ob.asc("name"))));
        assertEquals(Arrays.asList("Berlin"), names(cities.getElements(null, wb.eq("country", "DE"), 1, 0, ob.asc("name"))));
    }

    @Test
    public void viewHoldsKeysAndAttributeValues() throws Exception {
        List<Attribute> lattr = Arrays.asList(DBDataSourceUtilTest.attribute("n", "name"), DBDataSourceUtilTest.attribute("c", "country"));
        // The matches by name are Berlin (key 1), Bonn (3) and Hamburg (4); limit 2 keeps the
        // first two, and column 0 is the name, column 1 the country.
        DataSourceView<Integer> dsv = cities.getView(null, lattr, wb.eq("country", "DE"), 2, 0, ob.asc("name"));
        assertEquals(2, dsv.getRowCount());
        assertEquals(2, dsv.getColumnCount());
        assertEquals(Integer.valueOf(1), dsv.getKey(0));
        assertEquals(Integer.valueOf(3), dsv.getKey(1));
        assertEquals("Bonn", dsv.get(1, 0));
        assertEquals("DE", dsv.get(1, 1));
        // True because Hamburg also matched but fell outside the limit.
        assertTrue(dsv.isLimitExceeded());
        // Offset 1 leaves Bonn and Hamburg, both within limit 3, so nothing is cut off.
        dsv = cities.getView(null, lattr, wb.eq("country", "DE"), 3, 1, ob.asc("name"));
        assertEquals(2, dsv.getRowCount());
        assertEquals("Hamburg", dsv.get(1, 0));
        assertFalse(dsv.isLimitExceeded());
    }

    @Test
    public void removesByKeyAndByObject() throws Exception {
        // One record goes by key and one by the object that get returned.
        cities.remove(null, 1, null);
        cities.removeObject(null, cities.get(null, 2), null);
        assertNull(cities.get(null, 1));
        assertNull(cities.get(null, 2));
        assertEquals(Arrays.asList("Bonn", "Hamburg"), names(cities.getAllElements(null, ob.asc("name"))));
    }
}
