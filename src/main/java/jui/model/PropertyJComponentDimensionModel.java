package jui.model;

import java.awt.Dimension;
import java.beans.IntrospectionException;

/**
 * The minimumSize, maximumSize or preferredSize of a JComponent. The Editor shows no field for
 * it; the source export writes the size only where one was set on the component.
 */
public class PropertyJComponentDimensionModel extends PropertyModel {

	public PropertyJComponentDimensionModel(Object object, String property) throws IntrospectionException {
		super(object, property);
	}

	/**
	 * The size set explicitly on the component, or null where none was set: for preferredSize
	 * this asks isPreferredSizeSet().
	 */
	public Dimension getInternalValue() {
		try {
			String isSetName = "is" + Character.toUpperCase(property.charAt(0)) + property.substring(1) + "Set";
			Boolean set = (Boolean) object.getClass().getMethod(isSetName, new Class[0]).invoke(object, new Object[0]);
			return set.booleanValue() ? (Dimension) getPropertyValue() : null;
		} catch (Exception e) {
			throw propertyError(e);
		}
	}
}
