/*
 * Builds candidate alignment lines ("sweet spots") for components dragged inside a container, and
 * snaps a rectangle to them. getSweetSpots collects lines around and on each non-moving child,
 * adds inset lines along the container border, and drops lines that miss the container. It then
 * keeps only the spots lying on one chosen line per side of the moving components' union bounds.
 * Callers pass that collection with the moving bounds to getOffsetForBestSweetSpots to translate,
 * or to getBoundsForBestSweetSpots to resize. The mutable detectionRange is read only during that
 * final pruning.
 */
package jui.sweetspot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import jui.LayoutComponent;
import jui.util.Alg;

public class DefaultSweetSpotDetector implements SweetSpotDetector {
	/**
	 * Gap in pixels for border inset lines and for lines placed outside neighbouring components;
	 * also reported as the maximum sweet-spot size.
	 */
	protected static int DEFAULT_SIZE = 5;
	protected static int DEFAULT_DETECTION_RANGE = 5;
	protected static Color DEFAULT_COLOR = Color.BLUE;

	/**
	 * Largest pixel distance between a spot and the matching edge of the moving bounds for the
	 * spot to survive removeExtraSweetSpots; distance 0 still counts, so an already aligned line
	 * is kept.
	 */
	protected int detectionRange = DEFAULT_DETECTION_RANGE;

	public int getMaxSweetSpotSize() {
		return DEFAULT_SIZE;
	}

	public int getDetectionRange() {
		return detectionRange;
	}

	public void setDetectionRange(int range) {
		detectionRange = range;
	}

	protected int getBorderSweetSpotsSize(Component moving) {
		return DEFAULT_SIZE;
	}

	/**
	 * With exactly one moving element, its source component picks the size; with several, null is
	 * passed, so overriding hooks must accept null.
	 */
	protected int getBorderSweetSpotsSize(Collection movingComponents) {
		if (movingComponents.size() == 1) {
			return getBorderSweetSpotsSize(
					((LayoutComponent)movingComponents.iterator().next()).getSource());
		} else {
			return getBorderSweetSpotsSize((Component)null);
		}
	}

	protected Color getBorderSweetSpotsColor(Component moving) {
		return DEFAULT_COLOR;
	}

	/**
	 * Unlike the size variant, a single moving element is passed itself as the Component rather
	 * than its source.
	 */
	protected Color getBorderSweetSpotsColor(Collection movingComponents) {
		if (movingComponents.size() == 1) {
			return getBorderSweetSpotsColor(
					(Component)movingComponents.iterator().next());
		} else {
			return getBorderSweetSpotsColor((Component)null);
		}
	}

	protected Color getComponentSweetSpotsColor() {
		return DEFAULT_COLOR;
	}

	/**
	 * Adds eight lines inside the container bounds: four inset by the border size and four inset
	 * by one pixel. Example: bounds (0,0,100,50) and size 5 give rightX 99 and bottomY 49, so
	 * axial lines at y=5, x=5, y=44, x=94 and box lines at y=1, x=1, y=48, x=98.
	 */
	protected void getBorderSweetSpots(Collection ret, Container c,
			Collection movingComponents) {
		Rectangle bnds = c.getBounds();
		int topY = bnds.y;
		int leftX = bnds.x;
		// Last pixel inside the bounds, hence the -1; the same inclusive-edge convention is used
		// throughout.
		int bottomY = bnds.y + bnds.height - 1;
		int rightX = bnds.x + bnds.width - 1;
		int bs = getBorderSweetSpotsSize(movingComponents);
		Color bc = getBorderSweetSpotsColor(movingComponents);

		// "Axial" sweet-spots...
		ret.add(new SweetSpot(leftX, topY + bs, rightX, topY + bs, bc));
		ret.add(new SweetSpot(leftX + bs, topY, leftX + bs, bottomY, bc));
		ret.add(new SweetSpot(leftX, bottomY - bs, rightX, bottomY - bs, bc));
		ret.add(new SweetSpot(rightX - bs, topY, rightX - bs, bottomY, bc));

		// "Bounding Box" sweet-spots...
		ret.add(new SweetSpot(leftX + 1, topY + 1, rightX - 1, topY + 1, bc));
		ret.add(new SweetSpot(leftX + 1, topY + 1, leftX + 1, bottomY - 1, bc));
		ret.add(new SweetSpot(leftX + 1, bottomY - 1, rightX - 1, bottomY - 1, bc));
		ret.add(new SweetSpot(rightX - 1, topY + 1, rightX - 1, bottomY - 1, bc));
	}

