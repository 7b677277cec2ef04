/*
 * Exposes a Font bean property as a FontModel through PropertyModel's reflective read and write;
 * each write notifies the FontModelListeners.
 */
package jui.model;

import java.awt.Font;
import java.beans.IntrospectionException;

/**
 * Edits one Font property of an object.
 */
public class PropertyFontModel extends PropertyModel implements FontModel {

	public PropertyFontModel(Object object, String property) throws IntrospectionException {
		super(object, property);
	}

	public Font getValue() {
		return (Font) getPropertyValue();
	}

	public void setValue(Font value) {
		setPropertyValue(value);
	}

	/**
	 * Every registered listener must be a FontModelListener, or this cast throws.
	 */
	protected void notifyListener(Object listener) {
		((FontModelListener) listener).fontModelChanged(this);
	}
}
