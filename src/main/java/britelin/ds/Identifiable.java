/*
 * Exposes a key of type T; AbstractDataSource stores elements under it.
 */
package britelin.ds;

public interface Identifiable<T> {
 T getKey();
}
