/*
 * Exposes a String bean property as a StringModel through PropertyModel's reflective read and
 * write; each write notifies the StringModelListeners.
 */
package jui.model;

import java.beans.IntrospectionException;

/**
 * Edits one String property of an object.
 */
public class PropertyStringModel extends PropertyModel implements StringModel {

	public PropertyStringModel(Object object, String property) throws IntrospectionException {
		super(object, property);
	}

	/**
	 * PropertyI18nStringModel overrides this to return its key when one is set.
	 */
	public String getValue() {
		return (String) getPropertyValue();
	}

	public void setValue(String value) {
		setPropertyValue(value);
	}

	protected void notifyListener(Object listener) {
		((StringModelListener) listener).stringModelChanged(this);
	}
}
