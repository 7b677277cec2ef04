package jui.sweetspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JPanel;

import jui.LayoutComponent;

import org.junit.Test;

public class DefaultSweetSpotDetectorTest {
	DefaultSweetSpotDetector detector = new DefaultSweetSpotDetector();
	// right edge 49, bottom edge 29
	Rectangle bounds = new Rectangle(20, 20, 30, 10);

	static SweetSpot vertical(int x) {
		return new SweetSpot(x, 0, x, 100, Color.BLUE);
	}

	static SweetSpot horizontal(int y) {
		return new SweetSpot(0, y, 100, y, Color.BLUE);
	}

	@Test
	public void offsetMovesTheNearestEdgeOntoItsSpotAndSkipsAlignedOnes() {
		Collection spots = Arrays.asList(new Object[] { vertical(20), vertical(17), vertical(60), horizontal(32) });
		assertEquals(new Dimension(-3, 3), detector.getOffsetForBestSweetSpots(bounds, spots));
		assertEquals(new Dimension(0, 0), detector.getOffsetForBestSweetSpots(bounds, Arrays.asList(new Object[] { vertical(20) })));
	}

	@Test
	public void snappedBoundsMoveOnlyTheEdgeNearestTheSpot() {
		Collection spots = Arrays.asList(new Object[] { vertical(55), horizontal(17) });
		assertEquals(new Rectangle(20, 17, 36, 13), detector.getBoundsForBestSweetSpots(bounds, spots));
		// spots just inside the left and top edges shrink the box; its right and bottom stay
		spots = Arrays.asList(new Object[] { vertical(23), horizontal(21) });
		assertEquals(new Rectangle(23, 21, 27, 9), detector.getBoundsForBestSweetSpots(bounds, spots));
	}

	@Test
	public void spotsArePrunedToTheNearestWithinTheDetectionRange() {
		JPanel parent = new JPanel(null);
		parent.setSize(300, 300);
		LayoutComponent still = holder(100, 100);
		LayoutComponent moving = holder(157, 103);
		parent.add(still);
		parent.add(moving);
		Collection spots = detector.getSweetSpots(parent, moving);
		assertTrue(spots.size() > 0);
		for (Iterator i = spots.iterator(); i.hasNext(); ) {
			SweetSpot ss = (SweetSpot) i.next();
			// the still one ends at x 149 and y 119, so its spots 5 away are x=155 and y=125; its
			// top edge y=100 lies as near the moving top as y=125 does to the bottom: bottom wins
			if (ss.isVertical()) assertEquals(155, (int) ss.x1);
			else assertEquals(125, (int) ss.y1);
		}
		assertEquals(new Dimension(-2, 3), detector.getOffsetForBestSweetSpots(moving.getBounds(), spots));
	}

	static LayoutComponent holder(int x, int y) {
		JPanel p = new JPanel();
		p.setSize(50, 20);
		LayoutComponent lc = new LayoutComponent(p);
		lc.setLocation(x, y);
		return lc;
	}
}
