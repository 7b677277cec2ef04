/*
 * Exposes a Color bean property as a ColorModel through PropertyModel's reflective read and write;
 * each write then notifies the ColorModelListeners.
 */
package jui.model;

import java.awt.Color;
import java.beans.IntrospectionException;

/**
 * Edits one Color property of an object.
 */
public class PropertyColorModel extends PropertyModel implements ColorModel {

	public PropertyColorModel(Object object, String property) throws IntrospectionException {
		super(object, property);
	}

	public Color getValue() {
		// A null property value comes back as null.
		return (Color) getPropertyValue();
	}

	public void setValue(Color value) {
		setPropertyValue(value);
	}

	protected void notifyListener(Object listener) {
		((ColorModelListener) listener).colorModelChanged(this);
	}
}
