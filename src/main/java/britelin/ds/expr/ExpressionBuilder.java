package britelin.ds.expr;

/**
 * easy build and construction of expression and use  
 * 
 * 
 * 
 *     
 */
public class ExpressionBuilder 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /** top expression */
 private Expression e = null; 
 
 /** expression factory used */
 private ExpressionFactory ef = null;
   
 // --- CONSTRUCTORS ---
 
 /**
  * constructs empty instance 
  */
 public ExpressionBuilder()
 {

  // Uses the default factory, so every builder has a non-null factory and the top expression stays
  // null until a root is set.
  this(new DefaultExpressionFactory());
  
 } //ExpressionBuilder
 
 /**
  * constructs root expression
  * 
  * @param e root expression
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder(final Expression e)
  throws NullPointerException
 {

  // Chains through the default factory first so that the factory is set before the root expression
  // is assigned.
  this();

  // A root given here may not be null, although the no-argument constructor leaves the root null.
  if (e == null)
   throw new NullPointerException("ExpressionBuilder doesn't accepts null as root expression.");
    
  this.e = e;
  
 } //ExpressionBuilder
 
 /**
  * constructs new expression builder with alternate expression factory
  * 
  * @param ef expression factory
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder(final ExpressionFactory ef)
  throws NullPointerException
 {
 
  // The factory must not be null, because every builder method calls it without checking.
  if (ef == null)
   throw new NullPointerException("ExpressionBuilder doesn't accepts null as alternate expression factory.");
   
  this.ef = ef;
  
 } //ExpressionBuilder

 /**
  * constructs new expression builder with alternate expression factory
  * 
  * @param ef expression factory
  * @param e root expression
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder(final ExpressionFactory ef, final Expression e)
  throws NullPointerException
 {

  // The factory check runs first, so a null factory fails before the root expression is checked.
  this(ef);
  
  if (e == null)
   throw new NullPointerException("ExpressionBuilder doesn't accepts null as root expression.");
    
  this.e = e;
  
 } //ExpressionBuilder
 
 // --- PUBLIC MEMBERS ---

 /**
  * adds and between current top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder and(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("and operation does'n works with null argument.");
  
  // The current top becomes the left operand and the result becomes the new top, so chaining nests
  // to the left: expr(a).and(b).or(c) gives or(and(a, b), c). The top itself is not checked here
  // and may still be null.
  this.e = ef.createAnd(this.e, e);

  return this;
  
 } //and 

 /**
  * returns and expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression and(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  // Unlike the chaining form, this one leaves the top expression unchanged and only returns a new
  // node.
  if (e0 == null || e1 == null)
   throw new NullPointerException("and can not be build for null references.");

  return ef.createAnd(e0, e1);
  
 } //and 

 /**
  * adds equals relationship between top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder eq(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("eq(uals) operation does'n works with null argument.");
  
  // Same left-nesting rule as and(Expression): the previous top becomes the left side of the
  // equals node.
  this.e = ef.createEquals(this.e, e);

  return this;
  
 } //eq 

 /**
  * returns equals expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression eq(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("eq(uals) can not be build for null references.");

  return ef.createEquals(e0, e1);

 } //eq 
 
 /**
  * returns equals expression 
  * 
  * @param name identifier name
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression eq(final String name, final Object value)
  throws NullPointerException
 {
    
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  if (value == null)
   throw new NullPointerException("null argument is not valid as value object.");

  // The name is wrapped as an identifier on the left and the value as a literal on the right, so
  // eq("a", 5) gives an equals node of identifier a and value 5.
  return ef.createEquals(ef.createIdentifier(name), ef.createValue(value));
  
 } //eq

 /**
  * sets expr as root expression 
  * 
  * @param e expression as root
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder expr(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("null argument can not be set as root expression.");

  // Replaces the whole tree built so far; the earlier top is discarded.
  this.e = e;
  
  return this;
  
 } //expr

 /**
  * adds greater than or equals relationship between top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder ge(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("g(reater than or )e(quals) operation does'n works with null argument.");
  
  // The previous top becomes the left side, so expr(a).ge(b) reads as a >= b.
  this.e = ef.createGreaterThanOrEquals(this.e, e);

  return this;
  
 } //ge 

 /**
  * returns greater than or equals expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression ge(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("g(reater than or )e(quals) can not be build for null references.");

  return ef.createGreaterThanOrEquals(e0, e1);
  
 } //ge 

 /**
  * returns greater than or equals expression 
  * 
  * @param name identifier name
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression ge(final String name, final Object value)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  if (value == null)
   throw new NullPointerException("null argument is not valid as value object.");
  
  return ef.createGreaterThanOrEquals(ef.createIdentifier(name), ef.createValue(value));
  
 } //ge

 /**
  * returns currently build expression
  * 
  * @return expression
  */
 public Expression getExpression()
 {
  
  // Returns null if no root was ever set.
  return e;
  
 } //getExpression

 /**
  * adds greater than relationship between top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder gt(final Expression e)
  throws NullPointerException
 {
   
  if (e == null)
   throw new NullPointerException("g(reater)t(han) operation does'n works with null argument.");
  
  // The previous top becomes the left side, so expr(a).gt(b) reads as a > b.
  this.e = ef.createGreaterThan(this.e, e);

  return this;
  
 } //gt 

 /**
  * returns greater than expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression gt(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("g(reater)t(han) can not be build for null references.");

  return ef.createGreaterThan(e0, e1);

 } //gt 

 /**
  * returns greater than expression
  * 
  * @param name identifier name
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression gt(final String name, final Object value)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  if (value == null)
   throw new NullPointerException("null argument is not valid as value object.");
  
  return ef.createGreaterThan(ef.createIdentifier(name), ef.createValue(value));
  
 } //gt

 /**
  * returns identifier 
  * 
  * @param name identifier name
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression id(final String name)
  throws NullPointerException
 {
   
  if (name == null)
   throw new NullPointerException("name for identifier can not be null.");

  return ef.createIdentifier(name);
  
 } //id

 /**
  * adds ilike between top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder ilike(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("ilike operation does'n works with null argument.");
  
  // The previous top becomes the left side of the ilike node.
  this.e = ef.createILike(this.e, e);

  return this;
  
 } //ilike 

 /**
  * returns ilike expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression ilike(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("ilike can not be build for null references.");

  return ef.createILike(e0, e1);
  
 } //ilike 
 
 /**
  * returns ilike expression 
  * 
  * @param name identifier name
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression ilike(final String name, final Object value)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  if (value == null)
   throw new NullPointerException("null argument is not valid as value object.");
  
  return ef.createILike(ef.createIdentifier(name), ef.createValue(value));
  
 } //ilike

 /**
  * adds lesser than or equals between top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder le(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("l(esser than or )e(quals) operation does'n works with null argument.");
  
  // The previous top becomes the left side, so expr(a).le(b) reads as a <= b.
  this.e = ef.createLesserThanOrEquals(this.e, e);

  return this;
  
 } //le 

 /**
  * returns lesser than or equals expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression le(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("l(esser than or )e(quals) can not be build for null references.");

  return ef.createLesserThanOrEquals(e0, e1);
  
 } //le 

 /**
  * returns lesser than or equals expression 
  * 
  * @param name identifier name
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression le(final String name, final Object value)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  if (value == null)
   throw new NullPointerException("null argument is not valid as value object.");
  
  return ef.createLesserThanOrEquals(ef.createIdentifier(name), ef.createValue(value));
  
 } //le

 /**
  * adds lesser than relationship between top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder lt(final Expression e)
  throws NullPointerException
 {
   
  if (e == null)
   throw new NullPointerException("l(esser)t(han) operation does'n works with null argument.");
  
  // The previous top becomes the left side, so expr(a).lt(b) reads as a < b.
  this.e = ef.createLesserThan(this.e, e);

  return this;
  
 } //lt 

 /**
  * returns lesser than expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression lt(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("l(esser)t(han) can not be build for null references.");

  return ef.createLesserThan(e0, e1);
  
 } //lt 

 /**
  * returns lesser than expression 
  * 
  * @param name identifier name
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression lt(final String name, final Object value)
  throws NullPointerException
 {
    
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  if (value == null)
   throw new NullPointerException("null argument is not valid as value object.");

  return ef.createLesserThan(ef.createIdentifier(name), ef.createValue(value));
  
 } //lt

 /**
  * adds like relationship between top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder like(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("like operation does'n works with null argument.");
  
  // The previous top becomes the left side of the like node.
  this.e = ef.createLike(this.e, e);

  return this;
  
 } //like 

 /**
  * returns like expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression like(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("like can not be build for null references.");

  return ef.createLike(e0, e1);
  
 } //like 
 
 /**
  * returns like expression 
  * 
  * @param name identifier name
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression like(final String name, final Object value)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  if (value == null)
   throw new NullPointerException("null argument is not valid as value object.");
  
  return ef.createLike(ef.createIdentifier(name), ef.createValue(value));
  
 } //like

 /**
  * adds not equals relationship between top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder ne(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("n(ot )e(quals) operation does'n works with null argument.");
  
  // The previous top becomes the left side of the not-equals node.
  this.e = ef.createNotEquals(this.e, e);

  return this;
  
 } //ne 

 /**
  * returns not equals expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression ne(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("n(ot )e(quals) can not be build for null references.");

  return ef.createNotEquals(e0, e1);
  
 } //ne 

 /**
  * returns not equals expression 
  * 
  * @param name identifier name
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression ne(final String name, final Object value)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  if (value == null)
   throw new NullPointerException("null argument is not valid as value object.");
  
  return ef.createNotEquals(ef.createIdentifier(name), ef.createValue(value));
  
 } //ne

 /**
  * adds null just after current expression
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder nl()
  throws NullPointerException
 {
  
  // Wraps the current top as its operand; the top is not checked here and may be null if no root
  // was set.
  e = ef.createIsNull(e);

  return this;
  
 } //nl 

 /**
  * returns null expression 
  * 
  * @param e expression to check is null
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression nl(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("(is not )n(ul)l can not be build for null references.");

  return ef.createIsNull(e);
  
 } //nl 

 /**
  * returns null expression 
  * 
  * @param name identifier name
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression nl(final String name)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  return ef.createIsNull(ef.createIdentifier(name));
  
 } //nl 

 /**
  * adds not null just after current expression
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder nn()
  throws NullPointerException
 {
  
  // Wraps the current top as its operand; the top is not checked here and may be null if no root
  // was set.
  e = ef.createIsNotNull(e);

  return this;
  
 } //nn

 /**
  * returns not null expression 
  * 
  * @param e expression to check is not null
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression nn(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("(is )n(ot)n(ull) can not be build for null references.");

  return ef.createIsNotNull(e);
  
 } //nn 

 /**
  * returns not null expression 
  * 
  * @param name identifier name
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression nn(final String name)
  throws NullPointerException
 {
  
  if (name == null)
   throw new NullPointerException("null argument is not valid as identifier name.");
  
  return ef.createIsNotNull(ef.createIdentifier(name));
  
 } //nn

 /**
  * includes current expression in not reversing logical sense 
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder not()
  throws NullPointerException
 {
  
  // Wraps the current top in place, so calling it twice gives not(not(top)).
  e = ef.createNot(e);

  return this;
  
 } //not 

 /**
  * returns not expression 
  * 
  * @param e expression to reverse
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression not(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("not can not be build for null references.");

  return ef.createNot(e);
  
 } //not 

 /**
  * adds or between current top expression and added expression  
  * 
  * @param e expression to add
  * 
  * @return this
  * 
  * @throws NullPointerException
  */
 public ExpressionBuilder or(final Expression e)
  throws NullPointerException
 {
  
  if (e == null)
   throw new NullPointerException("or operation does'n works with null argument.");
  
  this.e = ef.createOr(this.e, e);

  return this;
  
 } //or 

 /**
  * returns or expression between two expressions 
  * 
  * @param e0 left expression
  * @param e1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public Expression or(final Expression e0, final Expression e1)
  throws NullPointerException
 {
  
  if (e0 == null || e1 == null)
   throw new NullPointerException("or can not be build for null references.");

  return ef.createOr(e0, e1);
  
 } //or 
 
 /**
  * returns value expression  
  * 
  * @param value value object
  * 
  * @return expression
  * 
  */
 public Expression vl(final Object value)
 {  
  
  // Unlike the other helpers, this passes the value on without a null check and leaves the
  // decision to the factory.
  return ef.createValue(value);
  
 } //vl
 
 @Override
 public String toString()
 {
  
  // Gives "null" when no root expression has been set.
  return String.valueOf(e);
  
 } //toString
 
 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //ExpressionBuilder
