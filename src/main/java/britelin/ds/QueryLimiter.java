package britelin.ds;

import corent.db.DBExecMode;

import britelin.util.Checks;

/**
 * builds a database specific LIMIT/OFFSET form of one select query; the instance is immutable once
 * constructed.
 */
public class QueryLimiter {

    private DBExecMode dbmode = null;
    private int        limit  = -1;
    private int        offset = -1;
    private String     query  = null;
    
    /**
     * construct a 'query' limiter. the query parameter has to be a
     * select statement as this method creates appropriate statements for LIMIT and OFFSET.
     * for postgresql these look like 'limit 100 offset 500', for mysql they look like
     * 'limit 500, 100' and for hsql the limit is put behind the leading select like
     * 'select limit 500 100 ...'. a value of zero means not set.
     * @param query see above.
     * @param limit lesser than zero throws IAE.
     * @param offset lesser than zero throws IAE.
     * @param dbmode must be non-null and HSQL, MYSQL or POSTGRESQL.
     * @throws IllegalArgumentException
     */
    public QueryLimiter(String query, int limit, int offset, DBExecMode dbmode) throws IllegalArgumentException {
        super();
        Checks.ensure(dbmode != null, "dbmode cannot be null.");
        // limit() relies on this check, since its final branch treats every other mode as
        // PostgreSQL.
        Checks.ensure(dbmode == DBExecMode.HSQL || dbmode == DBExecMode.MYSQL || dbmode == DBExecMode.POSTGRESQL, "this class supports HSQL, MYSQL and POSTGRESQL only by this time.");
        Checks.ensure(limit >= 0, "limit cannot be lesser than zero.");
        Checks.ensure(offset >= 0, "offset cannot be lesser than zero.");
        Checks.ensure(query != null, "query cannot be null.");
        Checks.ensure(query.length() > 0, "query cannot be empty.");
        this.dbmode = dbmode;
        this.limit = limit;
        this.offset = offset;
        this.query = query;
    }

    /**
     * get the query inclusive limiting statements limit and offset.
     * @return see above.
     */
    public String limit() {
        // any mode other than HSQL or MYSQL gets PostgreSQL syntax; the constructor only lets
        // POSTGRESQL through here.
        if (dbmode == DBExecMode.HSQL) return limitForHSQL();
        else if (dbmode == DBExecMode.MYSQL) return limitForMYSQL();
        else return limitForPostgreSQL();
    }
    
    private String limitForHSQL() {
        String s = "";
        if (isBothSet()) {
            s = " limit " + offset;
            s = s + " " + limit;
        } else if (isLimitSetOnly()) {
            // hsql takes offset then limit, so a missing offset is written as 0.
            s = " limit 0 " + limit;
        } else if (isOffsetSetOnly()) {
            s = " limit " + offset;
            // hsql reads a trailing 0 as no row limit, so only the offset applies.
            s = s + " " + 0;
        }
        // replace the leading "select " of the query.
        return "select" + s + " " + query.substring(7);
    }
    
    private String limitForMYSQL() {
        String s = query;
        if (isBothSet()) {
            s = s + " limit " + offset;
            s = s + ", " + limit;
        } else if (isLimitSetOnly()) {
            s = s + " limit " + limit;
        } else if (isOffsetSetOnly()) {
            s = s + " limit " + offset;
            // mysql has no offset-only form, so Long.MAX_VALUE stands in for an unbounded row
            // count.
            s = s + ", " + Long.MAX_VALUE;
        }
        // with both values zero the query is returned unchanged.
        return s;   
    }
    
    private String limitForPostgreSQL() {
        String s = query;
        if (isBothSet()) {
            s = s + " limit " + limit;
            s = s + " offset " + offset;
        } else if (isLimitSetOnly()) {
            s = s + " limit " + limit;
        } else if (isOffsetSetOnly()) {
            // "limit all" keeps the limit clause while leaving the row count unbounded.
            s = s + " limit all offset " + offset;
        }
        return s;
    }
    
    private boolean isBothSet() {
        
        // zero means not set, so limit 0 can never ask for zero rows.
        return limit != 0 && offset != 0;
        
    }
    
    private boolean isLimitSetOnly() {
        
        return limit != 0 && offset == 0;
        
    }
    
    private boolean isOffsetSetOnly() {
        
        return limit == 0 && offset != 0;
        
    }
    
}