	/**
	 * Builds one line size+1 pixels above the top edge, spanning the full width; e.g. y=100 and
	 * size 18 give a line at y=81. The left, bottom and right builders mirror this on their sides.
	 */
	protected SweetSpot buildTopSweetSpot(Rectangle compBounds, int size,
			Color color) {
		int topY = compBounds.y;
		int leftX = compBounds.x;
		int bottomY = compBounds.y + compBounds.height - 1;
		int rightX = compBounds.x + compBounds.width - 1;
		return new SweetSpot(leftX, topY - size - 1, rightX, topY - size - 1, color);
	}

	protected SweetSpot buildLeftSweetSpot(Rectangle compBounds, int size,
			Color color) {
		int topY = compBounds.y;
		int leftX = compBounds.x;
		int bottomY = compBounds.y + compBounds.height - 1;
		int rightX = compBounds.x + compBounds.width - 1;
		return new SweetSpot(leftX - size - 1, topY, leftX - size - 1, bottomY, color);
	}

	protected SweetSpot buildBottomSweetSpot(Rectangle compBounds, int size,
			Color color) {
		int topY = compBounds.y;
		int leftX = compBounds.x;
		int bottomY = compBounds.y + compBounds.height - 1;
		int rightX = compBounds.x + compBounds.width - 1;
		return new SweetSpot(leftX, bottomY + size + 1, rightX, bottomY + size + 1, color);
	}

	protected SweetSpot buildRightSweetSpot(Rectangle compBounds, int size,
			Color color) {
		int topY = compBounds.y;
		int leftX = compBounds.x;
		int bottomY = compBounds.y + compBounds.height - 1;
		int rightX = compBounds.x + compBounds.width - 1;
		return new SweetSpot(rightX + size + 1, topY, rightX + size + 1, bottomY, color);
	}

	/**
	 * The base version ignores the moving components: a DEFAULT_SIZE gap ring outside comp, plus
	 * lines on comp's own edges.
	 */
	protected void getSweetSpotsBetweenComponents(Collection ret,
			LayoutComponent comp, Collection movingComponents) {
		getSweetSpotsAroundBounds(ret, comp.getBounds(),
			DEFAULT_SIZE, DEFAULT_SIZE, DEFAULT_SIZE, DEFAULT_SIZE, DEFAULT_COLOR);
		getComponentBoundsSweetSpots(ret, comp, DEFAULT_COLOR);
	}

	/**
	 * Each line sits size+1 pixels outside its edge, so a size of -1 lands exactly on the edge.
	 * Example: y=20 and topSize 7 give a top line at y=12.
	 */
	protected void getSweetSpotsAroundBounds(Collection ret, Rectangle bounds,
			int topSize, int leftSize, int bottomSize, int rightSize,
			Color color) {
		int topY = bounds.y;
		int leftX = bounds.x;
		int bottomY = bounds.y + bounds.height - 1;
		int rightX = bounds.x + bounds.width - 1;

		// Axial sweet spots...
		//     Top...
		ret.add(new SweetSpot(leftX, topY - topSize - 1,
								rightX, topY - topSize - 1, color));
		//     Left...
		ret.add(new SweetSpot(leftX - leftSize - 1, topY,
								leftX - leftSize - 1, bottomY, color));
		//     Bottom...
		ret.add(new SweetSpot(leftX, bottomY + bottomSize + 1,
								rightX, bottomY + bottomSize + 1, color));
		//     Right...
		ret.add(new SweetSpot(rightX + rightSize + 1, topY,
								rightX + rightSize + 1, bottomY, color));
	}

	/**
	 * Passing -1 for every side puts the four lines on comp's own edges, coloured by
	 * getComponentSweetSpotsColor; e.g. bounds (10,20,30,40) give x=10, x=39, y=20, y=59.
	 */
	protected void getComponentBoundsSweetSpots(Collection ret,
			LayoutComponent comp, Color color) {
		getSweetSpotsAroundBounds(ret, comp.getBounds(), -1, -1, -1, -1,
			getComponentSweetSpotsColor());
	}

