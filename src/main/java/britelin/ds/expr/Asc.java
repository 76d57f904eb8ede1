package britelin.ds.expr;

/**
 * simple 'asc' expression used in order clauses.
 */
public class Asc extends MonadicExpression implements OrderExpression {

    /**
     * may be null, which fails only later in toString or in comparison.
     */
    private Identifier ident = null;
    
    /**
     * create a 'asc' expression for the identifier.
     */
    public Asc(Identifier ident) {
        this.ident = ident;
    }

    public Identifier getIdentifier() {
        return ident;
    }
    
    /**
     * @return always 'asc';
     */
    public String getOperator() {
        return "asc";
    }
    
    public String toString() {
        // an Identifier is not dyadic, so no parentheses are added, e.g. "name asc".
        return DyadicExpression.putInParentheses(ident) + " " + getOperator();
    }

}
