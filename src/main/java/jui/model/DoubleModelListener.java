package jui.model;

public interface DoubleModelListener {
	/**
	 * Called on every setValue, even if the value did not change.
	 */
	public void doubleModelChanged(DoubleModel source);
}
