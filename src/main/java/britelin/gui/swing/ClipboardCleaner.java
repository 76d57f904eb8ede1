/*
 * Empties a clipboard by setting as its contents a Transferable that offers no data flavors: it
 * lists none, supports none, and throws UnsupportedFlavorException on any read.
 */
package britelin.gui.swing;

import britelin.util.Checks;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * A Transferable to clear the clipboard.
 *
 */
public class ClipboardCleaner implements Transferable
{
	/**
	 * The null owner means no ClipboardOwner is notified when later contents replace this empty
	 * one.
	 */
	public static void clean(Clipboard c) {
		Checks.ensure(c != null, "clipboard cannot be null.");
		ClipboardCleaner cc = new ClipboardCleaner();
		c.setContents(cc, null);
	}
	
	public static void cleanSystemClipboard() {
		clean(Toolkit.getDefaultToolkit().getSystemClipboard());
	}

	/** {@inheritDoc} */
	@Override public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException 
	{
		throw new UnsupportedFlavorException(flavor);
	}

	/** {@inheritDoc} */
	@Override public DataFlavor[] getTransferDataFlavors() 
	{
		// An empty array, so paste targets find nothing to import.
		return new DataFlavor[0];
	}

	/** {@inheritDoc} */
	@Override public boolean isDataFlavorSupported(DataFlavor flavor) 
	{
		return false;
	}

}
