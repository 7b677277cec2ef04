/*
 * Holds one boolean and a Listeners list. setValue stores the value, then notifies every listener
 * from the firing iterator, even when the value has not changed.
 */
package jui.model;

import java.util.Iterator;

/**
 * A default implementation of BooleanModel.
 */
public class DefaultBooleanModel implements BooleanModel {
	protected boolean value;
	protected Listeners listeners;

	public DefaultBooleanModel(){
		this(false);
	}

	public DefaultBooleanModel(boolean b) {
		this.value = b;
		listeners = new Listeners();
	}

	public Listeners getListeners() {
		return listeners;
	}

	public boolean getValue() {
		return value;
	}

	public void setValue(boolean b) {
		this.value = b;
		fireChange();
	}

	protected void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			// Every registered listener must implement BooleanModelListener, or this cast throws
			// ClassCastException.
			BooleanModelListener l = (BooleanModelListener) i.next();
			l.booleanModelChanged(this);
		}
	}
}