	/**
	 * Scans vertical spots only and returns the one whose x1 is nearest to the left edge or the
	 * last column (getMaxX()-1). Distance 0 is skipped, so an already aligned edge never wins.
	 * Ties keep the earlier spot, and null comes back when nothing qualifies.
	 */
	protected SweetSpot getClosestHorizontally(Rectangle bnds, Collection spots) {
		SweetSpot ret = null;
		int closestHorizontalDist = Integer.MAX_VALUE;
		Iterator i = spots.iterator();
		while (i.hasNext()) {
			SweetSpot ss = (SweetSpot)i.next();
			if (ss.isVertical()) {
				int dist = Math.abs((int)ss.x1 - bnds.x);
				if ((dist < closestHorizontalDist) && (dist != 0)) {
					ret = ss;
					closestHorizontalDist = dist;
				}
				dist = Math.abs((int)ss.x1 - ((int)bnds.getMaxX() - 1));
				if ((dist < closestHorizontalDist) && (dist != 0)) {
					ret = ss;
					closestHorizontalDist = dist;
				}
			}
		}
		return ret;
	}

	/**
	 * Horizontal counterpart: y1 of horizontal spots against the top row and the last row.
	 */
	protected SweetSpot getClosestVertically(Rectangle bnds, Collection spots) {
		SweetSpot ret = null;
		int closestVerticalDist = Integer.MAX_VALUE;
		Iterator i = spots.iterator();
		while (i.hasNext()) {
			SweetSpot ss = (SweetSpot)i.next();
			if (ss.isHorizontal()) {
				int dist = Math.abs((int)ss.y1 - bnds.y);
				if ((dist < closestVerticalDist) && (dist != 0)) {
					ret = ss;
					closestVerticalDist = dist;
				}
				dist = Math.abs((int)ss.y1 - ((int)bnds.getMaxY() - 1));
				if ((dist < closestVerticalDist) && (dist != 0)) {
					ret = ss;
					closestVerticalDist = dist;
				}
			}
		}
		return ret;
	}

	/**
	 * Resizes rather than moves: the edge nearer the chosen spot jumps onto it while the opposite
	 * edge stays, and ties go to the right or bottom edge. Example: x=10, width 20 (last column
	 * 29) and a spot at x=32 give offsets 22 and 3, so width becomes 23 and the last column 32.
	 */
	public Rectangle getBoundsForBestSweetSpots(Rectangle bnds, Collection spots) {
		Rectangle ret = new Rectangle(bnds);

		SweetSpot closestHorizontal = getClosestHorizontally(bnds, spots);
		if (closestHorizontal != null) {
			int offsetFromLeftSide = (int)closestHorizontal.x1 - bnds.x;
			int offsetFromRightSide = (int)closestHorizontal.x1 -
										((int)bnds.getMaxX() - 1);
			if (Math.abs(offsetFromLeftSide) < Math.abs(offsetFromRightSide)) {
				ret.x = (int)closestHorizontal.x1;
				// The right edge stays: a spot left of x grows the width, one right of it shrinks it.
				ret.width -= offsetFromLeftSide;
			} else {
				ret.width += offsetFromRightSide;
			}
		}

		SweetSpot closestVertical = getClosestVertically(bnds, spots);
		if (closestVertical != null) {
			int offsetFromTopSide = (int)closestVertical.y1 - bnds.y;
			int offsetFromBottomSide = (int)closestVertical.y1 -
										((int)bnds.getMaxY() - 1);
			if (Math.abs(offsetFromTopSide) < Math.abs(offsetFromBottomSide)) {
				ret.y = (int)closestVertical.y1;
				ret.height -= offsetFromTopSide;
			} else {
				ret.height += offsetFromBottomSide;
			}
		}

		return ret;
	}

	/**
	 * True only when the line is strictly nearer the top row than the bottom row, so a tie counts
	 * as bottom; isLeftSweetSpot applies the same rule to columns.
	 */
	protected boolean isTopSweetSpot(SweetSpot ss, Rectangle bnds) {
		return Math.abs(ss.y1 - bnds.y) < Math.abs(ss.y1 - ((int)bnds.getMaxY() - 1));
	}

	protected boolean isLeftSweetSpot(SweetSpot ss, Rectangle bnds) {
		return Math.abs(ss.x1 - bnds.x) < Math.abs(ss.x1 - ((int)bnds.getMaxX() - 1));
	}

