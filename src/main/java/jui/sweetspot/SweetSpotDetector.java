/*
 * Contract for producing snap lines for components dragged in a container, and for turning them
 * into either a translation or a resized rectangle for the moving bounds.
 */
package jui.sweetspot;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Collection;

import jui.LayoutComponent;

public interface SweetSpotDetector {
	public int getMaxSweetSpotSize();

	public Collection getSweetSpots(Container parent,
		Collection movingComponents);

	public Collection getSweetSpots(Container parent, LayoutComponent moving);

	public Dimension getOffsetForBestSweetSpots(Rectangle bounds,
		Collection spots);

	public Rectangle getBoundsForBestSweetSpots(Rectangle bounds,
		Collection spots);
}
