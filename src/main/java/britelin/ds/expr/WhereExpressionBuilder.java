package britelin.ds.expr;

/**
 * WhereExpressionBuilder.java
 * 
 * class to construct where expressions.
 */
public class WhereExpressionBuilder {
  
  //============================================================================
  // Instance members
  //============================================================================
  
  /// expression
  private WhereExpression e = null;
  /**
   * The builder delegates all node construction to this ExpressionBuilder. Every result is cast to
   * WhereExpression, so a node of another type throws ClassCastException.
   */
  private ExpressionBuilder eb = new ExpressionBuilder();
  
  //============================================================================
  // Constructors
  //============================================================================
  
  /**
   * build an empty WhereExpressionBuilder
   */
  public WhereExpressionBuilder() {}
  
  /**
   * build a new WherExpressionBuilder with root expression <i>e</i>.
   * 
   * @param e root expression for the builder.
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder(WhereExpression e) throws NullPointerException {
    // Unlike the empty constructor, this one guarantees a non-null root from the start.
    if (e == null)
      throw new NullPointerException("WhereExpressionBuilder doesn't accepts null as root expression.");
    // The root is stored by reference. Later fluent calls replace this field with new combined
    // nodes rather than modifying the given expression.
    this.e = e;
  }
  
  //============================================================================
  // Methods
  //============================================================================
  
  /**
   * And(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression pass thru the logical And gate.
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder and(WhereExpression e) throws NullPointerException {
    // Only the argument is checked. The current root is passed as is, so on a builder made with
    // the empty constructor it is null here.
    if (e == null)
      throw new NullPointerException("and operation does'n works with null argument.");
    // The current root becomes the left operand and the argument the right. Chaining
    // a.and(b).or(c) therefore builds (a AND b) OR c, strictly left to right with no operator
    // precedence.
    this.e = (WhereExpression)this.eb.and(this.e, e);
    return this;
  }
  
  /**
   * and WhereExpressions e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 & e1.
   * @throws NullPointerException to signal error.
   */
  public WhereExpression and(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException {
    // The two-argument forms only build and return a node; they never read or change the builder's
    // root.
    return (WhereExpression)this.eb.and(e0, e1);
  }
  
  /**
   * Eq(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression concat with expression e.
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder eq(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("eq(uals) operation does'n works with null argument.");
    // The current root is the left operand, so the result reads root = e.
    this.e = (WhereExpression)this.eb.eq(this.e, e);
    return this;
  }

  /**
   * create a WhereExpression corresponding to Equals e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 = e1.
   */
  public WhereExpression eq(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException {
    // The result does not become the builder's root unless it is passed to expr or another fluent
    // method.
    return (WhereExpression)this.eb.eq(e0, e1);
  }
  
  /**
   * create a WhereExpression correspondint to Equals named = value.
   * 
   * @param name name of simple field.
   * @param value constant expression.
   * @return Expression.
   */
  public WhereExpression eq(String name, Object value) throws NullPointerException {
    // This is a shorthand pairing a named identifier with a constant value. How the pair is built
    // is left to ExpressionBuilder.
    return (WhereExpression)this.eb.eq(name, value);
  }
  
  /**
   * set the *current* expression to expression <i>e</i>.
   * 
   * @param e simple expression to for the *current* expression.
   * @return the current expression.
   * @throws NullPointerException to signal expression e is null.
   */
  public WhereExpressionBuilder expr(WhereExpression e) throws NullPointerException {
    // This replaces the root outright and discards whatever was built so far.
    if (e == null)
      throw new NullPointerException("null argument can not be set as root expression.");
    this.e = e;
    return this;
  }
  
  /**
   * Ge(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression pass thru the logical Ge gate ;).
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder ge(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("g(reater than or )e(quals) operation does'n works with null argument.");
    // The current root is the left operand: the result reads root >= e.
    this.e = (WhereExpression)this.eb.ge(this.e, e);
    return this;
  }
  
  /**
   * create a WhereExpression corresponding to GreaterThanOrEquals e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 >= e1.
   */
  public WhereExpression ge(WhereExpression e0, WhereExpression e1)
    throws NullPointerException {
    return (WhereExpression)this.eb.ge(e0, e1);
  }
  
  /**
   * create a WhereExpression correspondint to GreaterThanOrEquals named >= value.
   * 
   * @param name name of simple field.
   * @param value constant expression.
   * @return Expression.
   */
  public WhereExpression ge(String name, Object value) throws NullPointerException {
    return (WhereExpression)this.eb.ge(name, value);
  }
  
  /**
   * get current built expression.
   * 
   * @return current Expression.
   */
  public WhereExpression getExpression() { return this.e; }
  
  /**
   * Gt(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression pass thru the logical Gt gate ;).
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder gt(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("g(reater)t(han) operation does'n works with null argument.");
    // The current root is the left operand: the result reads root > e.
    this.e = (WhereExpression)this.eb.gt(this.e, e);
    return this;
  }

  /**
   * create a WhereExpression corresponding to GreaterThan e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 > e1.
   */
  public WhereExpression gt(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException {
    return (WhereExpression)this.eb.gt(e0, e1);
  }
  
  /**
   * create a WhereExpression correspondint to GreaterThan named > value.
   * 
   * @param name name of simple field.
   * @param value constant expression.
   * @return Expression.
   */
  public WhereExpression gt(String name, Object value) throws NullPointerException {
    return (WhereExpression)this.eb.gt(name, value);
  }

  /**
   * create an Identifier expression with the given name.
   * 
   * @param name identifier name.
   * @return corresponding expression.
   */
  public WhereExpression id(String name) throws NullPointerException {
    // This builds an identifier node that the evaluator later resolves through Evaluatable.get.
    return (WhereExpression)this.eb.id(name);
  }
  
  /**
   * ILike(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression.
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder ilike(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("ilike operation does'n works with null argument.");
    // The current root is the left operand and the argument the pattern side.
    this.e = (WhereExpression)this.eb.ilike(this.e, e);
    return this;    
  }
  
  /**
   * create a WHereExpression corresponding to LikeIngnoreCase e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 Like e1.
   */
  public WhereExpression ilike(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException {
    return (WhereExpression)this.eb.ilike(e0, e1);
  }
  
  /**
   * create a WhereExpression corresponding to LikeIgnoreCase named Like value.
   * 
   * @param name name of simple field.
   * @param value constant expression.
   * @return Expression.
   */
  public WhereExpression ilike(String name, Object value) throws NullPointerException {
    return (WhereExpression)this.eb.ilike(name, value);
  }
  
  /**
   * Le(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression pass thru the logical Le gate ;).
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder le(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("l(esser than or )e(quals) operation does'n works with null argument.");
    // The current root is the left operand: the result reads root <= e.
    this.e = (WhereExpression)this.eb.le(this.e, e);
    return this;
  }
  
  /**
   * create a WhereExpression corresponding to LesserThanOrEquals e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 <= e1.
   */
  public WhereExpression le(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException{
    return (WhereExpression)this.eb.le(e0, e1);
  }
  
  /**
   * create a WhereExpression correspondint to LesserThanOrEquals named <= value.
   * 
   * @param name name of simple field.
   * @param value constant expression.
   * @return Expression.
   */
  public WhereExpression le(String name, Object value) throws NullPointerException {
    return (WhereExpression)this.eb.le(name, value);
  }
  
  /**
   * Lt(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression.
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder lt(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("l(esser)t(han) operation does'n works with null argument.");
    // The current root is the left operand: the result reads root < e.
    this.e = (WhereExpression)this.eb.lt(this.e, e);
    return this;  
  }

  /**
   * create a WhereExpression corresponding to LesserThan e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 < e1.
   */
  public WhereExpression lt(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException {
  return (WhereExpression)this.eb.lt(e0, e1);
  }
  
  /**
   * create a WhereExpression correspondint to LesserThan named < value.
   * 
   * @param name name of simple field.
   * @param value constant expression.
   * @return Expression.
   */
  public WhereExpression lt(String name, Object value) throws NullPointerException {
    return (WhereExpression)this.eb.lt(name, value);
  }
  
  /**
   * Like(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression.
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder like(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("like operation does'n works with null argument.");
    // The current root is the left operand. In evaluation the right side's string form is used as
    // a regular expression.
    this.e = (WhereExpression)this.eb.like(this.e, e);
    return this;  
  }
  
  /**
   * create a WhereExpression corresponding to Like e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 LIKE e1.
   */
  public WhereExpression like(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException {
    return (WhereExpression)this.eb.like(e0, e1);
  }

  /**
   * create a WhereExpression corresponding to Like named LIKE value.
   * 
   * @param name name of simple field.
   * @param value constant expression.
   * @return Expression.
   */
  public WhereExpression like(String name, Object value) throws NullPointerException {
    return (WhereExpression)this.eb.like(name, value);
  }

  /**
   * Ne(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression pass thru the logical Ne gate ;).
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder ne(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("n(ot )e(quals) operation does'n works with null argument.");
    // The current root is the left operand: the result reads root <> e.
    this.e = (WhereExpression)this.eb.ne(this.e, e);
    return this;
  }
  
  /**
   * create a WhereExpression corresponding to NotEquals e0 & e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 <> e1.
   */
  public WhereExpression ne(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException{
    return (WhereExpression)this.eb.ne(e0, e1);
  }
  
  /**
   * create a WhereExpression correspondint to NotEquals named <> value.
   * 
   * @param name name of simple field.
   * @param value constant expression.
   * @return Expression.
   */
  public WhereExpression ne(String name, Object value) 
    throws NullPointerException {
    return (WhereExpression)this.eb.ne(name, value);
  }
  
  /**
   * IsNull monadic expression on current expression
   * 
   * @return current expression
   */
  public WhereExpressionBuilder nl() throws NullPointerException {
    // There is no null check here, unlike the dyadic fluent methods. The current root, possibly
    // null, is handed to ExpressionBuilder directly.
    this.e = (WhereExpression)this.eb.nl(this.e);
    return this;
  }
  
  /**
   * IsNull monadic expression on <i>e</i>.
   * 
   * @param e expression to apply isNull on;
   * @return monadic expression with e = one of its operand.
   * @throws NullPointerException to signal error.
   */
  public WhereExpression nl(WhereExpression e) throws NullPointerException {
    return (WhereExpression)this.eb.nl(e);
  }
  
  /**
   * IsNull monadic expression on identifier <i>id</i>.
   * 
   * @param id identifier.
   * @return IsNull monadic expression.
   * @throws NullPointerException to signal error.
   */
  public WhereExpression nl(String id) throws NullPointerException {
    return (WhereExpression)this.eb.nl(id);
  }
  
  /**
   * IsNotNull monadic expression on current expression
   * 
   * @return current expression
   */
  public WhereExpressionBuilder nn() throws NullPointerException {
    // This wraps the current root, so later fluent calls treat the IsNotNull node as their left
    // operand.
    this.e = (WhereExpression)this.eb.nn(this.e);
    return this;
  }
  
  /**
   * IsNotNull monadic expression on <i>e</i>.
   * 
   * @param e expression to apply isNotNull on;
   * @return monadic expression with e = one of its operand.
   * @throws NullPointerException to signal error.
   */
  public WhereExpression nn(WhereExpression e) throws NullPointerException {
    return (WhereExpression)this.eb.nn(e);
  }
  
  /**
   * IsNOtNull monadic expression on identifier <i>id</i>.
   * 
   * @param id identifier.
   * @return IsNotNull monadic expression.
   * @throws NullPointerException to signal error.
   */
  public WhereExpression nn(String id) throws NullPointerException {
    return (WhereExpression)this.eb.nn(id);
  }
  
  /**
   * not current expression
   * @return new current expression
   */
  public WhereExpressionBuilder not() throws NullPointerException {
    // This negates everything built so far, not just the last operand added.
    this.e = (WhereExpression)this.eb.not(this.e);
    return this;
  }
  
  /**
   * monadic expression to apply not on <i>e</i>.
   * 
   * @return not e.
   */
  public WhereExpression not(WhereExpression e) throws NullPointerException {
    return (WhereExpression)this.eb.not(e);
  }
  
  /**
   * Or(s) the *current* expression with the given expression.
   * 
   * @param e expression to concat to the *current* expression.
   * @return the current expression pass thru the logical Or gate ;).
   * @throws NullPointerException to signal error.
   */
  public WhereExpressionBuilder or(WhereExpression e) 
    throws NullPointerException {
    if (e == null)
      throw new NullPointerException("or operation does'n works with null argument.");
    // The current root is the left operand: a.and(b).or(c) yields (a AND b) OR c.
    this.e = (WhereExpression)this.eb.or(this.e, e);
    return this;
  }
  
  /**
   * or WhereExpressions e0 | e1.
   * 
   * @param e0 first expression.
   * @param e1 second expression.
   * @return e0 | e1.
   * @throws NullPointerException to signal error.
   */
  public WhereExpression or(WhereExpression e0, WhereExpression e1) 
    throws NullPointerException {
    return (WhereExpression)this.eb.or(e0, e1);
  }
  
  /**
   * create a WhereExpression corresponding to value.
   * 
   * @param value value generating a WhereExpression.
   * @return WhereExpression.
   */
  public WhereExpression vl(Object value) {
    // This wraps a constant. The evaluator returns non-Boolean values unchanged, and only a
    // Boolean one can stand alone as a condition.
    return (WhereExpression)this.eb.vl(value);
  }

  //============================================================================
  // Object methods
  //============================================================================
  
  /**
   * get string representation of the root expression.
   * 
   * @return root expression as string.
   */
  @Override
  public String toString() { return String.valueOf(this.e); }
}
