/*
 * A generic store of T elements keyed by K. Queries filter by a WhereExpression, sort by an
 * OrderExpression and page by limit and offset. Writes carry AuxiliaryTransactionData, and every
 * call takes a DataSourceContext. getView returns selected attributes as a table.
 */
package britelin.ds;

import britelin.ds.expr.OrderExpression;
import britelin.ds.expr.WhereExpression;

import java.util.List;

public interface DataSource<T,K,A extends Attribute> {
 public T createObject(DataSourceContext dsc) throws Exception;
 public T get(DataSourceContext dsc,K k) throws Exception;
 public List<T> getAllElements(DataSourceContext dsc,OrderExpression order) throws Exception;
 public List<T> getElements(DataSourceContext dsc,WhereExpression expr,int limit,int offset,OrderExpression order) throws Exception;
 public DataSourceView<K> getView(DataSourceContext dsc,List<A> lattr,WhereExpression expr,int limit,int offset,OrderExpression order) throws Exception;
 public T put(DataSourceContext dsc,T t,AuxiliaryTransactionData atd) throws Exception;
 public void remove(DataSourceContext dsc,K k,AuxiliaryTransactionData atd) throws Exception;
 public void removeObject(DataSourceContext dsc,T t,AuxiliaryTransactionData atd) throws Exception;
 
}
