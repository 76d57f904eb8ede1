package britelin.ds.expr;

/**
 * not expression
 * 
 *  
 *  
 * 
 * 
 */
public class Not extends MonadicExpression implements MonadicOperator, WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /** monadic expression */
 private Expression expr = null;
 
 // --- CONSTRUCTORS ---
 
 public Not(final Expression expr)
 {

  this.expr = expr;
  
 } //Not
 
 // --- PUBLIC MEMBERS ---

 @Override
 public Expression getExpression()
 {

  return expr;
  
 } //getExpression

 @Override
 public String getOperator()
 {

  return "not";
  
 } //getOperator

 @Override
 public String toString()
 {
  
  // The operand is wrapped in parentheses after the word not, so a gives "not (a)" when wrapping
  // applies.
  return "not ".concat(DyadicExpression.putInParentheses(expr));
  
 } //toString

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //Not