	/**
	 * Returns a translation, not a size: width holds dx and height holds dy. Either may be
	 * negative, and an axis with no usable spot stays 0. Example: x=10, width 20 and a spot at x=7
	 * is left-side, giving dx -3.
	 */
	public Dimension getOffsetForBestSweetSpots(Rectangle bnds, Collection spots) {
		Dimension ret = new Dimension(0, 0);

		SweetSpot closestHorizontal = getClosestHorizontally(bnds, spots);
		if (closestHorizontal != null) {
			if (isLeftSweetSpot(closestHorizontal, bnds)) {
				ret.width = (int)closestHorizontal.x1 - bnds.x;
			} else {
				ret.width = (int)closestHorizontal.x1 - ((int)bnds.getMaxX() - 1);
			}
		}

		SweetSpot closestVertical = getClosestVertically(bnds, spots);
		if (closestVertical != null) {
			if (isTopSweetSpot(closestVertical, bnds)) {
				ret.height = (int)closestVertical.y1 - bnds.y;
			} else {
				ret.height = (int)closestVertical.y1 - ((int)bnds.getMaxY() - 1);
			}
		}

		return ret;
	}

	public Collection getSweetSpots(Container parent, LayoutComponent moving) {
		Vector v = new Vector(1);
		v.add(moving);
		return getSweetSpots(parent, v);
	}

	/**
	 * An empty moving set returns an empty collection at once. Every child of parent is cast to
	 * LayoutComponent, so a child of another type throws ClassCastException.
	 */
	public Collection getSweetSpots(Container parent, Collection movingComponents) {
		Collection ret = new Vector();

		if (movingComponents.size() <= 0) return ret;

		Component[] children = parent.getComponents();
		for (int i = 0; i < children.length; i++) {
			LayoutComponent comp = (LayoutComponent)children[i];
			// Moving components contribute no spots, so nothing snaps to itself.
			if (!movingComponents.contains(comp)) {
				getSweetSpotsBetweenComponents(ret, comp, movingComponents);
			}
		}

		getBorderSweetSpots(ret, parent, movingComponents);

		removeSweetSpotsOutsideBounds(ret, parent.getBounds());

		// Pruning runs last, so the nearest line per side is chosen among all child and border
		// spots that passed the bounds check.
		removeExtraSweetSpots(ret, Alg.getUnionBounds(movingComponents));

		return ret;
	}

	/**
	 * Keeps a spot only when SweetSpot.intersects reports overlap with the parent bounds reduced
	 * by one pixel in width and height.
	 */
	protected void removeSweetSpotsOutsideBounds(Collection spots, Rectangle bounds) {
		Rectangle fixedBounds = new Rectangle(bounds.x, bounds.y,
												bounds.width - 1, bounds.height - 1);
		Iterator i = spots.iterator();
		while (i.hasNext()) {
			SweetSpot ss = (SweetSpot)i.next();
			if (!ss.intersects(fixedBounds)) {
				i.remove();
			}
		}
	}

	/**
	 * Vertical spots survive only at x1 equal to leftVertical or rightVertical, and every other
	 * spot only at y1 equal to topHorizontal or bottomHorizontal. Several spots on one kept line
	 * all stay.
	 */
	protected void removeSpotsNotAtLines(Collection spots, int leftVertical,
			int rightVertical, int topHorizontal, int bottomHorizontal) {
		Iterator i = spots.iterator();
		while (i.hasNext()) {
			SweetSpot ss = (SweetSpot)i.next();
			if (ss.isVertical()) {
				if ((ss.x1 != leftVertical) && (ss.x1 != rightVertical)) {
					i.remove();
				}
			} else {
				if ((ss.y1 != topHorizontal) && (ss.y1 != bottomHorizontal)) {
					i.remove();
				}
			}
		}
	}

	/**
	 * Compares the left spot's distance to the left edge with the right spot's distance to the
	 * last column. A tie returns false, favouring the right spot, just as isTopSpotCloser favours
	 * the bottom.
	 */
	protected boolean isLeftSpotCloser(SweetSpot left, SweetSpot right,
			Rectangle bounds) {
		int leftDiff = Math.abs((int)left.x1 - bounds.x);
		int rightDiff = Math.abs((int)right.x1 - (bounds.x + bounds.width - 1));
		return leftDiff < rightDiff;
	}

