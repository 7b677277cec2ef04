package jui.layout;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;

import jui.export.ExpressionSourceCode;
import jui.export.NameGenerator;

/**
 * Two children side by side: widths add and both share one height.
 */
public class HorizontalNode extends BoxTreeNode {

    protected BoxTreeNode leftNode, rightNode;

    public HorizontalNode(BoxTreeNode left, BoxTreeNode right) {
        leftNode = left;
        rightNode = right;
    }

    public ExpressionSourceCode asSourceCode(NameGenerator nameGenerator, HashMap propertyModels) throws Exception {
        ExpressionSourceCode leftCode = leftNode.asSourceCode(nameGenerator, propertyModels);
        ExpressionSourceCode rightCode = rightNode.asSourceCode(nameGenerator, propertyModels);     
        ExpressionSourceCode ret = new ExpressionSourceCode("new HorizontalNode(" + leftCode.getText() + ", " + rightCode.getText() + ")");
        ret.add(leftCode);
        ret.add(rightCode);
       
        ret.addImport(this.getClass().getName());
        return ret;
    }
    
    // Caps the sum at Integer.MAX_VALUE so it can't overflow into a negative value.
    protected int safeAdd(int val1, int val2) {
        double ret = val1;
        ret += val2;
        return (int)Math.min(Integer.MAX_VALUE, ret);
    }

    public Dimension getSize() {
        Dimension leftSize = leftNode.getSize();
        Dimension rightSize = rightNode.getSize();
        return new Dimension(safeAdd(leftSize.width, rightSize.width), Math.max(leftSize.height, rightSize.height));
    }
    
    /**
     * Computes the preferred size for this <code>HorizontalNode</code>. The width is a total of the left and right node's 
     * width. The height is a compromise between the two nodes. If no compromise can be found, a
     * <code>HeightCompromiseException</code> is thrown.
     */
    public Dimension getPreferredSize() {
        Dimension leftSize = leftNode.getPreferredSize();
        Dimension rightSize = rightNode.getPreferredSize();

        try {
            // Equal preferred heights need no compromise. A failed compromise is rethrown naming
            // both children.
            int height = leftSize.height == rightSize.height ? leftSize.height : findValueCompromise(leftSize.height, leftNode.getMaximumSize().height, leftNode.getMinimumSize().height, rightSize.height, rightNode.getMaximumSize().height, rightNode.getMinimumSize().height);
            return new Dimension(safeAdd(leftSize.width, rightSize.width), height);
        } catch (ValueCompromiseException e) {
            throw new HeightCompromiseException(leftNode, rightNode);
        }
    }

    private int findHeightCompromise(BoxTreeNode one, BoxTreeNode two) {
        try {
            return findValueCompromise(one.getPreferredSize().height, one.getMaximumSize().height, one.getMinimumSize().height, two.getPreferredSize().height, two.getMaximumSize().height, two.getMinimumSize().height);
        } catch (ValueCompromiseException e) {
            throw new HeightCompromiseException(one, two);
        }
    }

    public Dimension getMaximumSize() {
        Dimension leftSize = leftNode.getMaximumSize();
        Dimension rightSize = rightNode.getMaximumSize();
        // Both children must fit one height, so the maximum is the smaller maximum and the minimum
        // is the larger minimum.
        return new Dimension(safeAdd(leftSize.width, rightSize.width), Math.min(leftSize.height, rightSize.height));
    }
    
    public Dimension getMinimumSize() {
        Dimension leftSize = leftNode.getMinimumSize();
        Dimension rightSize = rightNode.getMinimumSize();
        return new Dimension(safeAdd(leftSize.width, rightSize.width), Math.max(leftSize.height, rightSize.height));
    }

    public Dimension getRelevantSize() {
        Dimension leftSize = leftNode.getRelevantSize();
        Dimension rightSize = rightNode.getRelevantSize();
        return new Dimension(safeAdd(leftSize.width, rightSize.width), Math.max(leftSize.height, rightSize.height));
    }

    /**
     * Adjusts a child node's size by the given width and height amounts. Returns the amount of width that
     * the child node couldn't use, so that it can be given to another node.
     */
    private int adjustNodeSize(BoxTreeNode n, Dimension amount) {
        Dimension oldSize = n.getSize();
        n.adjustSize(amount);
        Dimension newSize = n.getSize();
        // Returns the part of the width delta the child refused: asked for +20, grew by 12,
        // returns 8.
        return amount.width - (newSize.width - oldSize.width);
    }

