/*
 * Turns a container's absolutely placed components into a BoxTreeLayout by cutting the area
 * recursively with straight lines that pass between components. A horizontal cut becomes a
 * VerticalNode of top and bottom, a vertical cut a HorizontalNode of left and right, a lone
 * component a ComponentNode and an empty region a SpacingNode. Overlap and bounds checks run once
 * on all children first, and a per-component info map is kept in step with the children. A layout
 * no line can split, such as a pinwheel of four components, throws IllegalStateException.
 */
package jui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * This class builds a BoxTree structure that can be used in a constraints
 * based UI builder to handle layout.
 */
public class BoxTreeBuilder {

/**
 * Insets larger than this are peeled off into SpacingNodes by buildComponentNode; the
 * Integer.MAX_VALUE default means none ever are.
 */
protected int maxInset = Integer.MAX_VALUE;

//=====API========================

public void setMaxInset(int val) {
	maxInset = val;
}

public BoxTreeLayout buildBoxTree(Container container) {
	// A fresh map means no per-component info carries over from earlier builds.
	return buildBoxTree(container, new HashMap());
}

public BoxTreeLayout buildBoxTree(Container container, HashMap componentInfoMap) {
	// The split steps remove items from the collection they are given, so the children go into a
	// mutable Vector.
	Collection comps = new Vector();
	Component[] children = container.getComponents();
	for (int i=0; i<children.length; i++)
	    comps.add(children[i]);
	updateComponentInfoMap(comps, componentInfoMap);
	// The root region starts at 0,0 with the container's size, so every child must lie fully
	// inside the container.
	BoxTreeNode root = validateAndBuildBoxTreeNode(comps, new Rectangle(0, 0,
															container.getWidth(),
															container.getHeight()),
														componentInfoMap);
	return new BoxTreeLayout(root);
}

/**
 * Entries for departed components are dropped through the iterator, which avoids a
 * ConcurrentModificationException; new components get a blank ComponentNodeInfo, while existing
 * entries are kept for reuse across rebuilds.
 */
protected void updateComponentInfoMap(Collection comps, HashMap componentInfoMap) {
	// remove extra
	Iterator i = componentInfoMap.keySet().iterator();
	while (i.hasNext()) {
		Object o = i.next();
		if (!comps.contains(o))
			i.remove();
	}
	
	// add missing
	i = comps.iterator();
	while (i.hasNext()) {
		Object o = i.next();
		if (!componentInfoMap.containsKey(o))
			componentInfoMap.put(o, new ComponentNodeInfo());
	}
}

//=====HELPERS========================

protected void checkNoIntersectionsExist(Collection comps) {
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    // Every child must be a JComponent or this cast throws. Rectangle.intersects ignores
	    // shared edges, so (0,0,10,10) and (10,0,10,10) may touch.
	    JComponent comp = (JComponent)i.next();
	    Iterator j = comps.iterator();
	    while (j.hasNext()) {
	        JComponent comp2 = (JComponent)j.next();
            if (comp == comp2)
                continue;
            if (comp.getBounds().intersects(comp2.getBounds())) 
                throw new IllegalArgumentException("Component intersection cannot exist: " +
                    comp.getBounds().toString() + ", " + comp2.getBounds().toString());
    	}
	}
}

protected void checkInsideBounds(Collection comps, Rectangle bounds) {
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    if (!bounds.contains(comp.getBounds()))
	        throw new IllegalArgumentException("Component must be inside parent bounds");
	}
}

//=====INTERNAL HELPERS========================
protected BoxTreeNode validateAndBuildBoxTreeNode(Collection comps, Rectangle bounds, HashMap componentInfoMap) {
	// The checks run only here, on the full set; the recursion below does not repeat them.
	checkNoIntersectionsExist(comps);
	checkInsideBounds(comps, bounds);
	return buildBoxTreeNode(comps, bounds, componentInfoMap);
}

/**
 * No component left gives a spacer of the region's size, one gives a component node, and more are
 * split, trying a horizontal line before a vertical one.
 */
