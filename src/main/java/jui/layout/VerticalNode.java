/*
 * Stacks one layout node above another, so both share one width and their heights add up. Size
 * queries combine the children's sizes with safeAdd, a sum that cannot wrap. A width compromise is
 * sought between children whose preferred widths differ. adjustSize splits height changes by the
 * children's relevant heights and then redistributes whatever they could not absorb. setLocation
 * places the bottom child under the top child's current height.
 */
package jui.layout;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;

import jui.export.ExpressionSourceCode;
import jui.export.NameGenerator;

public class VerticalNode extends BoxTreeNode {
	protected BoxTreeNode topNode;
	protected BoxTreeNode bottomNode;

	public VerticalNode(BoxTreeNode top, BoxTreeNode bottom) {
		this.topNode = top;
		this.bottomNode = bottom;
	}

	public ExpressionSourceCode asSourceCode(
		NameGenerator nameGenerator,
		HashMap propertyModels)
		throws
			Exception {
		ExpressionSourceCode topCode =
			topNode.asSourceCode(nameGenerator, propertyModels);
		ExpressionSourceCode bottomCode =
			bottomNode.asSourceCode(nameGenerator, propertyModels);
		ExpressionSourceCode ret =
			new ExpressionSourceCode(
				"new VerticalNode("
					+ topCode.getText()
					+ ", "
					+ bottomCode.getText()
					+ ")");
		ret.add(topCode);
		ret.add(bottomCode);
		ret.addImport(this.getClass().getName());
		return ret;
	}

	/**
	 * Summing in double keeps a huge height such as Integer.MAX_VALUE + 10 at Integer.MAX_VALUE
	 * instead of wrapping to a negative value.
	 */
	protected int safeAdd(int val1, int val2) {
		double ret = (double) val1 + val2;
		return (int) Math.min(Integer.MAX_VALUE, ret);
	}

	public Dimension getSize() {
		Dimension topSize = topNode.getSize();
		Dimension bottomSize = bottomNode.getSize();
		return new Dimension(
				Math.max(topSize.width, bottomSize.width),
				safeAdd(topSize.height, bottomSize.height));
	}

	/**
	 * Equal preferred widths are used as they are; otherwise each child's preferred, maximum and
	 * minimum widths go to findValueCompromise. A failure is reported as a
	 * WidthCompromiseException naming both children.
	 */
	public Dimension getPreferredSize() {
		Dimension topSize = topNode.getPreferredSize();
		Dimension bottomSize = bottomNode.getPreferredSize();

		try {
			int width =
				(topSize.width == bottomSize.width)
					? topSize.width
					: findValueCompromise(
						topSize.width,
						topNode.getMaximumSize().width,
						topNode.getMinimumSize().width,
						bottomSize.width,
						bottomNode.getMaximumSize().width,
						bottomNode.getMinimumSize().width);

			return new Dimension(
					width,
					safeAdd(topSize.height, bottomSize.height));

		} catch (ValueCompromiseException e) {
			throw new WidthCompromiseException(topNode, bottomNode);
		}
	}

	/**
	 * Does the same width search as getPreferredSize for resetToPreferredSize, and turns a failure
	 * into a WidthCompromiseException.
	 */
	private int findWidthCompromise(BoxTreeNode one, BoxTreeNode two) {
		try {
			return findValueCompromise(
				one.getPreferredSize().width,
				one.getMaximumSize().width,
				one.getMinimumSize().width,
				two.getPreferredSize().width,
				two.getMaximumSize().width,
				two.getMinimumSize().width);

		}catch(ValueCompromiseException e){
			throw new WidthCompromiseException(one,two);
		}
	}

	/**
	 * Both children must fit one width, so the narrower maximum limits the stack.
	 */
	public Dimension getMaximumSize() {
		Dimension topSize = topNode.getMaximumSize();
		Dimension bottomSize = bottomNode.getMaximumSize();

		return new Dimension(
				Math.min(topSize.width, bottomSize.width),
				safeAdd(topSize.height, bottomSize.height));
	}
	/**
	 * The wider minimum governs, because the shared width may not go below either child's minimum.
	 */
	public Dimension getMinimumSize() {
		Dimension topSize = topNode.getMinimumSize();
		Dimension bottomSize = bottomNode.getMinimumSize();

		return new Dimension(
				Math.max(topSize.width, bottomSize.width),
				safeAdd(topSize.height, bottomSize.height));
	}

	public Dimension getRelevantSize() {
		Dimension topSize = topNode.getRelevantSize();
		Dimension bottomSize = bottomNode.getRelevantSize();

		return new Dimension(
				Math.max(topSize.width, bottomSize.width),
				safeAdd(topSize.height, bottomSize.height));
	}

