/*
 * Stores a Point, starting at the origin; PopupListener writes each popup trigger's location into
 * it.
 */
package jui.model;

import java.awt.Point;

/**
 * Holds a Point, (0,0) at first.
 */
public class PointModel extends DefaultModel {

	public PointModel() {
		super(new Point(0, 0));
	}

	public Point getValue() {
		return (Point) getModelValue();
	}

	public void setValue(Point p) {
		setModelValue(p);
	}
}
