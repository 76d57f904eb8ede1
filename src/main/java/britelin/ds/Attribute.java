/*
 * A named field, with a short and a full name.
 */
package britelin.ds;

public interface Attribute {
 public String getFullName();
 public String getName();
}
