package britelin.ds.expr;

/**
 * WhereEvaluator.java
 * 
 * class to evaluate where expressions.
 *
 */
public class WhereEvaluator {
  
  /**
   * checks if the given WhereExpression eval on <i>e</i> is true.
   * 
   * @param e evaluatable.
   * @param expr expression to evaluate.
   * @return true if the expression evaluates to true.
   * @throws EvaluationException
   */
  public static boolean isTrue(Evaluatable e, WhereExpression expr)
    throws EvaluationException, NullPointerException {
    // Both arguments are checked up front so a null fails here with a clear message instead of
    // deep inside the recursive evaluation.
    if (e == null)
      throw new NullPointerException("evaluation method doesn't works with null argument.");
    if (expr == null)
      throw new NullPointerException("expression to evaluate can not be null.");
    
    /// Evaluate expression
    Expression eres = eval(e, expr);
    
    /// Test result & return
    if (eres instanceof Value && ((Value)eres).getValue() instanceof Boolean)
      return ((Boolean)((Value)eres).getValue()).booleanValue();
    // Any result other than a Value holding a Boolean ends here, e.g. a bare identifier or a
    // constant such as a number or string given as the whole expression.
    throw new EvaluationException("expression can not be evaluated to boolean.");
  }
  
  //============================================================================
  // Private methods
  //============================================================================
  
  /**
   * evaluates an Expression to a matching Expression.
   * 
   * @param ext evaluatable providing identifier values.
   * @param expr expression to evaluate.
   * @return evaluated expression.
   */
  private static Expression eval(Evaluatable ext, Expression expr) 
    throws NullPointerException, EvaluationException {
    /// Local var
    DyadicExpression de = null;

    /// Value & BooleanValue
    if (expr instanceof Value) {
      // A Value holding a Boolean is already fully evaluated. Values holding anything else drop
      // through to the non-dyadic branch below and are returned there unchanged.
      if (((Value)expr).getValue() instanceof Boolean)
        return expr;
    }

    /// Dyadic expressions
    if (expr instanceof DyadicExpression) {
      de = (DyadicExpression)expr;
      // Java's && short-circuits, so when the left operand is false the right operand is never
      // evaluated, and any exception it would throw never happens.
      if (de instanceof And)
        return new Value(
            (toBool(eval(ext, de.getExpression0()))
                && toBool(eval(ext, de.getExpression1()))));
      // Equality compares the string forms of both evaluated sides. Values of different types with
      // the same text, such as 1 and "1", compare equal.
      if (de instanceof Equals) 
        return new Value(
            eval(ext, de.getExpression0()).toString().equals(eval(ext, de.getExpression1()).toString()));
      // This and the ordering tests below compare string forms lexicographically, not numerically.
      // For example "10" sorts before "9", so 10 > 9 evaluates to false.
      if (de instanceof GreaterThan)
        return new Value(
            eval(ext, de.getExpression0()).toString().compareTo(eval(ext, de.getExpression1()).toString()) > 0);
      if (de instanceof GreaterThanOrEquals)
        return new Value(
            eval(ext, de.getExpression0()).toString().compareTo(eval(ext, de.getExpression1()).toString()) >= 0);
      if (de instanceof LesserThan)
        return new Value(
            eval(ext, de.getExpression0()).toString().compareTo(eval(ext, de.getExpression1()).toString()) < 0);
      if (de instanceof LesserThanOrEquals)
        return new Value(
            eval(ext, de.getExpression0()).toString().compareTo(eval(ext, de.getExpression1()).toString()) <= 0);
      // The right side's string form is used as a java.util.regex pattern and must match the whole
      // left string. An invalid pattern throws PatternSyntaxException rather than
      // EvaluationException.
      if (de instanceof Like)
        return new Value(
            eval(ext, de.getExpression0()).toString().matches(eval(ext, de.getExpression1()).toString()));
      // Like And, this short-circuits: a true left operand skips evaluating the right one.
      if (de instanceof Or)
          return new Value(
              (toBool(eval(ext, de.getExpression0()))
                  || toBool(eval(ext, de.getExpression1()))));
    }
    else {
      // An identifier is resolved through the Evaluatable and wrapped in a Value. Whatever get
      // returns, including null, becomes the Value's content.
      if (expr instanceof Identifier)
        return new Value(ext.get((Identifier)expr));
      // The operand is evaluated first, then unwrapped. An operand that does not evaluate to a
      // Value raises EvaluationException from toValue.
      if (expr instanceof IsNotNull)
        return new Value(new Boolean(toValue(eval(ext, ((IsNotNull)expr).getExpression())) != null));
      if (expr instanceof IsNull)
        return new Value(new Boolean(toValue(eval(ext, ((IsNull)expr).getExpression())) == null));
      if (expr instanceof Value)
        return expr;
      
    }
    // This is reached by any dyadic type not tested above and by any other expression kind.
    throw new EvaluationException("illegal expression (" + expr + ")");
  }
  
  /**
   * convert expression <i>expr</i> to boolean value.
   * 
   * @param expr expression.
   * @return corresponding boolean value.
   * @throws EvaluationException to signal evaluation exceptions.
   */
  private static boolean toBool(Expression expr) throws EvaluationException {
    // The assertion only runs when assertions are enabled. Otherwise a null falls into the catch
    // below and is reported as an EvaluationException.
    assert expr != null : "expression can not be null for toBool.";
    
    // A ClassCastException (not a Value, or not a Boolean) or a NullPointerException (null
    // content) is wrapped, so callers see only EvaluationException.
    try { return ((Boolean)((Value)expr).getValue()).booleanValue(); }
    catch (Exception ex) {
      throw new EvaluationException("error while converting to boolean", ex);
    }
  }
  
  /**
   * get Value of the given Expression expr.
   * 
   * @param expr expression (must be an instance of Value).
   * @return Value contained by expr.
   * @throws EvaluationException to signal error.
   */
  private static Object toValue(Expression expr) throws EvaluationException {
    // This is checked only when assertions are enabled. Without them a null becomes an
    // EvaluationException via the catch.
    assert expr != null : "expression can not be null for toValue.";
    
    // The Value's content may itself be null. That is a legitimate result and is what IsNull and
    // IsNotNull test.
    try { return ((Value)expr).getValue(); }
    catch (Exception ex) {
      throw new EvaluationException("error while converting to value", ex);
    }
  }
}
