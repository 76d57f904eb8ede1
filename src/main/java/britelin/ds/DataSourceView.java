/*
 * A table of query results: each row has a key and cell values, each column an Attribute header.
 */
package britelin.ds;

import java.io.Serializable;

public interface DataSourceView<K> extends Serializable {
 public int getColumnCount();
 public Attribute getHeader(int col) throws IndexOutOfBoundsException;
 public K getKey(int row) throws IndexOutOfBoundsException;
 public Object get(int row,int col) throws IndexOutOfBoundsException;
 public int getRowCount();
 public boolean isLimitExceeded();
}
