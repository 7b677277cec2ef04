package jui.model;

/**
 * Represents a boolean value.
 */
public interface BooleanModel {
	public boolean getValue();
	public void setValue(boolean b);
	/**
	 * DefaultBooleanModel casts every listener to BooleanModelListener.
	 */
	public Listeners getListeners();
}
