/*
 * Sends the texts of several text fields to the nearest enclosing TitleUpdater on each key
 * release. The constructor registers the listener on every field.
 */
package britelin.gui.swing;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

public class TitleUpdaterKeyDjinn implements KeyListener
{
	private Component component = null;
	private JTextField[] textFields = null;

	public TitleUpdaterKeyDjinn(Component comp, JTextField...tfs)
	{
		int i = 0;
		if (comp == null)
			throw new IllegalArgumentException("component can not be null.");
		if (tfs == null)
			throw new IllegalArgumentException("text field array can not be null.");
		this.component = comp;
		this.textFields = tfs;
		for (i=0;i<this.textFields.length;i++)
			this.textFields[i].addKeyListener(this);
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		//Do nothing.
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
		Component c = this.component.getParent();
		int i = 0;
		// Each entry holds the text of the field at the same index.
		String[] texts = new String[this.textFields.length];
		TitleUpdater titleUpdater = null;

		// The search starts at the parent, so a component that is itself a TitleUpdater is not
		// notified; with no such ancestor, nothing happens.
		while ((c != null) && (!(c instanceof TitleUpdater)))
			c = c.getParent();
		if (c instanceof TitleUpdater)
		{
			titleUpdater =(TitleUpdater)c;
			for (i=0;i<this.textFields.length;i++)
				texts[i] = this.textFields[i].getText();
			titleUpdater.updateTitle(texts);
		}
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
		//Do nothing.
	}
}
