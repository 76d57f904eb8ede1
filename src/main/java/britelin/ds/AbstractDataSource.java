/*
 * Keeps elements in a Hashtable keyed by each element's getKey and answers queries from it in
 * memory. getAllElements builds an ordered list, and getElements filters it with WhereEvaluator
 * and pages it. getView turns that result into a DefaultDataSourceView, while put and the remove
 * methods change the map. createObject is left to subclasses.
 */
package britelin.ds;

import britelin.ds.expr.Evaluatable;
import britelin.ds.expr.EvaluationUtil;
import britelin.ds.expr.Identifier;
import britelin.ds.expr.OrderExpression;
import britelin.ds.expr.WhereEvaluator;
import britelin.ds.expr.WhereExpression;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public abstract class AbstractDataSource<T extends Evaluatable & Identifiable<K> & PublicCloneable,K,A extends Attribute> implements DataSource<T,K,A> {
 /**
  * Hashtable rejects null keys and values, so a null key throws NullPointerException on put.
  */
 private Map<K,T> mem=new Hashtable<K,T>();
 public T get(DataSourceContext dsc,K k) throws Exception {
  return mem.get(k);
 }
 public List<T> getAllElements(DataSourceContext dsc,OrderExpression order) throws Exception {
  boolean sorted=false;  
  int i=0,leni=0;
  Iterator<K> it=null;  
  K k=null;
  T t=null;
  Vector<T> lt=new Vector<T>();
  it=mem.keySet().iterator();
  while (it.hasNext()) {
   k=it.next();
   t=mem.get(k);
   sorted=false;
   // Insertion sort: each element goes before the first listed element it sorts before, or else at
   // the end. Without an order, the list follows the Hashtable's iteration order.
   if (order!=null) {
    for (i=0,leni=lt.size();i<leni;i++)
     if (EvaluationUtil.isBefore(t,lt.get(i),order)==true) {
      lt.insertElementAt(t,i);
      sorted=true;
      break;
     }
   }
   if (sorted==false)
    lt.add(t);
  }
  return lt;
 }
 public List<T> getElements(DataSourceContext dsc,WhereExpression expr,int limit,int offset,OrderExpression order) throws Exception {
  int i=0,leni=0;
  List<T> lttmp=getAllElements(dsc,order);
  T t=null;
  Vector<T> lt=new Vector<T>();
  for (i=0,leni=lttmp.size();i<leni;i++) {
   t=lttmp.get(i);
   if (expr==null || WhereEvaluator.isTrue(t,expr)==true)
    if (limit<1 || lt.size()<limit) {
     if (offset<1)
      lt.add(t);
     offset--;
    }
  }
  return lt;
 }
 /**
  * One row per element of getElements from offset on, at most limit of them when limit is above 0,
  * keyed by getKey and with the value of each attribute of lattr as a column.
  */
 public DataSourceView<K> getView(DataSourceContext dsc,List<A> lattr,WhereExpression expr,int limit,int offset,OrderExpression order) throws Exception {
  int i=0,j=0,leni=0;
  // Limit 0 fetches every match past offset, so setLimitExceeded can tell whether more than limit
  // rows exist.
  List<T> lt=getElements(dsc,expr,0,offset,order);
  T t=null;
  DefaultDataSourceView<K> dsv=new DefaultDataSourceView<K>(new Vector<Attribute>(lattr));
  for (i=0,leni=lt.size();i<leni && (limit<1 || i<limit);i++) {
   t=lt.get(i);
   dsv.newRow();
   dsv.setKey(t.getKey(),i);
   for (j=0;j<lattr.size();j++)
    dsv.set(t.get(new Identifier(lattr.get(j))),i,j);
  }
  dsv.setLimitExceeded(limit>0 && lt.size()>limit);
  return dsv;
 }
 public T put(DataSourceContext dsc,T t,AuxiliaryTransactionData atd) throws Exception {
  mem.put(t.getKey(),t);
  // The map keeps t itself; the caller gets a copy from cloneIt.
  return (T)t.cloneIt();
 }
 public void remove(DataSourceContext dsc,K k,AuxiliaryTransactionData atd) throws Exception {
  mem.remove(k);
 }
 public void removeObject(DataSourceContext dsc,T t,AuxiliaryTransactionData atd) throws Exception {
  K k=t.getKey();
  remove(dsc,k,atd);
 }
}
