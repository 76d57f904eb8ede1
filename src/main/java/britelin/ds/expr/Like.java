package britelin.ds.expr;

/**
 * like expression
 * 
 *  
 *  
 * 
 * 
 */
public class Like extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public Like(final Expression expr0, final Expression expr1)
 {

  // Left operand is the subject and right operand is the pattern, as in expr0 like expr1.
  super(expr0, expr1);
  
 } //Like
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  return "like";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //Like
