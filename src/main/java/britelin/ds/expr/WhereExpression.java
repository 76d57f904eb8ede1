package britelin.ds.expr;

/**
 * WhereExpression.java
 * 
 * Marker interface for expressions that can be used as where expressions.
 *
 */
public interface WhereExpression extends Expression {
}
