/*
 * Computes the smallest rectangle that covers the bounds of every component in a collection, and
 * returns null when the collection is empty.
 */
package jui.util;

import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;

public class Alg {

	public static Rectangle getUnionBounds(Collection comps) {
		Rectangle ret = null;
		for(Iterator i=comps.iterator(); i.hasNext(); ) {
			JComponent comp = (JComponent) i.next();
			ret = (ret==null) ? comp.getBounds() : ret.union(comp.getBounds());
		}
		return ret;
	}
}