protected BoxTreeNode buildBoxTreeNode(Collection comps, Rectangle bounds, HashMap componentInfoMap) {
	int numComps = comps.size();
	if (numComps == 0)
	    return new SpacingNode(bounds.getSize());
	if (numComps == 1)
	    return buildComponentNode(comps, bounds, componentInfoMap);
	Integer y = findHorizontalCrossing(comps);
	if (y != null)
	    return buildVerticalNode(comps, bounds, y.intValue(), componentInfoMap);
	Integer x = findVerticalCrossing(comps);
	if (x != null)
	    return buildHorizontalNode(comps, bounds, x.intValue(), componentInfoMap);
	throw new IllegalStateException("Was not able to splice components horizontally or vertically: " + comps.toString());
}

protected VerticalNode buildVerticalNode(Collection comps, Rectangle bounds, int yDivider, HashMap componentInfoMap) {
	// Example: bounds (0,0,100,100) and yDivider 40 give a top of (0,0,100,40) and a bottom of
	// (0,40,100,60).
	Rectangle topRect = new Rectangle(bounds.x, bounds.y, bounds.width, yDivider-bounds.y);
	Rectangle bottomRect = new Rectangle(bounds.x, yDivider, bounds.width, bounds.height-topRect.height);
	Collection topComps = getComponentsAbove(comps, yDivider);
	// bottomComps is comps itself, so removeAll leaves only the lower components in the caller's
	// collection; the left/right split does the same.
	Collection bottomComps = comps;
	bottomComps.removeAll(topComps);
	BoxTreeNode topNode = buildBoxTreeNode(topComps, topRect, componentInfoMap);
	BoxTreeNode bottomNode = buildBoxTreeNode(bottomComps, bottomRect, componentInfoMap);
	return new VerticalNode(topNode, bottomNode);
}

protected HorizontalNode buildHorizontalNode(Collection comps, Rectangle bounds, int xDivider, HashMap componentInfoMap) {
	Rectangle leftRect = new Rectangle(bounds.x, bounds.y, xDivider-bounds.x, bounds.height);
	Rectangle rightRect = new Rectangle(xDivider, bounds.y, bounds.width-leftRect.width, bounds.height);
	Collection leftComps = getComponentsToLeft(comps, xDivider);
	Collection rightComps = comps;
	rightComps.removeAll(leftComps);
	BoxTreeNode leftNode = buildBoxTreeNode(leftComps, leftRect, componentInfoMap);
	BoxTreeNode rightNode = buildBoxTreeNode(rightComps, rightRect, componentInfoMap);
	return new HorizontalNode(leftNode, rightNode);
}

protected BoxTreeNode buildComponentNode(Collection comps, Rectangle bounds, HashMap componentInfoMap) {
	JComponent comp = (JComponent)comps.iterator().next();
	ComponentNodeInfo info = (ComponentNodeInfo)componentInfoMap.get(comp);
	ComponentNode ret = new ComponentNode(bounds, comp, info);

	// Oversized insets are peeled off one side per call, in the order top, left, bottom, right,
	// each branch recursing on reduced bounds with a fresh ComponentNode. The whole inset becomes
	// the spacer: with maxInset 5 and a top inset of 12, a spacer 12 tall goes above and the
	// bounds shrink by 12.
	int topDiff = ret.insets.top-maxInset;
	if (topDiff > 0) {
	    // Create Vertical Node as follows
	    SpacingNode sn = new SpacingNode(new Dimension(bounds.width, ret.insets.top));
	    Rectangle bottomBounds = new Rectangle(bounds);
	    bottomBounds.y += ret.insets.top;
	    bottomBounds.height -= ret.insets.top;
	    return new VerticalNode(sn, buildComponentNode(comps, bottomBounds, componentInfoMap));
	}
	int leftDiff = ret.insets.left-maxInset;
	if (leftDiff > 0) {
	    // Create Horizontal node as follows
	    SpacingNode sn = new SpacingNode(new Dimension(ret.insets.left, bounds.height));
	    Rectangle rightBounds = new Rectangle(bounds);
	    rightBounds.x += ret.insets.left;
	    rightBounds.width -= ret.insets.left;
	    return new HorizontalNode(sn, buildComponentNode(comps, rightBounds, componentInfoMap));
	}
	int bottomDiff = ret.insets.bottom-maxInset;
	if (bottomDiff > 0) {
	    // Create Vertical node as follows
	    Rectangle topBounds = new Rectangle(bounds);
	    topBounds.height -= ret.insets.bottom;
	    SpacingNode sn = new SpacingNode(new Dimension(bounds.width, ret.insets.bottom));
	    return new VerticalNode(buildComponentNode(comps, topBounds, componentInfoMap), sn);
	}
	int rightDiff = ret.insets.right-maxInset;
	if (rightDiff > 0) {
	    // Create Horizontal node as follows
	    Rectangle leftBounds = new Rectangle(bounds);
	    leftBounds.width -= ret.insets.right;
	    SpacingNode sn = new SpacingNode(new Dimension(ret.insets.right, bounds.height));
	    return new HorizontalNode(buildComponentNode(comps, leftBounds, componentInfoMap), sn);
	}
	// clamp insets to maxInset
	ret.insets.top = Math.min(ret.insets.top, maxInset);
	ret.insets.left = Math.min(ret.insets.left, maxInset);
	ret.insets.bottom = Math.min(ret.insets.bottom, maxInset);
	ret.insets.right = Math.min(ret.insets.right, maxInset);
	return ret;
}

