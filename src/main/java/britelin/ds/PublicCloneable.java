/*
 * Makes cloning public as cloneIt; AbstractDataSource.put returns its result.
 */
package britelin.ds;

public interface PublicCloneable extends Cloneable {
 public Object cloneIt() throws CloneNotSupportedException;
}
