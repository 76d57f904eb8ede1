package britelin.ds.expr;

/**
 * lesser than or equals expression
 * 
 *  
 *  
 * 
 * 
 */
public class LesserThanOrEquals extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public LesserThanOrEquals(final Expression expr0, final Expression expr1)
 {

  // Left operand and right operand, in that order, as in expr0 <= expr1.
  super(expr0, expr1);
  
 } //LesserThanOrEquals
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  return "<=";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //LesserThanOrEquals
