package jui.model;

/**
 * Represents a String value.
 */
public interface StringModel {
	public String getValue();
	public void setValue(String value);
	public Listeners getListeners();
}
