package britelin.gui.swing;

import corent.gui.ContextOwner;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class GUIUtil
{
	/**
	 * Finds the component given by specified name path within the component hierarchy. 
	 * 
	 * @param componentName The name path of the component to find.
	 * @param component The component to start the search at.
	 */
	public static Component findComponent(String componentName, Component component) throws NullPointerException
	{
		int i = 0;
		int c = 0;
		Component result = null;
		Container cont = null;
		JMenu menu = null;
		JMenuBar menuBar = null;
		JToolBar toolBar = null;
		String name = getComponentNamePath(component);

		if (componentName.equals(name))
			result = component;
		else
		{
			// Menu bars, menus and toolbars are walked through their own accessors. A JMenu holds
			// its items in its popup menu rather than as its own children.
			if (component instanceof JMenuBar)
			{
				menuBar = (JMenuBar) component;
				for (i=0, c=menuBar.getMenuCount();i<c;i++)
				{
					result = findComponent(componentName, menuBar.getMenu(i));
					if (result != null)
						break;
				}
			}
			else if (component instanceof JMenu)
			{
				menu = (JMenu)component;
				for (i=0,c=menu.getMenuComponentCount();i<c;i++)
				{
					result = findComponent(componentName, menu.getMenuComponent(i));
					if (result != null)
						break;
				}
			}
			else if (component instanceof JToolBar)
			{
				toolBar = (JToolBar)component;
				for (i=0,c=toolBar.getComponentCount();i<c;i++)
				{
					result = findComponent(componentName, toolBar.getComponentAtIndex(i));
					if (result != null)
						break;
				}
			}
			else if (component instanceof Container)
			{
				cont = (Container) component;
				if (result == null)
				{
					for (i=0, c=cont.getComponentCount();i<c;i++)
					{
						result = findComponent(componentName, cont.getComponent(i));
						if (result != null)
						{
							break;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Builds "/name" for each ancestor from the root down. Ancestors without a name, or whose name
	 * starts with "null.", add nothing. Example: frame "main", unnamed panel, button "ok" gives
	 * "/main/ok". For a ContextOwner the context is used instead of getName.
	 */
	public static String getComponentNamePath(Component c) throws NullPointerException
	{
		String name = null;
		
		if (c instanceof ContextOwner)
		{
			name = ((ContextOwner)c).getContext();
		}
		else
		{
			name = c.getName();
		}
		if ((name != null) && (!name.startsWith("null.")))
		{
			name = "/".concat(name);
		}
		else
		{
			name = "";
		}
		if (c.getParent() != null)
		{
			name = getComponentNamePath(c.getParent()).concat(name);
		}
		return name;
	}

	/**
	 * Returns a border with an outer etched area and a gap to each component side. 
	 * All in all it looks like this
	 * <table border="1"><tr><td/><td><code>gap</code></td><td/></tr><tr><td><code>gap</code></td><td><code>etch</code></td><td><code>gap</code></td></tr><tr><td/><td><code>gap</code></td><td/></tr></table>
	 *  
	 * @param hgap Gap space horizontally.
	 * @param vgap Gap obviously vertically.
	 * @param etch The etching type like {@link EtchedBorder#RAISED} or {@link EtchedBorder#LOWERED}.
	 * @return The compound border.
	 * @throws IllegalArgumentException if a gap is negative or the etch type is unknown.
	 */
	public static Border getOuterBorder(int hgap, int vgap, int etch) throws IllegalArgumentException
	{
		Border b = null;
		
		if (hgap < 0)
			throw new IllegalArgumentException("horizontal gap can not be lesser than zero.");
		if (vgap < 0)
			throw new IllegalArgumentException("vertical gap can not be lesser than zero.");
		// Only the two EtchedBorder constants are accepted.
		if ((etch != EtchedBorder.LOWERED) && (etch != EtchedBorder.RAISED))
			throw new IllegalArgumentException("etch type have to be EtchedBorder.LOWERED or EtchedBorder.RAISED.");
		// Layers from outside in: gap, etched line, gap. With hgap 4 and vgap 2, each side has
		// 4+2+4 = 10 pixels and top and bottom have 2+2+2 = 6, since an etched border is 2 thick.
		b = new CompoundBorder(new EmptyBorder(vgap, hgap, vgap, hgap), new EtchedBorder(etch));
		b = new CompoundBorder(b, new EmptyBorder(vgap, hgap, vgap, hgap));
		return b;
	}
}
