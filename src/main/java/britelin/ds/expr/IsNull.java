package britelin.ds.expr;

/**
 * is null expression
 * 
 *  
 *  
 * 
 * 
 */
public class IsNull extends MonadicExpression implements MonadicOperator, WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /** monadic expression */
 private Expression expr = null;
 
 // --- CONSTRUCTORS ---
 
 public IsNull(final Expression expr)
 {

  this.expr = expr;
  
 } //IsNull
 
 // --- PUBLIC MEMBERS ---

 @Override
 public Expression getExpression()
 {

  return expr;
  
 } //getExpression

 @Override
 public String getOperator()
 {

  return "is null";
  
 } //getOperator

 @Override
 public String toString()
 {
  
  // The operand is wrapped in parentheses and the suffix is added after it, so a gives "(a) is
  // null" when wrapping applies.
  return DyadicExpression.putInParentheses(expr).concat(" is null");
  
 } //toString

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //IsNull
