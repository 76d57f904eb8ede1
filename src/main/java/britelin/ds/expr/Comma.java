package britelin.ds.expr;

/**
 * simple comma expression used in order clauses.
 */
public class Comma extends DyadicExpression implements OrderExpression {

    /**
     * create a comma expression for the order expressions.
     */
    public Comma(OrderExpression expr0, OrderExpression expr1) {
        super(expr0, expr1);
    }

    /**
     * @return always ',';
     */
    public String getOperator() {
        return ",";
    }
    
    /**
     * do a toString of sub elements.
     */
    public String toString() {
        // sub elements are not parenthesized, so nested commas render flat, e.g. "a asc , b desc".
        return getExpression0().toString() + " " + getOperator() + " " + getExpression1().toString();
    }

}
