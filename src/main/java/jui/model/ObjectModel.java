package jui.model;

/**
 * Represents any object value.
 */
public interface ObjectModel {
	public Object getValue();
	public void setValue(Object value);
	public Listeners getListeners();
}
