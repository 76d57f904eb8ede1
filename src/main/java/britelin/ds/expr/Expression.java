package britelin.ds.expr;

import java.io.Serializable;

/**
 * a general interface for expressions. since a expression is a very basic thing, it doesn't offer any functionality.
 */
public interface Expression extends Serializable {

    /**
     * retrieve the operator as sql compatible string representation.
     * @return operator as string.
     */
    public String getOperator();
}
