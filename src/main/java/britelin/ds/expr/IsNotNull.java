package britelin.ds.expr;

/**
 * is not null expression
 * 
 *  
 *  
 * 
 * 
 */
public class IsNotNull extends MonadicExpression implements MonadicOperator, WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /** monadic expression */
 private Expression expr = null;
 
 // --- CONSTRUCTORS ---
 
 public IsNotNull(final Expression expr)
 {

  this.expr = expr;
  
 } //IsNotNull
 
 // --- PUBLIC MEMBERS ---

 @Override
 public Expression getExpression()
 {

  return expr;
  
 } //getExpression

 @Override
 public String getOperator()
 {

  return "is not null";
  
 } //getOperator

 @Override
 public String toString()
 {
  
  // The operand is wrapped in parentheses and the suffix is added after it, so a gives "(a) is not
  // null" when wrapping applies.
  return DyadicExpression.putInParentheses(expr).concat(" is not null");
  
 } //toString

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //IsNotNull
