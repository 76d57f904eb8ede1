package britelin.ds.expr;

import britelin.util.Checks;

/**
 * evaluates expression to a formated sql string
 * 
 * 
 * 
 *     
 */
public class SQLExpressionEvaluator 
{

 // --- STATIC MEMBERS ---

 // --- MEMBERS ---
 
 /** expression to format */
 private Expression e = null;
 
 // --- CONSTRUCTORS ---

 /**
  * constructs evaluator with expression to evaluate 
  * 
  * @param e expression to format
  */
 public SQLExpressionEvaluator(final Expression e)
 {
  
  // The null check is done once here, so toWhereClause can call toString on the expression
  // directly.
  Checks.ensure(e != null, new NullPointerException("sql expression evaluator doesn't works with null expressions."));
  
  this.e = e;
  
 } //SQLExpressionEvaluator

 // --- PUBLIC MEMBERS ---
 
 public String toWhereClause()
 {
  
  // The clause is simply the expression's own toString output, with no extra prefix or keyword.
  return e.toString();
  
 } //toWhereClause

 // --- PROTECTED MEMBERS ---

 // --- PRIVATE MEMBERS ---

} //SQLExpressionEvaluator
