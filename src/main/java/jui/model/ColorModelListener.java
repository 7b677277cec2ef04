package jui.model;

/**
 * A class that extends this interface is interested in changes to ColorModels.
 */
public interface ColorModelListener {
	/**
	 * This is called by a model to indicate the model's value has changed.
	 * In most situations this happens when the setValue() method is called on the model.
	 * 
	 * @param source the model that fired the change.
	 */
	public void colorModelChanged(ColorModel source);
}
