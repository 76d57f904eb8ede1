package britelin.ds.expr;

/**
 * lesser than expression
 * 
 *  
 *  
 * 
 * 
 */
public class LesserThan extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public LesserThan(final Expression expr0, final Expression expr1)
 {

  // Left operand and right operand, in that order, as in expr0 < expr1.
  super(expr0, expr1);
  
 } //LesserThan
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  return "<";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //LesserThan
