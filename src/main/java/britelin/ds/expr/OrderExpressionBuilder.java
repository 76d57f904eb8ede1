package britelin.ds.expr;

/**
 * Order expression building  
 * 
 * 
 * 
 *     
 */
public class OrderExpressionBuilder 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /** top expression */
 private OrderExpression e = null; 
  
 // --- CONSTRUCTORS ---
 
 /**
  * constructs empty instance 
  */
 public OrderExpressionBuilder()
 {

  super();
  
 } //OrderExpressionBuilder
 
 /**
  * constructs root expression
  * 
  * @param e root expression
  * 
  * @throws NullPointerException
  */
 public OrderExpressionBuilder(final OrderExpression e)
  throws NullPointerException
 {

  this();

  if (e == null)
   throw new NullPointerException("OrderExpressionBuilder doesn't accepts null as root expression.");
    
  this.e = e;
  
 } //OrderExpressionBuilder
 
 // --- PUBLIC MEMBERS ---

 /**
  * adds asc order operation
  * 
  * @return this
  * 
  * @throws ClassCastException,NullPointerException
  */
 public OrderExpressionBuilder asc()
  throws ClassCastException,NullPointerException
 {
  
  // Only works when the top is a bare Identifier; a Comma or an Asc/Desc top throws
  // ClassCastException. A null top is passed on as a null identifier.
  e = new Asc((Identifier) e);
  
  return this;
  
 } //asc 

 /**
  * returns asc order operation
  * 
  * @param ident identifier
  * 
  * @return asc order expression
  * 
  * @throws NullPointerException
  */
 public OrderExpression asc(final Identifier ident)
  throws NullPointerException
 {
  
  if (ident == null)
   throw new NullPointerException("asc can not be build for null references.");

  return new Asc(ident);
  
 } //asc

 /**
  * returns asc order operation
  * 
  * @param name name of identifier
  * 
  * @return asc order expression
  * 
  * @throws NullPointerException
  */
 public OrderExpression asc(final String name)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  return new Asc(new Identifier(name));
 
 } //asc

 /**
  * adds comma between current top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public OrderExpressionBuilder comma(final OrderExpression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("comma operation does'n works with null argument.");
  
  // The previous top becomes the left side, so asc("a") followed by comma(desc("b")) keeps the
  // order a, then b.
  this.e = new Comma(this.e, e);

  return this;
  
 } //comma

 /**
  * returns comma between of two order expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public OrderExpression comma(final OrderExpression e0, final OrderExpression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("comma can not be build for null references.");

  return new Comma(e0, e1);
  
 } //comma

 /**
  * adds desc order operation
  * 
  * @return this
  * 
  * @throws ClassCastException,NullPointerException
  */
 public OrderExpressionBuilder desc()
  throws ClassCastException,NullPointerException
 {
  
  // Same rule as asc(): the top must be a bare Identifier or the cast fails.
  e = new Desc((Identifier) e);
  
  return this;
  
 } //desc 

 /**
  * returns desc order operation
  * 
  * @param ident identifier
  * 
  * @return desc order expression
  * 
  * @throws NullPointerException
  */
 public OrderExpression desc(final Identifier ident)
  throws NullPointerException
 {
  
  if (ident == null)
   throw new NullPointerException("desc can not be build for null references.");

  return new Desc(ident);
  
 } //desc

 /**
  * returns desc order operation
  * 
  * @param name name of identifier
  * 
  * @return desc order expression
  * 
  * @throws NullPointerException
  */
 public OrderExpression desc(final String name)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  return new Desc(new Identifier(name));
 
 } //desc

 /**
  * sets expr as root expression 
  * 
  * @param e expression as root
  * 
  * @throws NullPointerException
  */
 public OrderExpressionBuilder expr(final OrderExpression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("null argument can not be set as root expression.");

  this.e = e;
  
  return this;
  
 } //expr

 /**
  * returns currently build expression
  * 
  * @return expression
  */
 public Expression getExpression()
 {
  
  return e;
  
 } //getExpression

 /**
  * returns identifier 
  * 
  * @param name identifier name
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public OrderExpression id(final String name)
  throws NullPointerException
 {
   
  if (name == null)
   throw new NullPointerException("name for identifier can not be null.");

  return new Identifier(name);
  
 } //id

 @Override
 public String toString()
 {
  
  // Gives "null" if no root expression has been set.
  return String.valueOf(e);
  
 } //toString
 
 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //OrderExpressionBuilder
