/*
 * Stand-in for the outside corent library, which no registry serves: only the members that
 * britelin calls.
 */
package corent.db;

/**
 * the database systems that statements can be written for.
 */
public enum DBExecMode {

    HSQL, MYSQL, POSTGRESQL;

    /**
     * @return the name of the mode, e.g. "POSTGRESQL".
     */
    public String toToken() {
        return name();
    }

}
