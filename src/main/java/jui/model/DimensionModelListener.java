package jui.model;

public interface DimensionModelListener {
	/**
	 * Called on every change of the width, the height or the whole Dimension.
	 */
	public void dimensionModelChanged(DimensionModel source);
}
