package britelin.ds.expr;

/**
 * interface for all order expressions 
 * 
 * 
 * 
 *     
 */
public interface OrderExpression extends Expression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //OrderExpression
