package jui.model;

import java.util.Iterator;

/**
 * A default implementation of StringModel.
 */
public class DefaultStringModel extends DefaultModel implements StringModel {

	public DefaultStringModel() {
		// Starts with a null string.
		this(null);
	}

	public DefaultStringModel(String value) {
		super(value);
	}

	public String getValue() {
		return (String) getModelValue();
	}

	public void setValue(String value) {
		setModelValue(value);
	}

	/**
	 * Overrides DefaultModel's empty hook, so setValue notifies StringModelListeners.
	 */
	protected void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			StringModelListener l = (StringModelListener) i.next();
			l.stringModelChanged(this);
		}
	}
}
