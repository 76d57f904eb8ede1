/*
 * Fills an in-memory data source with five book records, then queries it with a where expression
 * (author equal to one value, or year over 1900), a descending year order and a limit of three. It
 * prints the view's keys and columns, whether more records matched than the limit let through, and
 * the SQL where clause of the same expression. Then it opens a transaction context on an in-memory
 * HSQLDB and copies every record into a table. It runs one query that QueryLimiter rewrites for
 * limit 2, offset 1, and releases the connection in the finally block.
 */
import britelin.ds.AbstractDataSource;
import britelin.ds.Attribute;
import britelin.ds.DataSourceContext;
import britelin.ds.DataSourceView;
import britelin.ds.Identifiable;
import britelin.ds.PublicCloneable;
import britelin.ds.QueryLimiter;
import britelin.ds.TransactionDBDataSourceContext;
import britelin.ds.expr.Evaluatable;
import britelin.ds.expr.Identifier;
import britelin.ds.expr.OrderExpression;
import britelin.ds.expr.OrderExpressionBuilder;
import britelin.ds.expr.SQLExpressionEvaluator;
import britelin.ds.expr.WhereExpression;
import britelin.ds.expr.WhereExpressionBuilder;

import corent.db.DBExecMode;
import corent.db.JDBCDataSourceRecord;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

/**
 * The library's example: a caller's in-memory data source queried with a where and an order
 * expression and a limit, the view that this gives, the SQL where clause of the same expression,
 * and one limited query through a transaction context on an in-memory HSQLDB.
 * Run from the project folder with: mvn -q test-compile exec:java
 */
public class BritelinExample {

    /** a record of the caller's, found by key and evaluated by attribute name. */
    static class Book implements Evaluatable, Identifiable<Integer>, PublicCloneable {
        final int id;
        final String title;
        final String author;
        final int year;

        Book(int id, String title, String author, int year) {
            this.id = id;
            this.title = title;
            this.author = author;
            this.year = year;
        }

        /**
         * Only "title" and "author" are matched by name; "year" and any other name fall to the
         * default and yield the year, while the id is reachable only through getKey.
         */
        public Object get(Identifier i) {
            switch (i.getName()) {
                case "title": return title;
                case "author": return author;
                default: return year;
            }
        }

        public Integer getKey() {
            return id;
        }

        /**
         * Delegates to Object.clone, a shallow copy of the four final fields.
         */
        public Object cloneIt() throws CloneNotSupportedException {
            return clone();
        }
    }

    /** the caller's data source: the library keeps the records in memory. */
    static class Books extends AbstractDataSource<Book, Integer, Attribute> {
        /**
         * Returns an empty record whose key is 0.
         */
        public Book createObject(DataSourceContext dsc) {
            return new Book(0, "", "", 0);
        }
    }

    /**
     * Name and full name are the same here; getFieldNames joins the short names and
     * getFieldFullNames the full ones.
     */
    static Attribute column(final String name) {
        return new Attribute() {
            public String getFullName() {
                return name;
            }

            public String getName() {
                return name;
            }
        };
    }

    public static void main(String[] args) throws Exception {
        Books books = new Books();
        // Each record is put with a null context and a null third argument, keyed by getKey, so
        // ids 1 to 5.
        for (Book b : new Book[] {new Book(1, "Effi Briest", "Fontane", 1894), new Book(2, "Der Stechlin", "Fontane", 1898),
                new Book(3, "Buddenbrooks", "Mann", 1901), new Book(4, "Der Zauberberg", "Mann", 1924), new Book(5, "Faust", "Goethe", 1808)})
            books.put(null, b, null);

        WhereExpressionBuilder wb = new WhereExpressionBuilder();
        // Matches ids 1 (1894) and 2 (1898) by author and ids 3 (1901) and 4 (1924) by year; id 5
        // (1808) fails both.
        WhereExpression where = wb.expr(wb.eq("author", "Fontane")).or(wb.gt("year", 1900)).getExpression();
        OrderExpression order = new OrderExpressionBuilder().desc("year");
        // Arguments are context, columns, where, limit 3, offset 0, order; descending year over
        // the four matches gives keys 4, 3, 2.
        DataSourceView<Integer> view = books.getView(null, Arrays.asList(column("title"), column("year")), where, 3, 0, order);
        System.out.println("view of at most 3 books by Fontane or after 1900, newest first:");
        // Column 0 is the title and column 1 the year, in the order of the attribute list.
        for (int row = 0; row < view.getRowCount(); row++)
            System.out.println("  " + view.getKey(row) + ": " + view.get(row, 0) + " (" + view.get(row, 1) + ")");
        // Prints true: four records matched, but the limit kept three.
        System.out.println("more matched than the limit: " + view.isLimitExceeded());
        System.out.println("SQL where clause: " + new SQLExpressionEvaluator(where).toWhereClause());

        // The name "example" is the key under which getInfos counts this context's open
        // connection.
        TransactionDBDataSourceContext ctx = new TransactionDBDataSourceContext(new JDBCDataSourceRecord("jdbc:hsqldb:mem:example", "SA", ""), "example");
        try {
            // Repeated calls return the same connection until releaseConnection.
            Connection c = ctx.getConnection();
            c.createStatement().execute("create table book (id int, title varchar(80), year int)");
            try (PreparedStatement ps = c.prepareStatement("insert into book (id, title, year) values (?, ?, ?)")) {
                for (Book b : books.getAllElements(null, null)) {
                    ps.setInt(1, b.id);
                    ps.setString(2, b.title);
                    ps.setInt(3, b.year);
                    ps.executeUpdate();
                }
            }
            // Ordered by year, the rows are 1808, 1894, 1898, 1901, 1924; offset 1 and limit 2
            // keep 1894 and 1898.
            String sql = new QueryLimiter("select title, year from book order by year", 2, 1, DBExecMode.HSQL).limit();
            System.out.println("HSQLDB, " + sql + ":");
            try (ResultSet rs = c.createStatement().executeQuery(sql)) {
                while (rs.next())
                    System.out.println("  " + rs.getString(1) + " (" + rs.getInt(2) + ")");
            }
        } finally {
            // Release closes the connection and drops "example" from getInfos, so it must follow
            // every use of c.
            ctx.releaseConnection();
        }
    }
}
