package britelin.ds.expr;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * a simple implementation for a dyadic expression. this means having two sub expressions and one
 * operator between them and both are evaluated by sub elements.
 */
public abstract class DyadicExpression implements Expression {

    private Expression expr0 = null;
    private Expression expr1 = null;
    
    /**
     * construct such expression for the two sub expressions.
     */
    public DyadicExpression(Expression expr0, Expression expr1) {
        this.expr0 = expr0;
        this.expr1 = expr1;
    }

    public boolean equals(Object o) {
        // compares all fields by reflection, so two nodes are equal only with the same class and
        // equal operands.
        return EqualsBuilder.reflectionEquals(this, o);
    }
    
    public Expression getExpression0() {
        return expr0;
    }

    public Expression getExpression1() {
        return expr1;
    }

    public int hashCode() {
        // kept consistent with equals by using the same reflective fields.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * put a expression in dependency of its type into parantheses. the closing and opening.
     * brackets are put around the expression if its type extends DyadicExpression.
     * @param e the expression.
     * @return see above.
     * @throws NullPointerException
     */
    public static String putInParentheses(Expression e) throws NullPointerException {
        StringBuffer sb = new StringBuffer();
        // only dyadic operands are wrapped, which keeps precedence explicit, e.g. "(a = 1) and (b
        // = 2)".
        if (e instanceof DyadicExpression) sb.append("(");
        // a null e throws NullPointerException here.
        sb.append(e.toString());
        if (e instanceof DyadicExpression) sb.append(")");
        return sb.toString();
    }
    
    /**
     * put the toStrings of the subexpressions in dependency of their type in parentheses.
     * @see #putInParentheses(Expression)
     */
    public String toString() {
        return putInParentheses(getExpression0()) + " " + getOperator() + " " + putInParentheses(getExpression1());
    }

}
