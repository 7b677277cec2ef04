/*
 * Tests BoxTreeBuilder, which turns the absolutely placed children of a panel into a
 * BoxTreeLayout. The tree combines VerticalNode, HorizontalNode, ComponentNode and SpacingNode,
 * and laying it out must give back the original bounds. The file also tests the sizing arithmetic
 * of vertical and horizontal nodes, using DummyNode leaves with set minimum and maximum sizes.
 * panel() builds a 200 by 200 panel with a null layout whose children have the given bounds.
 */
package jui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.JPanel;

import jui.export.NameGenerator;

import org.junit.Test;

import test.DummyNode;

public class BoxTreeTest {

	static JPanel panel(Rectangle[] bounds) {
		JPanel p = new JPanel(null);
		p.setSize(200, 200);
		for (int i = 0; i < bounds.length; i++) {
			JPanel b = new JPanel();
			b.setBounds(bounds[i]);
			// The preferred size equals the bound size, so a 200 by 200 layout can reproduce the
			// original places.
			b.setPreferredSize(bounds[i].getSize());
			p.add(b);
		}
		return p;
	}

	@Test
	public void builderCutsHorizontallyFirstAndTheLayoutKeepsThePlaces() {
		// Two 20-high boxes at y 10 sit above a wide box at y 100. The first cut therefore runs
		// horizontally: a HorizontalNode holds the pair on top and a ComponentNode holds the wide
		// box below.
		Rectangle[] bounds = { new Rectangle(10, 10, 50, 20), new Rectangle(100, 10, 50, 20), new Rectangle(10, 100, 140, 30) };
		JPanel p = panel(bounds);
		BoxTreeLayout layout = new BoxTreeBuilder().buildBoxTree(p);
		VerticalNode root = (VerticalNode) layout.getRoot();
		assertTrue(root.getTopNode() instanceof HorizontalNode);
		assertTrue(root.getBottomNode() instanceof ComponentNode);
		assertEquals(new Dimension(200, 200), layout.preferredLayoutSize(p));

		p.setLayout(layout);
		p.doLayout();
		for (int i = 0; i < bounds.length; i++) assertEquals(bounds[i], p.getComponent(i).getBounds());
	}

	@Test
	public void noCutRunsThroughAComponentsLastRowOrColumn() {
		// the first one starts on the last row (column) of the third, the second lies wholly above
		// (left of) that row (column)
		Rectangle[][] cases = {
				{ new Rectangle(20, 29, 10, 10), new Rectangle(0, 0, 10, 10), new Rectangle(0, 10, 10, 20) },
				{ new Rectangle(29, 20, 10, 10), new Rectangle(0, 0, 10, 40), new Rectangle(10, 0, 20, 10) } };
		for (int c = 0; c < cases.length; c++) {
			JPanel p = panel(cases[c]);
			p.setLayout(new BoxTreeBuilder().buildBoxTree(p));
			p.doLayout();
			for (int i = 0; i < cases[c].length; i++) assertEquals(cases[c][i], p.getComponent(i).getBounds());
		}
	}

	@Test
	public void insetsOverTheMaximumBecomeSpacingNodes() {
		JPanel p = panel(new Rectangle[] { new Rectangle(50, 8, 20, 20) });
		BoxTreeBuilder builder = new BoxTreeBuilder();
		// Gaps larger than 12 become spacing nodes, while the top gap of 8 stays an inset.
		builder.setMaxInset(12);
		BoxTreeNode root = builder.buildBoxTree(p).getRoot();
		// left 50 is split off first, then bottom 172 and right 130; the top 8 stays an inset.
		HorizontalNode left = (HorizontalNode) root;
		assertEquals(new Dimension(50, 200), ((SpacingNode) left.getLeftNode()).getPreferredSize());
		VerticalNode bottom = (VerticalNode) left.getRightNode();
		// After the left 50 is split off, 150 of width remains. The bottom gap is 200-(8+20)=172,
		// and the right gap is 150-20=130, at a height of 28.
		assertEquals(new Dimension(150, 172), ((SpacingNode) bottom.getBottomNode()).getPreferredSize());
		HorizontalNode right = (HorizontalNode) bottom.getTopNode();
		assertEquals(new Dimension(130, 28), ((SpacingNode) right.getRightNode()).getPreferredSize());
		assertEquals(new Insets(8, 0, 0, 0), ((ComponentNode) right.getLeftNode()).getInsets());
	}

