package britelin.ds;

import corent.db.ConnectionManager;
import corent.db.JDBCDataSourceRecord;

import britelin.util.Checks;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * implementation of dbdatasourcecontext that holds one connection until it is released.
 */
public class TransactionDBDataSourceContext implements DBDataSourceContext {

    private static Logger log = Logger.getLogger(TransactionDBDataSourceContext.class);
    
    private static long instances = 0;
    private static int activeConnections = 0;
    /**
     * open connection counts per module id, shared by all instances and guarded by the class lock.
     */
    private static Map<String, Integer> instanceCount = new Hashtable<String, Integer>();
    
    private Connection c = null;
    private javax.sql.DataSource ds = null;
    private JDBCDataSourceRecord jdbcdsr = null;
    private long closed = 1;  // counter for debug info.
    private long created = 1;  // counter for debug info.
    private long instanceNo = 0;
    private String id = null;

    public static synchronized void decModule(String id) throws NullPointerException {
        int cnt = 0;
        Integer i = null;
        
        // decrements are not checked, so an unmatched call drives activeConnections negative.
        activeConnections--;
        i = instanceCount.get(id);
        if (i != null) cnt = i;
        cnt--;
        // the entry is removed only when it existed and drops to zero; an unknown id is stored as
        // -1.
        if (cnt == 0 && i != null) instanceCount.remove(id);
        else instanceCount.put(id, cnt);
    }
    
    public static synchronized void incModule(String id) throws NullPointerException {
        int cnt = 0;
        Integer i = null;
        
        activeConnections++;
        i = instanceCount.get(id);
        if (i != null) cnt = i;
        cnt++;
        // after an increment cnt is at least 1 unless the stored count was -2, so removal almost
        // never happens here.
        if (cnt == 0 && i != null) instanceCount.remove(id);
        else instanceCount.put(id, cnt);
    }    
    
    
    /**
     * returns a copy, so callers can iterate it without holding the class lock.
     */
    public static synchronized Map<String, Integer> getInfos() {
        Iterator<String> it = null;
        Map<String, Integer> r = new Hashtable<String, Integer>();
        String k = null;
        
        it = instanceCount.keySet().iterator();
        while (it.hasNext()) {
            k = it.next();
            r.put(k, instanceCount.get(k));
        }
        return r;
    }

    public static synchronized void printModules(String s) {
        Iterator<String> it = null;
        String k = null;
        
        // logs at info level on every acquire and release.
        log.info("connection " + s + ". active connections: " + activeConnections);
        it = instanceCount.keySet().iterator();
        while (it.hasNext()) {
            k = it.next();
            log.info("    module " + k + ": " + instanceCount.get(k));
        }
    }

    
    /**
     * construct a connection holder for the Datasource. the data source must be non-null.
     * @throws NullPointerException
     */
    public TransactionDBDataSourceContext(javax.sql.DataSource ds) throws NullPointerException {
        this(ds, "UNKNOWN");
    }
    
    public TransactionDBDataSourceContext(javax.sql.DataSource ds, String id) throws NullPointerException {
        Checks.ensure(ds != null, new NullPointerException("null is a invalid value for creating a TransactionDBDataSourceContext."));
        Checks.ensure(id != null, new NullPointerException("module id can not be null."));
        this.ds = ds;
        this.id = id;
        // instances is incremented outside any lock, so concurrent construction can repeat
        // instanceNo.
        instanceNo = instances++;
    }
    
    /**
     * construct a connection holder for the jdbc data source record. the record must be non-null.
     * @throws NullPointerException
     * @see corent.db.JDBCDataSourceRecord
     */
    public TransactionDBDataSourceContext(JDBCDataSourceRecord jdbcdsr) throws NullPointerException {
        this(jdbcdsr, "UNKNOWN");
    }
    
    public TransactionDBDataSourceContext(JDBCDataSourceRecord jdbcdsr, String id) throws NullPointerException {
        Checks.ensure(id != null, new NullPointerException("module id can not be null."));
        Checks.ensure(jdbcdsr != null, new NullPointerException("null is a invalid value for creating a TransactionDBDataSourceContext."));
        this.id = id;
        instanceNo = instances++;
        this.jdbcdsr = jdbcdsr;
    }
    
    /**
     * if connection is null, create a new one via connection manager. if connection is closed create
     * a new one via connection manager. if connection is not closed return existing connection.
     * @throws SQLException 
     * @see corent.db.ConnectionManager#GetConnection(JDBCDataSourceRecord)
     * @see corent.db.JDBCDataSourceRecord
     */
    public synchronized Connection getConnection() throws SQLException {
        // a closed connection is replaced, and the replacement is counted again through incModule.
        if (c == null || c.isClosed()) {
            if (jdbcdsr != null) {
                log.debug("creating connection no. " + (created++) + " for instance " + instanceNo);
                c = ConnectionManager.GetConnection(jdbcdsr);
            }
            else if (ds != null) {
                log.debug("creating connection no. " + (created++) + " for instance " + instanceNo);
                c = ds.getConnection();
            }
            // counted even when neither source set c, though the constructors require one of them.
            incModule(id);
            printModules("got");
        }
        return c;
    }
    
    /**
     * release connection by closing it if its not already closed.
     * @throws SQLException 
     */
    public synchronized void releaseConnection() throws SQLException {
        // only an open connection is closed and counted, so repeated release calls decrement once.
        if (c != null && !c.isClosed()) {
            log.debug("closing connection no. " + (closed++) + " for instance " + instanceNo);
            // the count is lowered even if close throws.
            try {
                c.close();
            } finally {
                decModule(id);
                printModules("released");
            }
        }
    }

}
