package jui.model;

/**
 * Represents an int value.
 */
public interface IntegerModel {
	public int getValue();
	public void setValue(int value);
	public Listeners getListeners();
}
