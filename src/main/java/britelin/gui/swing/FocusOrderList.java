/*
 * Keeps components in a circular focus cycle: the list records insertion order, and the map holds
 * each component's FocusOrder with its predecessor and successor. Adding appends to the end of the
 * ring and rewires the old last and first entries to point at the newcomer. Lookups return null
 * for unknown components, while the setters reject them.
 */
package britelin.gui.swing;

import java.awt.Component;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FocusOrderList
{
	private List<Component> components = new Vector<Component>();
	private Map<Component,FocusOrder> orders = new Hashtable<Component,FocusOrder>();
	
	public FocusOrderList()
	{
		super();
	}
	/**
	 * Components are added in list order, so the first element of the list starts the ring.
	 */
	public FocusOrderList(List<Component> lc) throws IllegalArgumentException
	{
		super();
		int i = 0;
		int s = 0;
		Component c = null;
		
		if (lc == null)
			throw new IllegalArgumentException("component list can not be null while creating focus order list.");
		for (i=0,s=lc.size();i<s;i++)
		{
			c = lc.get(i);
			this.add(c);
		}
	}
	
	public void add(Component c) throws IllegalArgumentException
	{
		Component pred = null;
		Component succ = null;
		FocusOrder fopred = null;
		FocusOrder fosucc = null;
		
		if (c == null)
			throw new IllegalArgumentException("predecessor can not be returned for component null.");
		// The first component forms a ring of one, as its own predecessor and successor, so later
		// adds can always find entries for the first and last components.
		if (components.size() == 0)
			orders.put(c,new FocusOrder(c,c,c));
		else
		{
			// Example: with A and B in the ring, adding C sets B's successor and A's predecessor
			// to C, and C gets B before it and A after it, so the cycle runs A, B, C, then back to
			// A.
			succ = components.get(0);
			pred = components.get(components.size()-1);
			fopred = orders.get(pred);
			fosucc = orders.get(succ);
			fopred.setSucc(c);
			fosucc.setPred(c);
			orders.put(c,new FocusOrder(c,pred,succ));
		}
		components.add(c);
	}
	public Component getPred(Component c) throws IllegalArgumentException
	{
		FocusOrder fo = null;
		
		if (c == null)
			throw new IllegalArgumentException("predecessor can not be returned for component null.");
		fo = orders.get(c);
		if (fo != null)
			return fo.getPred();
		return null;
	}
	public int getSize()
	{
		return components.size();
	}
	public Component getSucc(Component c) throws IllegalArgumentException
	{
		FocusOrder fo = null;
		
		if (c == null)
			throw new IllegalArgumentException("successor can not be returned for component null.");
		fo = orders.get(c);
		if (fo != null)
			return fo.getSucc();
		return null;
	}
	public void setPred(Component c,Component pred) throws IllegalArgumentException
	{
		FocusOrder fo = null;
		
		if (c == null)
			throw new IllegalArgumentException("predecessor can not be returned for component null.");
		fo = orders.get(c);
		if (fo == null)
			throw new IllegalArgumentException("there is no focus order for component.");
		fo.setPred(pred);
	}
	public void setSucc(Component c,Component succ) throws IllegalArgumentException
	{
		FocusOrder fo = null;
		
		if (c == null)
			throw new IllegalArgumentException("successor can not be returned for component null.");
		fo = orders.get(c);
		if (fo == null)
			throw new IllegalArgumentException("there is no focus order for component.");
		fo.setSucc(succ);
	}
}
