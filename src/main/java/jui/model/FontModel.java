package jui.model;

import java.awt.Font;

/**
 * Represents a Font value.
 */
public interface FontModel {
	public Font getValue();
	public void setValue(Font value);
	public Listeners getListeners();
}
