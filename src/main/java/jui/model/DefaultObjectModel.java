/*
 * Object holder built on DefaultModel. setValue goes through setModelValue, which stores the value
 * and calls the fireChange defined here, notifying each ObjectModelListener with this model.
 */
package jui.model;

import java.util.Iterator;

public class DefaultObjectModel extends DefaultModel implements ObjectModel {
	
	public DefaultObjectModel(){ this(null); }
	
	public DefaultObjectModel(Object value){ super(value); }
	
	public Object getValue() { return getModelValue(); }

	public void setValue(Object value) { setModelValue(value); }
	
	public void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			ObjectModelListener l = (ObjectModelListener) i.next();
			l.objectModelChanged(this);
		}
	}
}
