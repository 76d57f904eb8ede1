/*
 * Stand-in for the outside corent library, which no registry serves: only the members that
 * britelin calls.
 */
package corent.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * opens jdbc connections for data source records.
 */
public class ConnectionManager {

    /**
     * opens a new connection through the driver manager; the caller closes it.
     */
    public static Connection GetConnection(JDBCDataSourceRecord jdbcdsr) throws SQLException {
        return DriverManager.getConnection(jdbcdsr.getUrl(), jdbcdsr.getUser(), jdbcdsr.getPassword());
    }

}
