package britelin.ds.expr;

/**
 * value expression
 * 
 *  
 *  
 * 
 * 
 */
public class Value extends MonadicExpression implements WhereExpression 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /** value */
 private Object value = null;
 
 // --- CONSTRUCTORS ---
 
 public Value(final Object value)
 {

  this.value = value;
  
 } //Value
 
 // --- ACCESSORS ---

 // --- PUBLIC MEMBERS ---

 @Override
 public String getOperator()
 {

  // Callers that ask for a generic operator must handle values separately, because this always
  // throws.
  throw new UnsupportedOperationException("value expression has no operator.");
  
 } //getOperator

 /**
  * returns value object 
  * 
  * @return value object
  */
 public Object getValue()
 {

  return value;
  
 } //getValue

 @Override
 public String toString()
 {
  
  if (getValue() != null)
  {
   
   // single quotes are doubled to keep the string literal intact
   if (getValue() instanceof String)
    return "'".concat(getValue().toString().replace("'", "''")).concat("'");
   
   // Other non-null values use their own toString without quotes, so 5 renders as 5.
   return value.toString();
   
  } //if
  
  // A null value renders as the word null.
  return "null";
  
 } //toString

 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //Value