protected Collection getComponentsAbove(Collection comps, int y) {
	Vector ret = new Vector();
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    // A component's last row is y+height-1, so y 0 and height 40 end on row 39, above a line
	    // at 40.
	    if (comp.getY()+comp.getHeight()-1 < y)
	        ret.add(comp);
	}
	return ret;
}

protected boolean areComponentsAbove(Collection comps, int y) {
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    if (comp.getY()+comp.getHeight()-1 < y)
	        return true;
	}
	return false;
}

/**
 * True when a line at y passes through no component, so the area can be cut there.
 */
protected boolean horizontalCrossingExists(Collection comps, int y) {
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    Rectangle bounds = comp.getBounds();
	    // A line on a component's first row, or just below its last, does not cut through it.
	    if (y == bounds.y)
	        continue;
	    if (y == bounds.y+bounds.height)
	        continue;
	    if (bounds.contains(bounds.x, y))
	        return false;
	}
	return true;
}

/**
 * Candidates are component top edges in iteration order; the first that cuts nothing and has some
 * component wholly above it wins, so the top region is never empty. Example: A (0,0,100,40), B
 * (0,40,50,60), C (50,40,50,60): y 0 has nothing above, y 40 cuts nothing, giving 40; {B,C} later
 * splits at x 50.
 */
protected Integer findHorizontalCrossing(Collection comps) {
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    int topY = comp.getY();
	    if (horizontalCrossingExists(comps, topY) &&
	        areComponentsAbove(comps, topY))
	        return new Integer(topY);
	}
	return null;
}

protected Collection getComponentsToLeft(Collection comps, int x) {
	Vector ret = new Vector();
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    if (comp.getX()+comp.getWidth()-1 < x)
	        ret.add(comp);
	}
	return ret;
}

protected boolean areComponentsToLeft(Collection comps, int x) {
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    if (comp.getX()+comp.getWidth()-1 < x)
	        return true;
	}
	return false;
}

/**
 * Vertical counterpart of horizontalCrossingExists: true when a line at x cuts through no
 * component.
 */
protected boolean verticalCrossingExists(Collection comps, int x) {
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    Rectangle bounds = comp.getBounds();
	    // A line on a component's first column, or just right of its last, does not cut through it.
	    if (x == bounds.x)
	        continue;
	    if (x == bounds.x+bounds.width)
	        continue;
	    if (bounds.contains(x, bounds.y))
	        return false;
	}
	return true;
}

/**
 * Candidates are component left edges; one component must lie wholly to the left, so the left
 * region is never empty.
 */
protected Integer findVerticalCrossing(Collection comps) {
	Iterator i = comps.iterator();
	while (i.hasNext()) {
	    JComponent comp = (JComponent)i.next();
	    int leftX = comp.getX();
	    if (verticalCrossingExists(comps, leftX) &&
	        areComponentsToLeft(comps, leftX))
	        return new Integer(leftX);
	}
	return null;
}

}
