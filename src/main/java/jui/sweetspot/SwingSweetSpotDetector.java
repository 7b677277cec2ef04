/*
 * Specializes the default detector with Swing gaps: border insets of 12 for buttons, radio buttons
 * and check boxes and 13 otherwise, plus per-type rings around neighbours. With one moving
 * component, each neighbour gets lines for its own type, lines for the moving type applied
 * inverted, then its edge lines. With several, the default ring is used.
 */
package jui.sweetspot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import jui.LayoutComponent;
import jui.LayoutPrefs;

// This only adjusts sweetspots based on the guess as to what the
// component is.  It doesn't know where the text is on the button, etc.
public class SwingSweetSpotDetector extends DefaultSweetSpotDetector
									implements LayoutPrefs {
	/**
	 * Matches the largest border inset returned below.
	 */
	public int getMaxSweetSpotSize() {
		return 13;
	}

	// Swing buttons have less white space than other components...
	protected int getBorderSweetSpotsSize(Component moving) {
		// Null arrives when several components move, and gets the non-button size.
		if (moving == null) {
			return 13;
		} else if ((moving instanceof JButton) ||
					(moving instanceof JRadioButton) ||
					(moving instanceof JCheckBox)) {
			return 12;
		} else {
			return 13;
		}
	}

	protected Color getBorderSweetSpotsColor(Component moving) {
		return Color.GRAY;
	}

	protected Color getComponentSweetSpotsColor() {
		return Color.BLACK;
	}

	protected void getJButtonSweetSpots(Collection ret, Rectangle bounds,
			boolean inverted) {
		getSweetSpotsAroundBounds(ret, bounds, 6, 6, 6, 6, Color.BLUE);
		if (inverted) {
			ret.add(buildBottomSweetSpot(bounds, 18, Color.YELLOW));
		} else {
			ret.add(buildTopSweetSpot(bounds, 18, Color.YELLOW));
		}
	}

	protected void getJLabelSweetSpots(Collection ret, Rectangle bounds,
			boolean inverted) {
		getSweetSpotsAroundBounds(ret, bounds, 7, 7, 7, 7, Color.BLUE);
		if (inverted) {
			ret.add(buildLeftSweetSpot(bounds, 13, Color.RED));
		} else {
			ret.add(buildRightSweetSpot(bounds, 13, Color.RED));
		}
	}

	/**
	 * Top and bottom gaps are 6; left and right gaps are 7.
	 */
	protected void getJRadioButtonSweetSpots(Collection ret, Rectangle bounds,
			boolean inverted) {
		getSweetSpotsAroundBounds(ret, bounds, 6, 7, 6, 7, Color.BLUE);
	}

	protected void getJCheckBoxSweetSpots(Collection ret, Rectangle bounds,
			boolean inverted) {
		getSweetSpotsAroundBounds(ret, bounds, 6, 7, 6, 7, Color.BLUE);
	}

	/**
	 * The JButton test stands apart from the else-if chain, so a JButton also reaches the final
	 * branch and gets the 7-pixel ring too.
	 */
	protected void getSweetSpotsForComponentTypeOnBounds(Collection ret,
			JComponent type, Rectangle bounds, boolean inverted) {
		if (type instanceof JButton) {
			getJButtonSweetSpots(ret, bounds, inverted);
		}

		if (type instanceof JLabel) {
			getJLabelSweetSpots(ret, bounds, inverted);
		} else if (type instanceof JRadioButton) {
			getJRadioButtonSweetSpots(ret, bounds, inverted);
		} else if (type instanceof JCheckBox) {
			getJCheckBoxSweetSpots(ret, bounds, inverted);
		} else {
			getSweetSpotsAroundBounds(ret, bounds, 7, 7, 7, 7, Color.BLUE);
		}
	}

	protected void getSweetSpotsBetweenComponents(Collection ret,
			LayoutComponent comp, Collection movingComponents) {
		if (movingComponents.size() == 1) {
			getSweetSpotsBetweenComponents(ret, comp,
				(LayoutComponent)movingComponents.iterator().next());
		} else {
			super.getSweetSpotsBetweenComponents(ret, comp, movingComponents);
		}
	}

	/**
	 * inverted is true only for the moving component's type, which mirrors its side-specific extra
	 * line onto the neighbour.
	 */
	protected void getSweetSpotsBetweenComponents(Collection ret,
			LayoutComponent comp, LayoutComponent moving) {
		// Normal component on normal component...
		getSweetSpotsForComponentTypeOnBounds(ret, comp.getSource(),
			comp.getBounds(), false);

		// Moving component sweetspots on normal component...
		if (moving != null) {
			getSweetSpotsForComponentTypeOnBounds(ret, moving.getSource(),
				comp.getBounds(), true);
		}

		// Normal component bounds...
		getComponentBoundsSweetSpots(ret, comp, Color.BLUE);
	}
}
