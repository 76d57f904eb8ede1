package britelin.ds.expr;

/**
 * not equals expression
 * 
 *  
 *  
 * 
 * 
 */
public class NotEquals extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public NotEquals(final Expression expr0, final Expression expr1)
 {

  super(expr0, expr1);
  
 } //NotEquals
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  // Renders with the <> operator.
  return "<>";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //NotEquals
