package jui.model;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Iterator;

/**
 * Base of the models that edit one bean property of an object through its read and write
 * methods. The typed subclasses read the property in getValue and write it in setValue.
 */
public class PropertyModel {
	protected Object object;
	protected String property;
	protected PropertyDescriptor descriptor;
	protected Listeners listeners = new Listeners();

	/**
	 * Fails with IntrospectionException when the object's class lacks a read or a write method
	 * for the property.
	 */
	public PropertyModel(Object object, String property) throws IntrospectionException {
		this.object = object;
		this.property = property;
		this.descriptor = new PropertyDescriptor(property, object.getClass());
	}

	public Object getObject() {
		return object;
	}

	public String getProperty() {
		return property;
	}

	public Method getReadMethod() {
		return descriptor.getReadMethod();
	}

	public Method getWriteMethod() {
		return descriptor.getWriteMethod();
	}

	public Listeners getListeners() {
		return listeners;
	}

	protected Object getPropertyValue() {
		try {
			return getReadMethod().invoke(object, new Object[0]);
		} catch (Exception e) {
			throw propertyError(e);
		}
	}

	/**
	 * Writes the property, then tells the listeners.
	 */
	protected void setPropertyValue(Object value) {
		try {
			getWriteMethod().invoke(object, new Object[] { value });
		} catch (Exception e) {
			throw propertyError(e);
		}
		fireChange();
	}

	protected void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			notifyListener(i.next());
		}
	}

	/**
	 * Each typed subclass calls its own listener type here.
	 */
	protected void notifyListener(Object listener) {
	}

	protected IllegalStateException propertyError(Exception e) {
		IllegalStateException ise = new IllegalStateException("Property " + property + " of " + object.getClass().getName() + " failed.");
		ise.initCause(e);
		return ise;
	}
}
