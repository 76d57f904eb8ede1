/*
 * A data source context that hands out a JDBC Connection and takes its release.
 */
package britelin.ds;

import java.sql.Connection;
import java.sql.SQLException;

public interface DBDataSourceContext extends DataSourceContext {
 public Connection getConnection() throws SQLException;
 public void releaseConnection() throws SQLException;
}
