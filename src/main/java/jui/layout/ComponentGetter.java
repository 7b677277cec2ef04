package jui.layout;

import java.awt.Component;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Retrieves components from a collection by location.
 */
public class ComponentGetter implements Serializable {

    /**
     * Queries read this collection each time they run. Every element must be a Component, or the
     * cast in getNeighboringComponent throws ClassCastException.
     */
    protected Collection components;
    protected DistanceChecker leftDistanceChecker;
    protected DistanceChecker rightDistanceChecker;
    protected DistanceChecker belowDistanceChecker;
    protected DistanceChecker aboveDistanceChecker;

    public ComponentGetter(Collection components) {
        this.components = components;
        rightDistanceChecker = new RightDistanceChecker();
        leftDistanceChecker = new LeftDistanceChecker();
        belowDistanceChecker = new BelowDistanceChecker();
        aboveDistanceChecker = new AboveDistanceChecker();
    }

    /**
     * Get all components leading to the right from <code>c</code>
     */
    public List getComponentsToRight(Component c) {
        List ret = new Vector();
        getComponentsToRight(c, ret);
        return ret;
    }

    /**
     * Appends a chain, nearest first: each found component becomes the start of the next search.
     */
    public void getComponentsToRight(Component c, List result) {
        getNeighboringComponents(c, rightDistanceChecker, result);
    }

    /**
     * Get all components leading to the left from <code>c</code>
     */
    public List getComponentsToLeft(Component c) {
        List ret = new Vector();
        getComponentsToLeft(c, ret);
        return ret;
    }

    public void getComponentsToLeft(Component c, List result) {
        getNeighboringComponents(c, leftDistanceChecker, result);
    }

    /**
     * Get all components leading downward from <code>c</code>
     */
    public List getComponentsBelow(Component c) {
        List ret = new Vector();
        getComponentsBelow(c, ret);
        return ret;
    }

    public void getComponentsBelow(Component c, List result) {
        getNeighboringComponents(c, belowDistanceChecker, result);
    }

    /**
     * Get all components leading upward from <code>c</code>
     */
    public List getComponentsAbove(Component c) {
        List ret = new Vector();
        getComponentsAbove(c, ret);
        return ret;
    }

    public void getComponentsAbove(Component c, List result) {
        getNeighboringComponents(c, aboveDistanceChecker, result);
    }

    protected static final class RightDistanceChecker implements DistanceChecker {

        public Rectangle getRegion(Rectangle r) {
            // The search strip starts at the right edge and shares r's rows. For r = (10, 5, 20,
            // 8) it is x = 30, y = 5, height 8, width Integer.MAX_VALUE.
            return new Rectangle(r.x + r.width, r.y, Integer.MAX_VALUE, r.height);
        }
        
        public boolean isComponentCloser(Component comp, Component closest) {
            if (comp == null)
                return false;
            if (closest == null)
                return true;
            // Strict comparison, so on equal X the component met first in iteration order is kept.
            return comp.getX() < closest.getX();
        }
    }

    protected static final class LeftDistanceChecker implements DistanceChecker {

        public Rectangle getRegion(Rectangle r) {
            // The strip ends at r.x. For r.x = 100 it starts at 100 - Integer.MAX_VALUE. For r.x =
            // -5 it starts at -2147483647 with width 2147483642, so it still ends at -5.
            Rectangle ret = new Rectangle(0, r.y, 0, r.height);

            // A negative X coordinate would overflow x - Integer.MAX_VALUE.
            int x = r.x;
            if (x < 0) {
                ret.x = -Integer.MAX_VALUE;
                ret.width = Integer.MAX_VALUE + x;
            } else {
                ret.x = x - Integer.MAX_VALUE;
                ret.width = Integer.MAX_VALUE;
            }
            return ret;
        }

        public boolean isComponentCloser(Component comp, Component closest) {
            if (comp == null)
                return false;
            if (closest == null)
                return true;
            // On the left, the larger X is nearer.
            return comp.getX() > closest.getX();
        }
    }
    
    protected static final class BelowDistanceChecker implements DistanceChecker {

        public Rectangle getRegion(Rectangle r) {
            return new Rectangle(r.x, r.y + r.height, r.width, Integer.MAX_VALUE);
        }
        
