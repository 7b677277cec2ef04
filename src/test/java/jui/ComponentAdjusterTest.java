/*
 * Checks ComponentAdjuster's shrink and stretch by the resulting bounds of plain JPanels,
 * including clamping to minimum and maximum sizes.
 */
package jui;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.JPanel;

import org.junit.Test;

public class ComponentAdjusterTest {
	ComponentAdjuster adjuster = new ComponentAdjuster();

	static JPanel comp(int x, int y, int w, int h) {
		JPanel p = new JPanel();
		p.setBounds(x, y, w, h);
		// A zero minimum, so the panel's own minimum cannot clamp the shrink results.
		p.setMinimumSize(new Dimension(0, 0));
		return p;
	}

	@Test
	public void shrinkTakesTheSmallestExtentAndKeepsTheMinimum() {
		JPanel a = comp(10, 10, 100, 30), b = comp(200, 40, 60, 50);
		Collection both = Arrays.asList(new Object[] { a, b });
		adjuster.shrinkVertically(both);
		assertEquals(new Rectangle(10, 10, 100, 30), a.getBounds());
		// b, the taller one, takes a's top 10 and height 30.
		assertEquals(new Rectangle(200, 10, 60, 30), b.getBounds());
		adjuster.shrinkHorizontally(both);
		// Of widths 100 and 60, a takes b's left 200 and width 60.
		assertEquals(new Rectangle(200, 10, 60, 30), a.getBounds());

		// already below its minimum width, and shrunk below its minimum height
		JPanel small = comp(0, 0, 5, 50);
		small.setMinimumSize(new Dimension(20, 40));
		adjuster.shrinkVertically(Arrays.asList(new Object[] { small, comp(100, 0, 100, 10) }));
		// Height 10 is raised to the minimum 40, and width 5 to the minimum 20.
		assertEquals(new Dimension(20, 40), small.getSize());
	}

	@Test
	public void stretchSpansAllComponentsAndKeepsTheMaximum() {
		JPanel a = comp(10, 10, 100, 30), b = comp(200, 40, 60, 50);
		Collection both = Arrays.asList(new Object[] { a, b });
		adjuster.stretchHorizontally(both);
		// The span runs from left 10 to 200 + 60 = 260, giving width 250.
		assertEquals(new Rectangle(10, 40, 250, 50), b.getBounds());
		b.setMaximumSize(new Dimension(300, 60));
		adjuster.stretchVertically(both);
		assertEquals(new Rectangle(10, 10, 250, 80), a.getBounds());
		// The span from top 10 to 40 + 50 = 90 gives height 80; b stops at its maximum 60.
		assertEquals(new Rectangle(10, 10, 250, 60), b.getBounds());
	}
}
