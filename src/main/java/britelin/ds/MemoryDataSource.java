/*
 * A DataSource that adds flush and reload operations.
 */
package britelin.ds;

public interface MemoryDataSource<T,K,A extends Attribute> extends DataSource<T,K,A> {
 public void flush() throws Exception;
 public void reload() throws Exception;
}
