/*
 * evaluates where expressions against an in-memory row in which each identifier resolves to the
 * map entry of its name; a name without an entry resolves to null through HashMap.get.
 */
package britelin.ds.expr;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class WhereEvaluatorTest {

    private final Map<String, Object> values = new HashMap<String, Object>();
    /**
     * the row is read at evaluation time, so it sees the entries that the constructor adds.
     */
    private final Evaluatable row = i -> values.get(i.getName());
    private final WhereExpressionBuilder wb = new WhereExpressionBuilder();

    public WhereEvaluatorTest() {
        values.put("name", "Berlin");
        values.put("size", 5);
    }

    private boolean isTrue(WhereExpression expr) throws EvaluationException {
        return WhereEvaluator.isTrue(row, expr);
    }

    @Test
    public void evaluatesLogicAndComparisons() throws EvaluationException {
        assertTrue(isTrue(wb.and(wb.eq("name", "Berlin"), wb.eq("size", 5))));
        assertFalse(isTrue(wb.and(wb.eq("name", "Berlin"), wb.eq("size", 6))));
        assertTrue(isTrue(wb.or(wb.eq("name", "Bonn"), wb.eq("size", 5))));
        assertFalse(isTrue(wb.or(wb.eq("name", "Bonn"), wb.eq("size", 6))));
        assertTrue(isTrue(wb.gt("size", 4)));
        assertFalse(isTrue(wb.gt("size", 5)));
        assertTrue(isTrue(wb.ge("size", 5)));
        assertTrue(isTrue(wb.lt("size", 6)));
        assertFalse(isTrue(wb.lt("size", 5)));
        assertTrue(isTrue(wb.le("size", 5)));
    }

    @Test
    public void likeMatchesARegularExpression() throws EvaluationException {
        // like is matched as a java regular expression, not with sql wildcards, so "B%" does not
        // match "Berlin".
        assertTrue(isTrue(wb.like("name", "B.*n")));
        assertFalse(isTrue(wb.like("name", "B%")));
    }

    @Test
    public void testsForNull() throws EvaluationException {
        // "missing" has no entry, so it evaluates to null.
        assertTrue(isTrue(wb.nl("missing")));
        assertFalse(isTrue(wb.nl("name")));
        assertTrue(isTrue(wb.nn("name")));
        assertFalse(isTrue(wb.nn("missing")));
    }

    @Test
    public void refusesUnhandledKindsAndNonBooleanResults() {
        // not is refused by the evaluator, a bare identifier yields a string rather than a
        // boolean, and and refuses that same non-boolean operand; each of the three must throw
        // EvaluationException.
        for (WhereExpression expr : new WhereExpression[] {wb.not(wb.eq("size", 5)), wb.id("name"), wb.and(wb.id("name"), wb.eq("size", 5))}) {
            try {
                isTrue(expr);
                fail(expr.toString());
            } catch (EvaluationException expected) {
            }
        }
    }
}