	//Returns the amount of height NOT used up by the resizable node
	private int adjustNodeSize(BoxTreeNode n, Dimension amount) {
		// Measures the real change with getSize before and after: asking for 10 when the child
		// grows by 6 returns 4.
		Dimension oldSize = n.getSize();

		n.adjustSize(amount);
		Dimension newSize = n.getSize();

		return amount.height - (newSize.height - oldSize.height);
	}

	/**
	 * Clamps the width change so the resulting width stays within the minimum and maximum: with
	 * width 100 and minimum 80, an adjustment of -30 becomes -20. The maximum is checked last, so
	 * it wins if the minimum exceeds it.
	 */
	protected int getWidthInAvailableRange(int adjustment){
		int minWidth = getMinimumSize().width;
		int maxWidth = getMaximumSize().width;
		int currentWidth = getSize().width;
		if( (currentWidth + adjustment) < minWidth){
			adjustment = minWidth - currentWidth;
		}
		if( (currentWidth + adjustment) > maxWidth){
			adjustment = maxWidth - currentWidth;
		}
		return adjustment;
	}

	/**
	 * Both children get the same clamped width change. Height is shared by relevant height: with
	 * weights 30 and 10, a change of 20 gives 15 and 5. Rounding can leave a remainder: with
	 * weights 1 and 1 and a change of 5, each share is 2.5, which rounds to 3, leaving -1. If both
	 * weights are 0, the division gives NaN, both shares round to 0, and the whole change becomes
	 * leftover. Height a child could not take is added to the leftover too.
	 */
	public void adjustSize(Dimension amount) {
		Dimension topRelevantSize = topNode.getRelevantSize();
		Dimension bottomRelevantSize = bottomNode.getRelevantSize();

		int relevantHeight = safeAdd(topRelevantSize.height, bottomRelevantSize.height);

		int widthToAdjust = getWidthInAvailableRange(amount.width);
		int heightToAdjust = amount.height;

		float percentageTop = (float) topRelevantSize.height / relevantHeight;
		float percentageBottom = (float) bottomRelevantSize.height / relevantHeight;

		int heightAmountForTop = Math.round(heightToAdjust * percentageTop);
		int heightAmountForBottom = Math.round(heightToAdjust * percentageBottom);

		int leftover = heightToAdjust - heightAmountForTop - heightAmountForBottom;

		//Adjust top child
		Dimension topAdjust =
			new Dimension(widthToAdjust, heightAmountForTop);
		leftover += adjustNodeSize(topNode, topAdjust);

		//Adjust bottom child
		Dimension bottomAdjust =
			new Dimension(widthToAdjust, heightAmountForBottom);
		leftover += adjustNodeSize(bottomNode, bottomAdjust);

		if(leftover != 0){
			adjustExtraHeight(leftover);
		}
	}

	/**
	 * Halves the amount, so 5 gives 2 to the top and 3 to the bottom. What the top cannot use is
	 * added to the bottom's part. What the bottom still cannot use goes back to the top once, and
	 * anything left after that is dropped.
	 */
	protected void adjustExtraHeight(int amount){
		Dimension temp = new Dimension(0, 0);
		int forTop = amount / 2;
		int forBottom = amount - forTop;

		temp.height = forTop;
		int leftoverTop = adjustNodeSize(topNode, temp);

		temp.height = forBottom + leftoverTop;
		int leftoverBottom = adjustNodeSize(bottomNode, temp);

		if(leftoverBottom != 0){
			temp.height = leftoverBottom;
			adjustNodeSize(topNode, temp);
		}
	}

	/**
	 * The bottom child's y depends on the top child's current height, so sizes must be settled
	 * before this is called.
	 */
	public void setLocation(Point p) {
		topNode.setLocation(p);
		bottomNode.setLocation(new Point(p.x, p.y + topNode.getSize().height));
	}

	/**
	 * Children are reset first so the compromise is based on their preferred sizes. Each child is
	 * then widened or narrowed by the difference from that shared width, and a
	 * WidthCompromiseException from the search propagates to the caller.
	 */
	public void resetToPreferredSize() {
		topNode.resetToPreferredSize();
		bottomNode.resetToPreferredSize();

		int width = findWidthCompromise(topNode,bottomNode);

		int topWidth = topNode.getSize().width;
		int bottomWidth = bottomNode.getSize().width;

		topNode.adjustSize(new Dimension(width - topWidth,0));
		bottomNode.adjustSize(new Dimension(width - bottomWidth,0));
	}

	public String toString() {
		return "VerticalNode - topNode: \n"
			+ topNode.toString()
			+ "\nbottomNode: "
			+ bottomNode.toString()
			+ "\n";
	}

	public BoxTreeNode getBottomNode() {
		return bottomNode;
	}

	public BoxTreeNode getTopNode() {
		return topNode;
	}

}
