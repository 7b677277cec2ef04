/*
 * Exposes an int bean property as an IntegerModel through PropertyModel's reflective read and
 * write; each write notifies the IntegerModelListeners.
 */
package jui.model;

import java.beans.IntrospectionException;

/**
 * Edits one int property of an object.
 */
public class PropertyIntegerModel extends PropertyModel implements IntegerModel {

	public PropertyIntegerModel(Object object, String property) throws IntrospectionException {
		super(object, property);
	}

	public int getValue() {
		return ((Integer) getPropertyValue()).intValue();
	}

	public void setValue(int value) {
		// Integer.valueOf boxes the int, because the reflective write takes an object argument.
		setPropertyValue(Integer.valueOf(value));
	}

	protected void notifyListener(Object listener) {
		((IntegerModelListener) listener).integerModelChanged(this);
	}
}
