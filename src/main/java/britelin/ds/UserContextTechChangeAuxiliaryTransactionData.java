package britelin.ds;

import britelin.dates.LongPTimestamp;

/**
 * technical auxiliary transaction data extended by user id and computer name of a user context.
 * technical change on an entity is a change that cannot be recognized by a normal user menu.
 */
public class UserContextTechChangeAuxiliaryTransactionData extends DefaultTechChangeAuxiliaryTransactionData {

    /**
     * values are copied at construction; later changes to the user context are not seen.
     */
    private long uid = -1; private String pcname = "UNKNOWN";
    
    /**
     * user context must be non-null.
     * @param tn transaction number.
     * @param ts timestamp of transaction.
     * @param tc true for technically changed entity.
     * @param uc user context.
     */
    public UserContextTechChangeAuxiliaryTransactionData(long tn, LongPTimestamp ts, boolean tc, UserContext uc) throws IllegalArgumentException {
        super(tn, ts, tc);
        if (uc == null) throw new IllegalArgumentException("user context can not be null.");
        uid = uc.getUserId();
        // a null computer name keeps "UNKNOWN"; an empty one is kept as given.
        if (uc.getComputerName() != null) pcname = uc.getComputerName();
    }
    
    /**
     * construct via transaction data and user context.
     * @param tcatd transaction data. must be non-null.
     * @param uc user context. must be non-null.
     * @throws IllegalArgumentException
     * @throws NullPointerException
     */
    public UserContextTechChangeAuxiliaryTransactionData(TechChangeAuxiliaryTransactionData tcatd, UserContext uc) throws IllegalArgumentException, NullPointerException {
        // tcatd is dereferenced before uc is checked, so a null tcatd gives NullPointerException.
        this(tcatd.getTransactionNumber(), tcatd.getTimestamp(), tcatd.isTechChange(), uc);
    }
    
    /**
     * @return see interface description.
     */
    public String getComputerName() {
        return pcname;
    }

    /**
     * @return see interface description.
     */
    public long getUserId() {
        return uid;
    }
    
}
