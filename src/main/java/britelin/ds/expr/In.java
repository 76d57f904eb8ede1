package britelin.ds.expr;

/**
 * in expression
 * 
 *  
 *  
 * 
 * 
 */
public class In extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public In(final Expression expr0, final Expression expr1)
 {

  // Left operand and right operand, in that order, as in expr0 in expr1.
  super(expr0, expr1);
  
 } //In
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  return "in";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //In
