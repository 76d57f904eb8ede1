/*
 * renders where and order expressions built by the builders as sql text, and checks that trees
 * built the same way compare and hash equal.
 */
package britelin.ds.expr;

import static org.junit.Assert.*;

import corent.db.DBExecMode;

import org.junit.Test;

public class SQLExpressionTest {

    @Test
    public void rendersAWhereClauseWithParenthesesAndQuotedStrings() {
        WhereExpressionBuilder wb = new WhereExpressionBuilder();
        // each and/or wraps the expression so far in parentheses, the quote in O'Brien is doubled,
        // not prefixes its parenthesized operand, and the null tests stay bare.
        wb.expr(wb.eq("name", "O'Brien")).and(wb.or(wb.gt("age", 30), wb.nl("city"))).and(wb.not(wb.like("city", "B%"))).and(wb.nn("zip"));
        assertEquals("(((name = 'O''Brien') and ((age > 30) or city is null)) and not (city like 'B%')) and zip is not null",
                new SQLExpressionEvaluator(wb.getExpression()).toWhereClause());
    }

    @Test
    public void ilikeRendersIlikeOnlyForPostgresql() {
        Expression e = new WhereExpressionBuilder().ilike("name", "a%");
        // the same expression renders differently after the property changes, so the mode is read
        // at toString time; the finally clears it so that later tests see plain like.
        String key = "britelin.ds.expr.ILike.db.mode";
        assertEquals("name like 'a%'", e.toString());
        try {
            System.setProperty(key, DBExecMode.POSTGRESQL.toToken());
            assertEquals("name ilike 'a%'", e.toString());
            System.setProperty(key, DBExecMode.HSQL.toToken());
            assertEquals("name like 'a%'", e.toString());
        } finally {
            System.clearProperty(key);
        }
    }

    @Test
    public void ntimeTakesTheTimeOfDayOfEachType() {
        Identifier t = new Identifier("t");
        // for the long form the modulo keeps the low nine digits and the division then drops the
        // last three of them; pdate renders the constant 0 and ptime the identifier unchanged.
        assertEquals("((t % 1000000000) / 1000)", new NTime(t, TimestampType.LONGPTIMESTAMP).toString());
        assertEquals("0", new NTime(t, TimestampType.PDATE).toString());
        assertEquals("t", new NTime(t, TimestampType.PTIME).toString());
        assertEquals("(t % 1000000)", new NTime(t, TimestampType.PTIMESTAMP).toString());
    }

    @Test
    public void rendersAnOrderClause() {
        OrderExpressionBuilder ob = new OrderExpressionBuilder();
        // order entries are joined by " , ".
        assertEquals("a asc , b desc", ob.expr(ob.asc("a")).comma(ob.desc("b")).toString());
    }

    @Test
    public void treesBuiltAlikeAreEqual() {
        WhereExpressionBuilder wb = new WhereExpressionBuilder();
        Expression e0 = wb.and(wb.eq("a", 1), wb.nl("b"));
        Expression e1 = wb.and(wb.eq("a", 1), wb.nl("b"));
        assertEquals(e0, e1);
        assertEquals(e0.hashCode(), e1.hashCode());
        // a changed literal or a changed operator on either side breaks equality.
        assertNotEquals(e0, wb.and(wb.eq("a", 2), wb.nl("b")));
        assertNotEquals(e0, wb.and(wb.eq("a", 1), wb.nn("b")));
        OrderExpressionBuilder ob = new OrderExpressionBuilder();
        assertNotEquals(ob.asc("a"), ob.desc("a"));
    }
}