	protected boolean isTopSpotCloser(SweetSpot top, SweetSpot bottom,
			Rectangle bounds) {
		int topDiff = Math.abs((int)top.y1 - bounds.y);
		int bottomDiff = Math.abs((int)bottom.y1 - (bounds.y + bounds.height - 1));
		return topDiff < bottomDiff;
	}

	/**
	 * Classifies each spot by the side it is nearer to and keeps the nearest one per side within
	 * detectionRange, distance 0 included; the overload below turns those four picks into the
	 * lines to keep.
	 */
	protected void removeExtraSweetSpots(Collection spots, Rectangle moving) {
		// Locate 4 closest sweet-spots...
		SweetSpot bottomSpot = null;
		SweetSpot topSpot = null;
		SweetSpot rightSpot = null;
		SweetSpot leftSpot = null;

		int bottomDiff = Integer.MAX_VALUE;
		int rightDiff = Integer.MAX_VALUE;
		int topDiff = Integer.MAX_VALUE;
		int leftDiff = Integer.MAX_VALUE;

		Iterator i = spots.iterator();
		while (i.hasNext()) {
			SweetSpot ss = (SweetSpot)i.next();
			if (ss.isVertical()) {
				if (isLeftSweetSpot(ss, moving)) {
					int diff = Math.abs((int)ss.x1 - moving.x);
					if ((diff < leftDiff) && (diff <= detectionRange)) {
						leftSpot = ss;
						leftDiff = diff;
					}
				} else {
					int diff = Math.abs((int)ss.x1 - (moving.x + moving.width - 1));
					if ((diff < rightDiff) && (diff <= detectionRange)) {
						rightSpot = ss;
						rightDiff = diff;
					}
				}
			} else {
				if (isTopSweetSpot(ss, moving)) {
					int diff = Math.abs((int)ss.y1 - moving.y);
					if ((diff < topDiff) && (diff <= detectionRange)) {
						topSpot = ss;
						topDiff = diff;
					}
				} else {
					int diff = Math.abs((int)ss.y1 - (moving.y + moving.height - 1));
					if ((diff < bottomDiff) && (diff <= detectionRange)) {
						bottomSpot = ss;
						bottomDiff = diff;
					}
				}
			}
		}

		// Remove spots from component's line that are not
		// the 4 locations closest to the component's bounds.
		removeExtraSweetSpots(spots, leftSpot, rightSpot, topSpot, bottomSpot,
			moving);
	}

	/**
	 * A missing pick defaults to the moving edge itself, so spots already on that edge survive.
	 * When both opposite picks exist and neither lies on its edge, only the closer keeps its line.
	 * Example: x=10, width 20 (last column 29), with picks at 8 and 33, gives distances 2 and 4,
	 * so only spots at x=8 or x=29 remain.
	 */
	protected void removeExtraSweetSpots(Collection spots, SweetSpot leftSpot,
			SweetSpot rightSpot, SweetSpot topSpot, SweetSpot bottomSpot,
			Rectangle moving) {
		int leftVertical = leftSpot != null ? (int)leftSpot.x1 : moving.x;
		int rightVertical = rightSpot != null ? (int)rightSpot.x1 :
								(moving.x + moving.width - 1);
		int topHorizontal = topSpot != null ? (int)topSpot.y1 : moving.y;
		int bottomHorizontal = bottomSpot != null ? (int)bottomSpot.y1 :
								(moving.y + moving.height - 1);

		if ((rightSpot != null) && (leftSpot != null) &&
			((int)leftSpot.x1 != moving.x) &&
			((int)rightSpot.x1 != moving.x + moving.width - 1)) {
			if (isLeftSpotCloser(leftSpot, rightSpot, moving)) {
				// Keep left spot line, remove right spot line...
				rightVertical = moving.x + moving.width - 1;
			} else {
				// Keep right spot line, remove left spot line...
				leftVertical = moving.x;
			}
		}

		if ((bottomSpot != null) && (topSpot != null) &&
			((int)topSpot.y1 != moving.y) &&
			((int)bottomSpot.y1 != moving.y + moving.height - 1)) {
			if (isTopSpotCloser(topSpot, bottomSpot, moving)) {
				// Keep top spot line, remove bottom spot line...
				bottomHorizontal = moving.y + moving.height - 1;
			} else {
				// Keep bottom spot line, remove top spot line...
				topHorizontal = moving.y;
			}
		}

		removeSpotsNotAtLines(spots, leftVertical, rightVertical,
			topHorizontal, bottomHorizontal);
	}
}
