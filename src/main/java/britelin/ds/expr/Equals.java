package britelin.ds.expr;

/**
 * simple equality expression used in where clauses.
 */
public class Equals extends DyadicExpression implements WhereExpression {

    /**
     * create a equality expression. 
     */
    public Equals(Expression expr0, Expression expr1) {
        super(expr0, expr1);
    }

    /**
     * @return always '='.
     */
    public String getOperator() {
        // the parent toString produces e.g. "x = 5".
        return "=";
    }
}
