package jui.model;

/**
 * Represents a double value.
 */
public interface DoubleModel {
	public double getValue();
	public void setValue(double value);
	public Listeners getListeners();
}
