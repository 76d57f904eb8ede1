package britelin.ds.expr;

/**
 * modulo expression
 * 
 *  
 *  
 * 
 * 
 */
public class Modulo extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public Modulo(final Expression expr0, final Expression expr1)
 {

  // Left operand and right operand, in that order, as in expr0 % expr1.
  super(expr0, expr1);
  
 } //Modulo
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  return "%";
  
 } //getOperator

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //Modulo
