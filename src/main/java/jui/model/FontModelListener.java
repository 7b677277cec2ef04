package jui.model;

public interface FontModelListener {
	/**
	 * Called on every setValue, even if the value did not change.
	 */
	public void fontModelChanged(FontModel source);
}
