package britelin.ds.expr;

/**
 * greater than or equals expression
 * 
 *  
 *  
 * 
 * 
 */
public class GreaterThanOrEquals extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public GreaterThanOrEquals(final Expression expr0, final Expression expr1)
 {

  // Left operand and right operand, in that order, as in expr0 >= expr1.
  super(expr0, expr1);
  
 } //GreaterThanOrEquals
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  return ">=";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //GreaterThanOrEquals
