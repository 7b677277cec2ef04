/*
 * Exposes a boolean bean property as a BooleanModel, boxing to and from Boolean for
 * PropertyModel's reflective read and write; each write notifies the BooleanModelListeners.
 */
package jui.model;

import java.beans.IntrospectionException;

/**
 * Edits one boolean property of an object.
 */
public class PropertyBooleanModel extends PropertyModel implements BooleanModel {

	public PropertyBooleanModel(Object object, String property) throws IntrospectionException {
		super(object, property);
	}

	public boolean getValue() {
		return ((Boolean) getPropertyValue()).booleanValue();
	}

	public void setValue(boolean value) {
		setPropertyValue(Boolean.valueOf(value));
	}

	/**
	 * Reached from fireChange once for each listener, after every write.
	 */
	protected void notifyListener(Object listener) {
		((BooleanModelListener) listener).booleanModelChanged(this);
	}
}
