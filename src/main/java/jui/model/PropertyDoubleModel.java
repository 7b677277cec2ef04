/*
 * Exposes a double bean property as a DoubleModel, boxing to and from Double for PropertyModel's
 * reflective read and write; each write notifies the DoubleModelListeners.
 */
package jui.model;

import java.beans.IntrospectionException;

/**
 * Edits one double property of an object.
 */
public class PropertyDoubleModel extends PropertyModel implements DoubleModel {

	public PropertyDoubleModel(Object object, String property) throws IntrospectionException {
		super(object, property);
	}

	public double getValue() {
		return ((Double) getPropertyValue()).doubleValue();
	}

	public void setValue(double value) {
		setPropertyValue(Double.valueOf(value));
	}

	/**
	 * Reached from fireChange once for each listener.
	 */
	protected void notifyListener(Object listener) {
		((DoubleModelListener) listener).doubleModelChanged(this);
	}
}
