package britelin.ds.expr;

public interface Evaluatable {

    /**
     * get value via identifier.
     * @throws IllegalArgumentException
     * @throws NullPointerException if i is null.
     */
    public Object get(Identifier i) throws IllegalArgumentException, NullPointerException;

}
