/*
 * Holds an int and notifies each registered IntegerModelListener after every setValue, even when
 * the value is unchanged.
 */
package jui.model;

import java.util.Iterator;

/**
 * A default implementation of IntegerModel.
 */
public class DefaultIntegerModel implements IntegerModel {
	protected int value;
	protected Listeners listeners;

	public DefaultIntegerModel() {
		this(0);
	}

	public DefaultIntegerModel(int val) {
		this.value = val;
		this.listeners = new Listeners();
	}

	public int getValue() {
		return value;
	}

	public void setValue(int val) {
		this.value = val;
		fireChange();
	}

	public Listeners getListeners() {
		return listeners;
	}

	protected void fireChange() {
		// Iterates a copy of the live listeners, so a listener may add or remove listeners while
		// it is being notified.
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			IntegerModelListener l = (IntegerModelListener) i.next();
			l.integerModelChanged(this);
		}
	}
}
