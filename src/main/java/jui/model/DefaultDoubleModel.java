/*
 * Holds a double, 0 by default, with a Listeners list. setValue stores the value and notifies
 * every DoubleModelListener, and equality compares only the stored values.
 */
package jui.model;

import java.util.Iterator;

public class DefaultDoubleModel implements DoubleModel {
	protected double value;
	protected Listeners listeners;

	public DefaultDoubleModel() {
		this(0);
	}

	public DefaultDoubleModel(double val) {
		this.value = val;
		this.listeners = new Listeners();
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (!(o instanceof DefaultDoubleModel))
			return false;

		DefaultDoubleModel other = (DefaultDoubleModel) o;

		// Comparing with == means a model holding NaN never equals another model, while 0.0 and
		// -0.0 compare equal.
		return (this.value == other.value);
	}

	public double getValue() {
		return value;
	}
	public void setValue(double val) {
		this.value = val;
		fireChange();
	}

	public Listeners getListeners() {
		return listeners;
	}
	public void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			DoubleModelListener l = (DoubleModelListener) i.next();
			l.doubleModelChanged(this);
		}
	}
}
