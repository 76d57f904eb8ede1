/*
 * Holds one component together with the components before and after it in a focus cycle; only the
 * component itself is required, and either neighbor may be null.
 */
package britelin.gui.swing;

import java.awt.Component;

public class FocusOrder
{
	private Component component = null;
	private Component pred = null;
	private Component succ = null;
	
	public FocusOrder(Component c) throws IllegalArgumentException
	{
		this(c,null,null);
	}
	public FocusOrder(Component c,Component pred,Component succ) throws IllegalArgumentException
	{
		setComponent(c);
		setSucc(succ);
		setPred(pred);
	}
	
	public Component getComponent()
	{
		return component;
	}
	public Component getPred()
	{
		return pred;
	}
	public Component getSucc()
	{
		return succ;
	}
	/**
	 * Rejecting null here also guards both constructors, because they route through this setter.
	 */
	public void setComponent(Component c) throws IllegalArgumentException
	{
		if (c == null)
			throw new IllegalArgumentException("component can not be null for focus order.");
		this.component = c;
	}
	public void setPred(Component pred)
	{
		this.pred = pred;
	}
	public void setSucc(Component succ)
	{
		this.succ = succ;
	}
}
