/*
 * Represents empty space in a box layout tree: it stretches without limit, shrinks to zero and
 * takes no proportional share of parent resizes. Its current size changes through adjustSize and
 * is restored from the preferred size by resetToPreferredSize, and asSourceCode emits a
 * constructor call that rebuilds it at that preferred size.
 */
package jui.layout;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;

import jui.export.ExpressionSourceCode;
import jui.export.NameGenerator;

public class SpacingNode extends BoxTreeNode {
	/**
	 * Current size, changed by adjustSize. preferredSize keeps the constructor value, and both are
	 * private copies of the argument.
	 */
	protected Dimension size;
	protected Dimension preferredSize;

	public SpacingNode() {
		this(new Dimension(0, 0));
	}

	public ExpressionSourceCode asSourceCode(
		NameGenerator nameGenerator,
		HashMap propertyModels)
		{
		String dimensionText =
			"new Dimension("
				+ preferredSize.width
				+ ", "
				+ preferredSize.height
				+ ")";
		ExpressionSourceCode ret =
			new ExpressionSourceCode(
				"new SpacingNode(" + dimensionText + ")");
		ret.addImport("jui.layout.SpacingNode");
		ret.addImport("java.awt.Dimension");
		return ret;
	}

	public SpacingNode(Dimension d) {
		this.size = new Dimension(d);
		this.preferredSize = new Dimension(d);
	}

	public Dimension getPreferredSize() {
		return new Dimension(preferredSize);
	}

	public Dimension getSize() {
		return new Dimension(this.size);
	}

	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public Dimension getMinimumSize() {
		return new Dimension(0, 0);
	}

	/**
	 * A relevant size of zero gives this node no weight when a VerticalNode splits extra height in
	 * proportion to its children's relevant heights.
	 */
	public Dimension getRelevantSize() {
		return new Dimension(0, 0);
	}

	/**
	 * Negative amounts are passed to safeSubtract as their magnitude and positive amounts go to
	 * safeAdd, so each axis is handled on its own.
	 */
	public void adjustSize(Dimension amount) {
		if (amount.width < 0) {
			this.size.width = safeSubtract(-amount.width, this.size.width);
		} else {
			this.size.width = safeAdd(amount.width, this.size.width);
		}

		if (amount.height < 0) {
			this.size.height = safeSubtract(-amount.height, this.size.height);
		} else {
			this.size.height = safeAdd(amount.height, this.size.height);
		}
	}

	public void setLocation(Point p) {}

	public void resetToPreferredSize() {
		this.size = new Dimension(preferredSize);
	}

	public String toString() {
		return "SpacingNode, size: " + this.size;
	}
}
