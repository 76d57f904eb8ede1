package britelin.ds.expr;

/**
 * interface for monadic expression with operator symbol requests
 * 
 * 
 * 
 *     
 */
public interface MonadicOperator 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /**
  * returns expression 
  * 
  * @return expression
  */
 public abstract Expression getExpression();
 
 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //MonadicOperator
