package britelin.ds.expr;

/**
 * time expression
 * 
 *  
 *  
 * 
 * 
 */
public class NTime extends MonadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /** monadic expression */
 private Expression expr = null;

 /** time/timestamp type */
 private TimestampType tt = null;
 
 // --- CONSTRUCTORS ---
 
 public NTime(final Expression expr, final TimestampType tt)
 {

  this.expr = expr;
  this.tt = tt;
  
 } //NTime
 
 // --- PUBLIC MEMBERS ---

 /**
  * returns monadic expression 
  * 
  * @return expression
  */
 public Expression getExpression()
 {

  return expr;
  
 } //getExpression

 @Override
 public String getOperator()
 {
  
  return "";
  
 } //getOperator
 
 /**
  * returns timestamp type expressed by this time (sub)expression 
  * 
  * @return timestamp type
  */
 public TimestampType getTimestampType()
 {
  
  return tt;
 
 } //getTimestampType
 
 @Override
 public String toString()
 {
  
  Expression e = null;
  
  // LONGPTIMESTAMP keeps the remainder of the value modulo 1000000000 and divides it by 1000; for
  // example 1234567890123 gives 567890123 / 1000.
  if (getTimestampType() == TimestampType.LONGPTIMESTAMP)
  {
   
   e = new Modulo(getExpression(), new Value(1000000000L));
   e = new Divide(e, new Value(1000));
   
  } //if
  else
  
  if (getTimestampType() == TimestampType.PDATE)
  {
   
   // PDATE has no time part, so the time always renders as the constant 0.
   e = new Value(0);
   
  } //else if
  else
   
  if (getTimestampType() == TimestampType.PTIME)
  {
   
   e = getExpression();
   
  } //else if
  else
  
  if (getTimestampType() == TimestampType.PTIMESTAMP)
  {
   
   // PTIMESTAMP keeps the remainder modulo 1000000; for example 20240101123456 gives 123456.
   e = new Modulo(getExpression(), new Value(1000000L));
   
  } //if
  
   // If the timestamp type is null, e stays null here.
   return DyadicExpression.putInParentheses(e);
  
 } //toString
 
 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //NTime
