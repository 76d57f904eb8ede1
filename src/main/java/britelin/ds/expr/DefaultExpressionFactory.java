/*
 * Builds expression trees for where clauses: each create method rejects any null argument with a
 * NullPointerException whose message names the expression kind, and otherwise wraps its arguments
 * in a new node of the matching class. The factory keeps no state, so one instance can serve any
 * number of callers. Nodes it returns can be passed back in as arguments to build nested
 * conditions. Every result is typed only as Expression, so callers needing the concrete node must
 * cast.
 */
package britelin.ds.expr;

public class DefaultExpressionFactory implements ExpressionFactory {

    /**
     * The check comes before construction because the node constructors store their operands
     * unchecked; a null operand would otherwise fail only later, when toString calls
     * putInParentheses on it. Example: createAnd(createEquals(a, b), createEquals(c, d)) prints
     * both equalities in parentheses around "and", since each Equals is a DyadicExpression.
     */
    public Expression createAnd(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("and expression can not be created with null argument.");
        return new And(e0, e1);
    }

    /**
     * Operands are not checked for kind: any two expressions are accepted, including comparisons
     * or other nested nodes.
     */
    public Expression createDivide(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("divide expression can not be created with null argument.");
        return new Divide(e0, e1);
    }

    /**
     * As in every two-operand method, both operands are tested in one condition, so the message
     * does not tell which side was null.
     */
    public Expression createEquals(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("equals expression can not be created with null argument.");
        return new Equals(e0, e1);
    }
    
    public Expression createGreaterThan(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("greater than expression can not be created with null argument.");
        return new GreaterThan(e0, e1);
    }
    
    public Expression createGreaterThanOrEquals(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("greater than or equals expression can not be created with null argument.");
        return new GreaterThanOrEquals(e0, e1);
    }
    
    /**
     * Only null is refused here; an empty name passes through unchanged.
     */
    public Expression createIdentifier(String name) throws NullPointerException {
        if (name == null) throw new NullPointerException("identifier expression can not be created with null argument.");
        return new Identifier(name);
    }
    
    public Expression createILike(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("ilike expression can not be created with null argument.");
        return new ILike(e0, e1);
    }
    
    public Expression createIsNull(Expression e) throws NullPointerException {
        if (e == null) throw new NullPointerException("is null expression can not be created with null argument.");
        return new IsNull(e);
    }
    
    public Expression createIsNotNull(Expression e) throws NullPointerException {
        if (e == null) throw new NullPointerException("is not null expression can not be created with null argument.");
        return new IsNotNull(e);
    }

    public Expression createLesserThan(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("lesser than expression can not be created with null argument.");
        return new LesserThan(e0, e1);
    }
    
    public Expression createLesserThanOrEquals(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("lesser than or equals expression can not be created with null argument.");
        return new LesserThanOrEquals(e0, e1);
    }
    
    public Expression createLike(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("like expression can not be created with null argument.");
        return new Like(e0, e1);
    }
    
    public Expression createModulo(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("modulo expression can not be created with null argument.");
        return new Modulo(e0, e1);
    }
    
    /**
     * Single-operand nodes get the same null check as the two-operand ones.
     */
    public Expression createNot(Expression e) throws NullPointerException {
        if (e == null) throw new NullPointerException("not expression can not be created with null argument.");
        return new Not(e);
    }
    
    public Expression createNotEquals(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("not equals expression can not be created with null argument.");
        return new NotEquals(e0, e1);
    }
    
    public Expression createOr(Expression e0, Expression e1) throws NullPointerException {
        if (e0 == null || e1 == null) throw new NullPointerException("or expression can not be created with null argument.");
        return new Or(e0, e1);
    }
    
    /**
     * A null value is refused rather than wrapped, so no node built here ever holds null as its
     * value.
     */
    public Expression createValue(Object value) throws NullPointerException {
        if (value == null) throw new NullPointerException("value expression can not be created with null argument.");
        return new Value(value);
    }
    
}
