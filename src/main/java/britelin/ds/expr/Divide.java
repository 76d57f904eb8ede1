package britelin.ds.expr;

/**
 * simple divide expression used in where clauses.
 */
public class Divide extends DyadicExpression implements WhereExpression {

    /**
     * create a divide expression.
     */
    public Divide(Expression expr0, Expression expr1) {
        super(expr0, expr1);
    }

    /**
     * @return always '/'.
     */
    public String getOperator() {
        // operands are parenthesized when they are dyadic, e.g. "(a + b) / c".
        return "/";
    }
}
