/*
 * Holds a Dimension that callers set whole or by width or height alone, and tells its Listeners of
 * changes.
 */
package jui.model;

import java.awt.Dimension;

/**
 * Represents a Dimension value.
 */
public interface DimensionModel {
	public Dimension getValue();
	public int getWidth();
	public int getHeight();
	public void setValue(int width, int height);
	public void setValue(Dimension d);
	public void setWidth(int width);
	public void setHeight(int height);
	public Listeners getListeners();
}
