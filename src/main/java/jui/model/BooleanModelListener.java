/*
 * Callback that receives the changed BooleanModel as its source after that model's value is set.
 */
package jui.model;

public interface BooleanModelListener {
	public void booleanModelChanged(BooleanModel source);
}
