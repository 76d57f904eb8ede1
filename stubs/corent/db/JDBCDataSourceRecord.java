/*
 * Stand-in for the outside corent library, which no registry serves: only the members that
 * britelin calls.
 */
package corent.db;

/**
 * what it takes to open a jdbc connection: url, user name and password.
 */
public class JDBCDataSourceRecord {

    private String url = null;
    private String user = null;
    private String password = null;

    public JDBCDataSourceRecord(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

}
