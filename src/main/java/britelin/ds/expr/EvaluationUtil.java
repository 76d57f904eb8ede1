package britelin.ds.expr;

import britelin.util.Utl;

public class EvaluationUtil {

    /**
     * utility method for compare order expressions.
     * @return a negative value if 'e0' is before 'e1' by order expression 'oe', zero if equal, else a positive value.
     * @throws IllegalArgumentException
     * @throws NullPointerException
     */
    private static int compare(Evaluatable e0, Evaluatable e1, OrderExpression oe) throws IllegalArgumentException, NullPointerException {
        Comparable c0 = null;
        Comparable c1 = null;
        DyadicExpression ds = null;
        int c = 0;

        if (oe instanceof Asc) {
            // the value must implement Comparable or a ClassCastException is thrown.
            c0 = (Comparable)e0.get(((Asc)oe).getIdentifier());
            c1 = (Comparable)e1.get(((Asc)oe).getIdentifier());
            return Utl.compareRef(c0, c1);
            
        } else if (oe instanceof Comma) {
            ds = (DyadicExpression)oe;
            // the left key decides; the right one breaks ties only, e.g. "a asc , b desc" sorts by
            // a, then b descending.
            c = compare(e0, e1, (OrderExpression) ds.getExpression0());
            if (c == 0) c = compare(e0, e1, (OrderExpression) ds.getExpression1());
            return c;
            
        } else if (oe instanceof Desc) {
            c0 = (Comparable)e0.get(((Desc)oe).getIdentifier());
            c1 = (Comparable)e1.get(((Desc)oe).getIdentifier());
            // the operands are swapped to reverse the order.
            return Utl.compareRef(c1, c0);
            
        } else throw new IllegalArgumentException("illegal type (" + oe.getClass().getName() + ") of " + "expression in order expression.");
    }
    
    /**
     * evaluate for order expressions whether 'e0' is before 'e1' by order expression 'oe'.
     * @throws IllegalArgumentException
     * @throws NullPointerException
     */
    public static boolean isBefore(Evaluatable e0, Evaluatable e1, OrderExpression oe) throws NullPointerException {
        // equal values give false, so neither element is before the other.
        return compare(e0, e1, oe) < 0;
    }

}