	@Test
	public void builderRefusesOverlapsAndComponentsOutsideTheParent() {
		// The first pair overlaps between x 40-60 and y 20-30. The single box reaches x 230,
		// beyond the 200-wide parent.
		Rectangle[][] cases = { { new Rectangle(10, 10, 50, 20), new Rectangle(40, 20, 50, 20) },
				{ new Rectangle(180, 10, 50, 20) } };
		for (int i = 0; i < cases.length; i++) {
			try {
				new BoxTreeBuilder().buildBoxTree(panel(cases[i]));
				fail("built " + i);
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	static DummyNode node(int w, int h, int minW, int minH, int maxW, int maxH) {
		DummyNode n = new DummyNode(new Dimension(w, h));
		n.minimumSize = new Dimension(minW, minH);
		n.maximumSize = new Dimension(maxW, maxH);
		return n;
	}

	@Test
	public void verticalNodeSharesOneWidthAndSplitsHeightByRelevantSize() throws Exception {
		// The preferred size takes the larger width, 100, and the summed height, 30+10=40. A reset
		// gives both children the width 100.
		DummyNode top = node(100, 30, 50, 0, 200, 1000);
		DummyNode bottom = node(80, 10, 50, 0, 200, 1000);
		VerticalNode v = new VerticalNode(top, bottom);
		assertEquals(new Dimension(100, 40), v.getPreferredSize());
		v.resetToPreferredSize();
		assertEquals(100, bottom.getSize().width);
		// Both children get the extra 20 of width, reaching 120. The 40 of height is split 30:10
		// like the preferred heights, so top goes 30 to 60 and bottom 10 to 20; preferred sizes
		// stay as they were.
		v.adjustSize(new Dimension(20, 40));
		assertEquals(new Dimension(120, 60), top.getSize());
		assertEquals(new Dimension(120, 20), bottom.getSize());
		assertEquals(new Dimension(100, 30), top.getPreferredSize());
		assertEquals("new VerticalNode(new DummyNode(new Dimension(100, 30)), new DummyNode(new Dimension(80, 10)))",
				v.asSourceCode(new NameGenerator(), new HashMap()).getText());

		// adjusting a new node leaves its preferred size for the reset
		DummyNode fresh = node(100, 30, 50, 0, 200, 1000);
		fresh.adjustSize(new Dimension(20, 40));
		fresh.resetToPreferredSize();
		assertEquals(new Dimension(100, 30), fresh.getSize());
	}

	@Test
	public void horizontalNodeSharesOneHeightAndPassesOnWhatAChildRefuses() {
		DummyNode left = node(30, 20, 0, 10, 40, 100);
		DummyNode right = node(30, 25, 0, 10, 1000, 100);
		HorizontalNode h = new HorizontalNode(left, right);
		assertEquals(new Dimension(60, 25), h.getPreferredSize());
		h.resetToPreferredSize();
		// Both heights become 25+5=30. The 40 of width would split 20 and 20, but left's maximum
		// 40 allows only 10 more; the other 10 passes to right, which goes from 30 to 60.
		h.adjustSize(new Dimension(40, 5));
		assertEquals(new Dimension(40, 30), left.getSize());
		assertEquals(new Dimension(60, 30), right.getSize());
	}

	@Test
	public void nodesWithoutACommonSizeThrowCompromiseExceptions() {
		try {
			// The first width is fixed at 100, and the second can be at most 60, so no common
			// width exists. The horizontal case fails in the same way on height when it is reset.
			new VerticalNode(node(100, 10, 100, 0, 100, 10), node(50, 10, 0, 0, 60, 10)).getPreferredSize();
			fail();
		} catch (WidthCompromiseException expected) {
		}
		try {
			new HorizontalNode(node(10, 100, 0, 100, 10, 100), node(10, 50, 0, 0, 10, 60)).resetToPreferredSize();
			fail();
		} catch (HeightCompromiseException expected) {
		}
	}
}
