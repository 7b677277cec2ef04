package jui.model;

public interface ObjectModelListener {
	/**
	 * Called on every setValue, even if the value did not change.
	 */
	public void objectModelChanged(ObjectModel source);
}
