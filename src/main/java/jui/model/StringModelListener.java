package jui.model;

public interface StringModelListener {
	/**
	 * Called on every setValue, even if the value did not change.
	 */
	public void stringModelChanged(StringModel source);
}
