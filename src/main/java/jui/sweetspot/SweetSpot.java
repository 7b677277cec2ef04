package jui.sweetspot;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Line2D;

/**
 * One snap line, painted in its colour while a component is dragged.
 */
public class SweetSpot extends Line2D.Float {
	protected Color color;

	public SweetSpot(int x1, int y1, int x2, int y2, Color color) {
		super(x1, y1, x2, y2);
		this.color = color;
	}

	public boolean isVertical() {
		return x1 == x2;
	}

	public boolean isHorizontal() {
		return y1 == y2;
	}

	public void paint(Graphics g) {
		g.setColor(color);
		g.drawLine((int) x1, (int) y1, (int) x2, (int) y2);
	}
}
