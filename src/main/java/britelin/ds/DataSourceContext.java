/*
 * Passed to every DataSource call; it declares no methods.
 */
package britelin.ds;

public interface DataSourceContext {
}
