package jui.model;

import java.awt.Dimension;
import java.util.Iterator;

/**
 * A default implementation of DimensionModel.
 * setWidth and setHeight change the current Dimension in place.
 * setValue(Dimension) replaces the reference, so a previously obtained
 * Dimension no longer reflects the model. Use getValue() instead.
 */
public class DefaultDimensionModel extends DefaultModel implements DimensionModel {
	
	public DefaultDimensionModel(){}

	public DefaultDimensionModel(Dimension d){
		super(d);
	}

	public Dimension getValue(){ return (Dimension) getModelValue(); }
	public int getWidth(){ return getValue().width; }
	public int getHeight(){ return getValue().height; }

	/**
	 * Changes the current Dimension in place, so references to it see the new size. On a model
	 * built without a value, getValue() is null and this throws NullPointerException.
	 */
	public void setValue(int width, int height){
		Dimension d = getValue();
		d.width = width;
		d.height = height;
		fireChange();
	}

	public void setValue(Dimension d){ setModelValue(d); }

	public void setWidth(int width){ getValue().width = width; fireChange(); }
	public void setHeight(int height){ getValue().height = height; fireChange(); }
	
	public Listeners getListeners() {
		return listeners;
	}

	/**
	 * Overrides DefaultModel's empty hook, so setModelValue notifies DimensionModelListeners.
	 */
	protected void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			DimensionModelListener l = (DimensionModelListener) i.next();
			l.dimensionModelChanged(this);
		}
	}
}
