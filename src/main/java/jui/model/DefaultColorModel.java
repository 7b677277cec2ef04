/*
 * Holds a Color, black by default, with a Listeners list. setValue stores the value, including
 * null, and notifies every ColorModelListener with this model, even when the color has not
 * changed.
 */
package jui.model;

import java.awt.Color;
import java.util.Iterator;

public class DefaultColorModel implements ColorModel {
	protected Color value;
	protected Listeners listeners;

	public DefaultColorModel() {
		this(Color.BLACK);
	}

	public DefaultColorModel(Color s) {
		this.value = s;
		listeners = new Listeners();
	}

	public Color getValue() {
		return value;
	}

	public void setValue(Color s) {
		this.value = s;
		fireChange();
	}

	public Listeners getListeners() {
		return listeners;
	}

	protected void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			// A registered listener that is not a ColorModelListener makes this cast throw
			// ClassCastException.
			ColorModelListener l = (ColorModelListener) i.next();
			l.colorModelChanged(this);
		}
	}
}
