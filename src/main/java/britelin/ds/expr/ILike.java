package britelin.ds.expr;

import corent.db.DBExecMode;

import org.apache.log4j.Logger;

/**
 * ilike expression
 * 
 *  
 *  
 * 
 * 
 */
public class ILike extends DyadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---

 /** log4j logger instance */
 private static Logger log = Logger.getLogger(ILike.class);
 
 // --- MEMBERS ---
 
 // --- CONSTRUCTORS ---
 
 public ILike(final Expression expr0, final Expression expr1)
 {

  super(expr0, expr1);
  
 } //ILike
 
 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  return "ilike";
  
 } //getOperator

 /**
  * {@inheritDoc}
  * 
  * implements behaviour for ilike-functionality: postgresql can use ilike, but other
  * dbms need the like operator
  */
 @Override
 public String toString()
 {

  // This system property is read on every call, so changing it changes how later renders come out.
  String mode = System.getProperty("britelin.ds.expr.ILike.db.mode");
  
  log.debug("ilike evaluation");
  log.debug("    britelin.ds.expr.ILike.db.mode set to " + mode);
  
  // Only the POSTGRESQL token keeps ilike; any other value, or no property at all, falls back to
  // plain like.
  if (DBExecMode.POSTGRESQL.toToken().equals(mode))
  {
   
   return 
    DyadicExpression.putInParentheses(getExpression0()).concat(" ").concat(getOperator()).concat(" ").
     concat(DyadicExpression.putInParentheses(getExpression1()));
   
  } //if
  
  return 
   DyadicExpression.putInParentheses(getExpression0()).concat(" ").concat("like").concat(" ").
    concat(DyadicExpression.putInParentheses(getExpression1()));
  
 } //toString
 
 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //ILike