    // Returns a height difference amount that is valid according to this node's minimum and maximum size.
    protected int getHeightInAvailableRange(int adjustment) {
        int minHeight = getMinimumSize().height;
        int maxHeight = getMaximumSize().height;
        int currentHeight = getSize().height;
        if (currentHeight + adjustment < minHeight)
            adjustment = minHeight - currentHeight;
        if (currentHeight + adjustment > maxHeight)
            adjustment = maxHeight - currentHeight;
        return adjustment;
    }

    /**
     * Adjust the size of this node's children. The width is divided proportionally based on the relevant
     * width of each child.
     */
    public void adjustSize(Dimension amount) {
        Dimension leftRelevantSize = leftNode.getRelevantSize();
        Dimension rightRelevantSize = rightNode.getRelevantSize();
        int relevantWidth = safeAdd(leftRelevantSize.width, rightRelevantSize.width);

        int widthToAdjust = amount.width;
        // The height delta is clamped once against this node's range, and both children get the
        // same delta.
        int heightToAdjust = getHeightInAvailableRange(amount.height);
        // With both relevant widths 0, both shares are 0 and the whole amount becomes leftover.
        float percentageLeft = relevantWidth != 0 ? (float)leftRelevantSize.width / relevantWidth : 0;
        float percentageRight = relevantWidth != 0 ? (float)rightRelevantSize.width / relevantWidth : 0;
        // Relevant widths 30 and 10 with 9 to share give 7 and 2. A 50/50 split of 5 rounds to 3
        // and 3, leaving -1.
        int widthAmountForLeft = Math.round(widthToAdjust * percentageLeft);
        int widthAmountForRight = Math.round(widthToAdjust * percentageRight);
        int leftover = widthToAdjust - widthAmountForLeft - widthAmountForRight;
        Dimension leftAdjust = new Dimension(widthAmountForLeft, heightToAdjust);
        leftover += adjustNodeSize(leftNode, leftAdjust);
        Dimension rightAdjust = new Dimension(widthAmountForRight, heightToAdjust);
        leftover += adjustNodeSize(rightNode, rightAdjust);

        // The leftover holds the rounding remainder plus whatever the children refused.
        if (leftover != 0)
            adjustExtraWidth(leftover);
    }

    /**
     * Divides a leftover width amount evenly between the children. Any amount which one child
     * can't use is passed on to the other child.
     */
    protected void adjustExtraWidth(int amount) {
        Dimension temp = new Dimension(0, 0);

        // Give to the left first.
        int forLeft = amount / 2;
        int forRight = amount - forLeft;
        temp.width = forLeft;
        int leftoverLeft = adjustNodeSize(leftNode, temp);
        
        // Any leftover should be given to the right node.
        temp.width = forRight + leftoverLeft;
        int leftoverRight = adjustNodeSize(rightNode, temp);
        
        // Is there any leftover which the right node couldn't use? Give back to left.
        if (leftoverRight != 0) {
            // Whatever the left child still refuses here is dropped.
            temp.width = leftoverRight;
            adjustNodeSize(leftNode, temp);
        }
    }

    public void setLocation(Point p) {
        leftNode.setLocation(p);
        // The right child starts after the left child's full width, insets included.
        rightNode.setLocation(new Point(p.x + leftNode.getSize().width, p.y));
    }

    public void resetToPreferredSize() {
        leftNode.resetToPreferredSize();
        rightNode.resetToPreferredSize();
        // Heights are read after the reset, so each delta aims at the compromise height. Clamping
        // in adjustSize can still leave a child short of it.
        int height = findHeightCompromise(leftNode, rightNode);
        int leftHeight = leftNode.getSize().height;
        int rightHeight = rightNode.getSize().height;
        leftNode.adjustSize(new Dimension(0, height - leftHeight));
        rightNode.adjustSize(new Dimension(0, height - rightHeight));
    }

    public String toString() {
        return "HorizontalNode - leftNode: \n" + leftNode.toString() + "\nrightNode: " + rightNode.toString() + "\n";
    }

    public BoxTreeNode getLeftNode() {
        return leftNode;
    }

    public BoxTreeNode getRightNode() {
        return rightNode;
    }
}
