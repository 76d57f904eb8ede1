package britelin.ds.expr;

/**
 * simple 'desc' expression used in order clauses.
 */
public class Desc extends MonadicExpression implements OrderExpression {

    /**
     * may be null, which fails only later in toString or in comparison.
     */
    private Identifier ident = null;
    
    /**
     * create a 'desc' expression for the identifier.
     */
    public Desc(Identifier ident) {
        this.ident = ident;
    }

    public Identifier getIdentifier() {
        return ident;
    }
    
    /**
     * @return always 'desc';
     */
    public String getOperator() {
        return "desc";
    }
    
    public String toString() {
        // the identifier is printed unparenthesized, e.g. "name desc".
        return DyadicExpression.putInParentheses(ident) + " " + getOperator();
    }

}
