/*
 * Lays out a container purely from a BoxTree: size queries are answered by the root node, and
 * layoutContainer stretches or shrinks the tree to the container and places it at the origin. The
 * add, remove and invalidate hooks do nothing, since placement comes only from the root node.
 */
package jui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.io.Serializable;

/**
 * Layout manager that lays out a container according to a BoxTree structure.
 */
public class BoxTreeLayout implements LayoutManager2, Serializable {

//=====PROPERTIES========================
    
protected BoxTreeNode root;

//=====CONSTRUCTOR========================
public BoxTreeLayout(BoxTreeNode root) {
	this.root = root;
}

//=====LAYOUTMANAGER2 METHODS========================
    
public void addLayoutComponent(String name, Component comp) {
}

public void addLayoutComponent(Component comp, Object constraints) {
}

public float getLayoutAlignmentX(Container target) {
	return 0.0f;
}

public float getLayoutAlignmentY(Container target) {
	return 0.0f;
}

public void invalidateLayout(Container target) {
}

//=====LAYOUTMANAGER METHODS========================

public void removeLayoutComponent(Component comp) {
}

public void layoutContainer(Container parent) {
	// Delta between parent size and root size
	Dimension parentSize = parent.getSize();
	Dimension preferred = root.getPreferredSize();
	// The delta from the preferred size: a 400x300 container and a 350x320 preferred size give
	// (50,-20).
	Dimension adjustment = new Dimension(parentSize.width-preferred.width, parentSize.height-preferred.height);
	
	// Resetting first makes the delta apply to the preferred baseline it was measured from.
	root.resetToPreferredSize();
	root.adjustSize(adjustment);
	root.setLocation(new Point(0, 0));
}

public Dimension minimumLayoutSize(Container parent) {
	return root.getMinimumSize();
}

public Dimension maximumLayoutSize(Container parent) {
	return root.getMaximumSize();
}

public Dimension preferredLayoutSize(Container parent) {
	return root.getPreferredSize();
}

//=====ACCESSORS========================

public BoxTreeNode getRoot() {
	return root;
}

public void setRoot(BoxTreeNode root) {
	this.root = root;
}

}
