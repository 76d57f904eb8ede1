package britelin.ds.expr;

/**
 * or expression
 * 
 *  
 *  
 * 
 * 
 */
public class Or extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public Or(final Expression expr0, final Expression expr1)
 {

  super(expr0, expr1);
  
 } //Or
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  // Left operand and right operand, in that order, as in expr0 or expr1.
  return "or";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //Or
