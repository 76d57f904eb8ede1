/*
 * A lock identity made of an object's class name and its key's toString, joined by a hyphen. Both
 * are captured at construction, and null for either throws IllegalArgumentException.
 */
package britelin.ds;

import java.io.Serializable;

public class LockableWrapper implements Lockable, Serializable {
 private String cls=null;
 private String key=null;
 public LockableWrapper(Object o, Object k) {
  if (k==null)
   throw new IllegalArgumentException("key object can not be null.");
  if (o==null)
   throw new IllegalArgumentException("object to lock can not be null.");
  cls=o.getClass().getName();
  key=k.toString();
 }
 public String getLockString() {
  return cls.concat("-").concat(key);
 }
 public boolean isLockable() {
  return true;
 }
}
