package britelin.ds;

/**
 * technical auxiliary transaction data interface. technical change on an entity
 * is a change that cannot be recognized by a normal user menu.
 */
public interface TechChangeAuxiliaryTransactionData extends AuxiliaryTransactionData {

    /**
     * @return true if this record indicates the entity is techchanged.
     */
    public boolean isTechChange();

}
