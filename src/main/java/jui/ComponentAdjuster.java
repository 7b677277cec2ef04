/*
 * Rearranges a group of Swing components by setting their bounds directly. Each shrink, stretch or
 * align method makes one pass to find a reference edge or size, then a second pass to apply it to
 * every element. Shrinking and stretching then clamp each result to the component's own minimum or
 * maximum size. Elements must be JComponents, since every loop casts them, and an empty collection
 * changes nothing because neither pass runs.
 */
package jui;

import java.awt.Dimension;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * Adjusts various properties of components.
 * 
 */
public class ComponentAdjuster {
	/**
	 * Passing null drops any explicit preferred size, so getPreferredSize is computed again
	 * instead of returning a fixed value.
	 */
	public void resetToOriginalPreferredSize(JComponent comp) {
		comp.setPreferredSize(null);
	}
	
	// SHRINKING
	public void shrinkVertically(Collection components) {
		// The first element seeds the minimum and only a strictly smaller height replaces it, so
		// on a tie the earliest component is kept.
		JComponent minHeightComp = null;
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			if(minHeightComp == null) minHeightComp = comp;
			else {
				if(comp.getHeight() < minHeightComp.getHeight()) minHeightComp = comp;
			}
		}
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			// Every component takes the top y and the height of the lowest one; heights 30 at y=5
			// and 20 at y=50 both end as y=50 with height 20, each keeping its own x and width.
			comp.setBounds(comp.getX(), minHeightComp.getY(), comp.getWidth(), minHeightComp.getHeight());
		}
		
		// Raises any result that fell below a component's minimum size back to that minimum.
		checkMinimumSize(components);
	}
	
	public void shrinkHorizontally(Collection components) {
		JComponent minWidthComp = null;
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			if(minWidthComp == null) minWidthComp = comp;
			else {
				if(comp.getWidth() < minWidthComp.getWidth()) minWidthComp = comp;
			}
		}
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			// Mirrors the vertical case: each component takes the x and width of the narrowest
			// one, keeping its own y and height.
			comp.setBounds(minWidthComp.getX(), comp.getY(), minWidthComp.getWidth(), comp.getHeight());
		}
		
		checkMinimumSize(components);
	}
	
	protected void checkMinimumSize(Collection components) {
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			final Dimension current = comp.getSize();
			final Dimension min = comp.getMinimumSize();
			
			if(min.width > current.width) {
				comp.setSize(min.width, current.height);
			}
			// The setSize below reads getWidth, so a width already raised by the branch above is
			// kept when the height is fixed.
			if(min.height > current.height) {
				comp.setSize(comp.getWidth(), min.height);
			}
		}
	}
	
	// STRETCHING
	public void stretchVertically(Collection components) {
		int minY = Integer.MAX_VALUE;
		int maxY = Integer.MIN_VALUE;
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			final int compTopY = comp.getY();
			// The bottom edge is inclusive, hence the minus one; the plus one in setBounds undoes
			// it.
			final int compBottomY = compTopY + comp.getHeight() - 1;
			
			if(compTopY < minY) minY = compTopY;
			if(compBottomY > maxY) maxY = compBottomY;
		}
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			// Each component spans from the topmost top to the lowest bottom: y=10 h=20 (bottom
			// 29) and y=40 h=10 (bottom 49) both become y=10 h=40.
			comp.setBounds(comp.getX(), minY, comp.getWidth(), maxY - minY + 1);
		}
		
		// Cuts any result above a component's maximum size back, so not every element need reach
		// the common span.
		checkMaximumSize(components);
	}
	
	public void stretchHorizontally(Collection components) {
		int minX = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE;
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			final int compLeftX = comp.getX();
			final int compRightX = compLeftX + comp.getWidth() - 1;
			
			if(compLeftX < minX) minX = compLeftX;
			if(compRightX > maxX) maxX = compRightX;
		}
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			comp.setBounds(minX, comp.getY(), maxX - minX + 1, comp.getHeight());
		}
		
		checkMaximumSize(components);
	}
	
	protected void checkMaximumSize(Collection components) {
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			final Dimension current = comp.getSize();
			final Dimension max = comp.getMaximumSize();
			
			if(current.width > max.width) {
				comp.setSize(max.width, current.height);
			}
			if(current.height > max.height) {
				comp.setSize(comp.getWidth(), max.height);
			}
		}
	}
	
	// ALIGNMENT
	public void alignAtLeft(Collection components) {
		// Aligning changes only locations; sizes stay as they are.
		int minX = Integer.MAX_VALUE;
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			if(comp.getX() < minX) minX = comp.getX();
		}
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			comp.setLocation(minX, comp.getY());
		}
	}
	
	public void alignAtRight(Collection components) {
		int maxX = Integer.MIN_VALUE;
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			if(comp.getX() > maxX) maxX = comp.getX();
		}
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			comp.setLocation(maxX, comp.getY());
		}
	}
	
	public void alignAtTop(Collection components) {
		int minY = Integer.MAX_VALUE;
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			if(comp.getY() < minY) minY = comp.getY();
		}
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			comp.setLocation(comp.getX(), minY);
		}
	}
	
	public void alignAtBottom(Collection components) {
		int maxY = Integer.MIN_VALUE;
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			if(comp.getY() > maxY) maxY = comp.getY();
		}
		
		for(Iterator i = components.iterator() ; i.hasNext() ; ) {
			final JComponent comp = (JComponent) i.next();
			comp.setLocation(comp.getX(), maxY);
		}
	}
}
