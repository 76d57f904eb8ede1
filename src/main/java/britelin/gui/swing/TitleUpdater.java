package britelin.gui.swing;

/**
 * Needed or established when a component of this container 
 * needs to be updated by this interface (for example when
 * some aggregation of more than one part or value from 
 * below components has to be rendered or shown).
 */
public interface TitleUpdater
{
	/**
	 * Implementation to be done as what should occur 
	 * when the updateTitle method is called.
	 * @param texts The texts to evaluate for the title update.
	 */
	public void updateTitle(String...texts);
}
