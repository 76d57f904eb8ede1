package britelin.gui.swing;

import java.util.List;
import java.util.Vector;

/**
 * Manages a list of listeners for an event notification.
 * 
 *
 * @param <L> The type of listener to notify.
 * @param <E> The type of event to fire.
 */
public class EventListenerManager<L extends EventDetectedListener<E>, E>
{
	/**
	 * Duplicates are allowed, and each registration is notified separately. Removal drops only the
	 * first matching entry.
	 */
	private List<L> listener = new Vector<L>();
	
	/**
	 * Adds a listener to the list of listeners for this event.
	 * 
	 * @param l The listener to register.
	 * @throws NullPointerException if the given listener is null.
	 */
	public void addListener(L l) throws NullPointerException
	{
		if (l == null)
			throw new NullPointerException("null is not valid for listener.");
		listener.add(l);
	}
	/**
	 * Fires a event to all listeners.
	 * @param e The event to fire/notify to all listeners.
	 */
	public void fireEvent(E e) throws NullPointerException
	{
		int i = 0;
		int s = 0;
		
		if (e == null)
			throw new NullPointerException("can not fire a null event.");
		// Listeners run in registration order on the caller's thread, and the size is read once
		// before the loop. An exception from a listener propagates and the remaining listeners are
		// skipped.
		for (i=0,s=listener.size();i<s;i++)
			listener.get(i).eventDetected(e);
	}
	
	/**
	 * Removes the given listener to no longer be notified for this event.
	 * @param l The listener to remove.
	 * @throws NullPointerException if no listener is provided to be removed.
	 */
	public void removeListener(L l)
	{
		if (l == null)
			throw new NullPointerException("null is not a valid listener.");
		listener.remove(l);
	}
}
