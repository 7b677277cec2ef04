package jui.model;

import java.awt.Color;

/**
 * Holds one Color and the listeners told when it is set.
 */
public interface ColorModel {
	/**
	 * Return all the ColorModelListeners registered with this model.
	 * 
	 * @return the ColorModelListeners registered with this model.
	 */
	public Listeners getListeners();
	
	/**
	 * Return the value of the model.
	 * 
	 * @return the value of the model.
	 */
	public Color getValue();
	
	/**
	 * Set the value of the model.
	 * 
	 * @param s the value of the model.
	 */
	public void setValue(Color s);
}
