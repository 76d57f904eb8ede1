package britelin.gui.swing;

/**
 * Listener for the eventDetected type event.
 * 
 *
 * @param <E>
 *            The type of event which can be fired.
 */
public interface EventDetectedListener<E>
{
	/**
	 * An event was fired. 
	 */
	public void eventDetected(E event);
}
