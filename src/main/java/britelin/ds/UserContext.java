package britelin.ds;

/**
 * some information about a user.
 */
public interface UserContext {

    /**
     * @return id of user.
     */
    public long getUserId();
    
    /**
     * @return public name of user login. may be unknown or system or entity name or, a combination of...
     */
    public String getUserLogin();
    
    /**
     * @return the machine name. this may be un-readable by user or the client doesn't know it so,
     * may return "UNKNOWN" or simply empty.
     */
    public String getComputerName();
    
    /**
     * @return the normally public information of the context of the program using this class to determine
     * the user.
     */
    public String getApplicationContext();

}
