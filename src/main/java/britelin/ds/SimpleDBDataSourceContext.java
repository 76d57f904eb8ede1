package britelin.ds;

import corent.db.ConnectionManager;
import corent.db.JDBCDataSourceRecord;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * simple implementation of dbdatasourcecontext to create connections via connection manager.
 * @see corent.db.ConnectionManager
 */
public class SimpleDBDataSourceContext implements DBDataSourceContext {

    private JDBCDataSourceRecord jdbcdsr = null;

    /**
     * construct a connection holder for the jdbc data source record. the record must be non-null.
     * @throws NullPointerException
     * @see corent.db.JDBCDataSourceRecord
     */
    public SimpleDBDataSourceContext(JDBCDataSourceRecord jdbcdsr) throws NullPointerException {
        // fails at construction so getConnection never passes null to the connection manager.
        if (jdbcdsr == null) throw new NullPointerException("null is a invalid value for creating a SimpleDBDataSourceContext.");
        this.jdbcdsr = jdbcdsr;
    }
    
    /**
     * create a connection via global connection manager.
     * @see corent.db.ConnectionManager#GetConnection(JDBCDataSourceRecord)
     * @see corent.db.JDBCDataSourceRecord
     */
    public Connection getConnection() throws SQLException {
        // every call asks the connection manager again; this class holds no connection itself.
        return ConnectionManager.GetConnection(jdbcdsr);
    }
    
    /**
     * not supported by this class.
     * @throws UnsupportedOperationException always.
     */
    public void releaseConnection() throws UnsupportedOperationException {
        // callers sharing code with TransactionDBDataSourceContext must not call release on this
        // context.
        throw new UnsupportedOperationException("connection release is not supported by SimpleDBDataSource.");
    }

}
