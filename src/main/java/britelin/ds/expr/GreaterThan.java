package britelin.ds.expr;

/**
 * greater than expression
 * 
 *  
 *  
 * 
 * 
 */
public class GreaterThan extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public GreaterThan(final Expression expr0, final Expression expr1)
 {

  // Left operand and right operand, in that order, as in expr0 > expr1.
  super(expr0, expr1);
  
 } //GreaterThan
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  return ">";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //GreaterThan
