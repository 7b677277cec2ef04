package jui.model;

public interface IntegerModelListener {
	/**
	 * Called on every setValue, even if the value did not change.
	 */
	public void integerModelChanged(IntegerModel source);
}
