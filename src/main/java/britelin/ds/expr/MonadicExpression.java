package britelin.ds.expr;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * base of the expressions with at most one operand. equality compares the fields of the
 * subclass by reflection, as DyadicExpression does.
 */
public abstract class MonadicExpression implements Expression {

    public boolean equals(Object o) {
        // Any field a subclass adds takes part in equals and hashCode alike.
        return EqualsBuilder.reflectionEquals(this, o);
    }

    public int hashCode() {
        // Hashes the same fields that equals compares.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
