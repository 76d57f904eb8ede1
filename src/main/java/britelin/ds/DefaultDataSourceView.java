/*
 * Builds a table row by row. newRow appends an empty array sized to the column count, set fills
 * its cells, and setKey records the row's key in a separate map. Headers come from the Attribute
 * list given at construction, which needs at least one entry.
 */
package britelin.ds;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class DefaultDataSourceView<K> implements  DataSourceView<K> {
 private boolean limitExceeded=false;
 private int cols=0;
 private List<Attribute> lattr=null;
 private Hashtable<Integer,K> keys=new Hashtable<Integer,K>();
 private List<Object[]> view=new Vector<Object[]>();
 public DefaultDataSourceView(List<Attribute> lattr) throws IllegalArgumentException {
  if (lattr==null || lattr.size()==0)
   throw new IllegalArgumentException("view with zero or less columns makes no sense.");
  this.cols=lattr.size();
  this.lattr=lattr;
 }
 public void newRow() {
  Object[] row=new Object[getColumnCount()];
  view.add(row);
 }
 public void set(Object value,int row,int col) throws IndexOutOfBoundsException {
  Object[] columns=view.get(row);
  // No check of its own here: an out-of-range row or column throws from the list or the array.
  columns[col]=value;
 }
 public void setKey(K k,int row) throws IndexOutOfBoundsException {
  // The bounds check is needed because the Hashtable would accept any row number; newRow must have
  // created the row first.
  if (row>=getRowCount() || row<0)
   throw new IndexOutOfBoundsException("row "+row+" doesn't exists.");
  keys.put(row,k);
 }
 public void setLimitExceeded(boolean b) {
  limitExceeded=b;
 }
 public Object get(int row,int col) throws IndexOutOfBoundsException {
  Object[] columns=view.get(row);
  return columns[col];
 }
 public int getColumnCount() {
  return this.cols;
 }
 public Attribute getHeader(int col) throws IndexOutOfBoundsException  {
  return lattr.get(col);
 }
 public K getKey(int row) throws IndexOutOfBoundsException {
  K k=keys.get(row);
  // A row created without setKey has no key, and that is reported as a missing row.
  if (k==null)
   throw new IndexOutOfBoundsException("row "+row+" doesn't exists in model.");
  return k;
 }
 public int getRowCount() {
  return view.size();
 }
 public boolean isLimitExceeded() {
  return this.limitExceeded;
 }
}
