package britelin.ds.expr;

/**
 * interface for expression factory classes
 * 
 * 
 * 
 *     
 */
public interface ExpressionFactory 
{

 // --- STATIC MEMBERS ---
 
 // --- MEMBERS ---
 
 /**
  * returns and expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createAnd(Expression expr0, Expression expr1)
  throws NullPointerException;
  
 /**
  * returns divide expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createDivide(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns equals expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createEquals(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns greater than expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createGreaterThan(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns greater than or equals expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createGreaterThanOrEquals(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns identifier 
  * 
  * @param name identifier name
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createIdentifier(String name)
  throws NullPointerException;

 /**
  * returns ilike expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createILike(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns is null expression 
  * 
  * @param expr expression to check is null
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createIsNull(Expression expr)
  throws NullPointerException;
 
 /**
  * returns is not null expression 
  * 
  * @param expr expression to check is not null
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createIsNotNull(Expression expr)
  throws NullPointerException;
 
 /**
  * returns lesser than expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createLesserThan(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns lesser than or equals expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createLesserThanOrEquals(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns like expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createLike(Expression expr0, Expression expr1)
  throws NullPointerException;

 /**
  * returns modulo expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createModulo(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns not expression 
  * 
  * @param expr expression to reverse
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createNot(Expression expr)
  throws NullPointerException;
 
 /**
  * returns not equals expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createNotEquals(Expression expr0, Expression expr1)
  throws NullPointerException;
 
 /**
  * returns or expression 
  * 
  * @param expr0 left expression
  * @param expr1 right expression
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createOr(Expression expr0, Expression expr1)
  throws NullPointerException;

 /**
  * returns value expression  
  * 
  * @param value value object
  * 
  * @return expression
  * 
  * @throws NullPointerException
  */
 public abstract Expression createValue(Object value)
  throws NullPointerException;
 
 // --- PROTECTED MEMBERS ---
 
 // --- PRIVATE MEMBERS ---
 
} //ExpressionFactory
