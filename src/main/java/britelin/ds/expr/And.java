package britelin.ds.expr;

/**
 * simple 'and' expression used in where clauses.
 */
public class And extends DyadicExpression implements WhereExpression {

    /**
     * create an 'and' expression.
     */
    public And(Expression expr0, Expression expr1) {
        super(expr0, expr1);
    }

    /**
     * @return always 'and'.
     */
    public String getOperator() {
        // the parent toString places this between the two parenthesized operands.
        return "and";
    }
}