        public boolean isComponentCloser(Component comp, Component closest) {
            if (comp == null)
                return false;
            if (closest == null)
                return true;
            return comp.getY() < closest.getY();
        }
    }

    protected static final class AboveDistanceChecker implements DistanceChecker {

        public Rectangle getRegion(Rectangle r) {
            // Same as the left strip, turned vertical: the strip ends at r.y.
            Rectangle ret = new Rectangle(r.x, 0, r.width, 0);
            
            // A negative Y coordinate would overflow y - Integer.MAX_VALUE.
            int y = r.y;
            if (y < 0) {
                ret.y = -Integer.MAX_VALUE;
                ret.height = Integer.MAX_VALUE + y;
            } else {
                ret.y = y - Integer.MAX_VALUE;
                ret.height = Integer.MAX_VALUE;
            }
            return ret;
        }
        
        public boolean isComponentCloser(Component comp, Component closest) {
            if (comp == null)
                return false;
            if (closest == null)
                return true;
            return comp.getY() > closest.getY();
        }
    }

    /**
     * Recursion stops because each hit must reach past the previous edge in the search direction.
     * Depth equals the chain length.
     */
    protected void getNeighboringComponents(Component c, DistanceChecker dc, List result) {
        Component closest = getNeighboringComponent(c, dc);
        if (closest != null) {
            result.add(closest);
            getNeighboringComponents(closest, dc, result);
        }
    }

    /**
     * Get the closest component (based on the given <code>DistanceChecker</code> from the
     * components set that is not the same component as <code>c</code>.
     */
    public Component getNeighboringComponent(Component c, DistanceChecker dc) {
        // Bounds are compared as they are, so c and the collection's components must share one
        // coordinate space. Excludes c itself should it be the best match.
        Component ret = getNeighboringComponent(c.getBounds(), dc);
        if (ret == c)
            return null;
        return ret;
    }

    public Component getNeighboringComponent(Rectangle bounds, DistanceChecker dc) {
        Rectangle region = dc.getRegion(bounds);

        // Iterate over components and get closest one based on dc.
        Iterator iterator = components.iterator();
        Component closest = null;
        while (iterator.hasNext()) {
            Component comp = (Component)iterator.next();
            // Rectangle.intersects is false for empty rectangles. Zero-width or zero-height
            // components are never found, and a zero-height source finds nothing left or right.
            if (region.intersects(comp.getBounds())) {
                if (dc.isComponentCloser(comp, closest))
                    closest = comp;
            }
        }
        return closest;
    }

    /**
     * Get the closest component that is to the left of the given rectangle.
     */
    public Component getComponentToLeft(Rectangle r) {
        return getNeighboringComponent(r, leftDistanceChecker);
    }

    /**
     * Get the closest component that is to the right of the given rectangle.
     */
    public Component getComponentToRight(Rectangle r) {
        return getNeighboringComponent(r, rightDistanceChecker);
    }

    /**
     * Get the closest component that is above the given rectangle.
     */
    public Component getComponentAbove(Rectangle r) {
        return getNeighboringComponent(r, aboveDistanceChecker);
    }

    /**
     * Get the closest component that is below to the given rectangle.
     */
    public Component getComponentBelow(Rectangle r) {
        return getNeighboringComponent(r, belowDistanceChecker);
    }

    /**
     * Get the closest component that is to the left of the given component.
     */
    public Component getComponentToLeft(Component c) {
        return getNeighboringComponent(c, leftDistanceChecker);
    }

    /**
     * Get the closest component that is to the right of the given component.
     */
    public Component getComponentToRight(Component c) {
        return getNeighboringComponent(c, rightDistanceChecker);
    }

    /**
     * Get the closest component that is above the given component.
     */
    public Component getComponentAbove(Component c) {
        return getNeighboringComponent(c, aboveDistanceChecker);
    }

    /**
     * Get the closest component that is below to the given component.
     */
    public Component getComponentBelow(Component c) {
        return getNeighboringComponent(c, belowDistanceChecker);
    }

    /**
     * getRegion gives the area to search. isComponentCloser says whether comp should replace
     * closest, where null means nothing has been found yet.
     */
    private interface DistanceChecker extends Serializable {
        public Rectangle getRegion(Rectangle r);
        public boolean isComponentCloser(Component comp, Component closest);
    }
}
