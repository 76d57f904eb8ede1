/*
 * Reports whether an object can be locked and its lock string.
 */
package britelin.ds;

public interface Lockable {
 public boolean isLockable();
 public String getLockString();
}
