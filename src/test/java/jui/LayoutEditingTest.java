/*
 * Drives the layout editor through simulated mouse, keyboard and menu input and checks the results
 * in the LayoutModel, its selection model, the container and painted pixels. Before each test,
 * openFrame opens a new desktop and a 500 by 400 frame and keeps that frame's layout model and
 * container. The helpers add a component at a point, fetch a component's blocker (the component
 * that mouse events are sent to), paint the container into an image to sample one pixel, and read
 * the status panel text. The tests cover adding by type and by class name, selecting by click and
 * by list, dragging with sweet-spot snapping, resizing at the edges, the component popup menu, and
 * deletion.
 */
package jui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JLabel;

import jui.layout.BoxTreeLayout;
import jui.layout.ComponentNodeInfo;
import jui.view.StatusPanel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class LayoutEditingTest {
	@Rule public TestRule edt = Gui.onEdt();

	JUIDesktop dt;
	JUIFrame frame;
	LayoutModel model;
	JPanel container;

	@Before
	public void openFrame() {
		dt = Gui.showDesktop();
		frame = Gui.newFrame(dt);
		// The frame is sized and validated before the container is read. pixel() builds an image
		// from the container's width and height, and BufferedImage throws on a zero dimension.
		frame.setSize(500, 400);
		frame.validate();
		model = frame.getModel().getLayoutModel();
		container = model.getContainer();
	}

	/**
	 * Places a component of the named type with its top-left at (x, y) in this test's model and
	 * returns its LayoutComponent.
	 */
	LayoutComponent add(String type, int x, int y) {
		return Gui.add(model, type, x, y);
	}

	Component blocker(LayoutComponent comp) {
		return comp.getBlocker();
	}

	/**
	 * Painting the parent rather than the container also captures whatever the parent draws over
	 * its children. Coordinates are the parent's own, and the image is cut to the container's
	 * width and height.
	 */
	int pixel(int x, int y) {
		BufferedImage image = new BufferedImage(container.getWidth(), container.getHeight(), BufferedImage.TYPE_INT_RGB);
		container.getParent().paint(image.getGraphics());
		return image.getRGB(x, y);
	}

	String status() {
		// The cast succeeds only because the StatusPanel found under the content pane is a JLabel.
		return ((JLabel) Gui.find(frame.getContentPane(), StatusPanel.class)).getText();
	}

	@Test
	public void addPlacesEachTypeAtThePointSelectedAndListed() {
		// These are sixteen simple names of javax.swing classes, the same list EditorTest uses.
		String[] types = { "JButton", "JComboBox", "JCheckBox", "JEditorPane", "JLabel", "JList", "JPanel",
				"JProgressBar", "JRadioButton", "JScrollPane", "JSlider", "JSplitPane", "JTextArea", "JTextField",
				"JToolBar", "JTree" };
		for (int i = 0; i < types.length; i++) {
			// The model is cleared on each pass so that the "one component, one-item selection"
			// checks hold for every type.
			model.clear();
			LayoutComponent comp = add(types[i], 30, 40);
			// The full class name is compared, so the source must be exactly that Swing class and
			// not a subclass.
			assertEquals(types[i], "javax.swing." + types[i], comp.getSource().getClass().getName());
			assertEquals(types[i], new Point(30, 40), comp.getLocation());
			// The placed component takes the size its source already has; adding does not impose
			// its own dimensions.
			assertEquals(types[i], comp.getSource().getSize(), comp.getSize());
			assertTrue(types[i], comp.getSelected());
			assertEquals(Arrays.asList(new Object[] { comp }), model.getSelectionModel().getSelectedComponents());
			assertEquals(1, model.getComponents().size());
		}
	}

	@Test
	public void separateComponentsGetTheBoxTreeAndOverlappingOnesKeepTheirPlaces() {
		// The button at (10,10) and the label at (10,100) do not overlap, so BoxTreeLayout is
		// installed. A third button at (15,12) overlaps the first, so the layout becomes null.
		add("JButton", 10, 10);
		add("JLabel", 10, 100);
		assertTrue(container.getLayout() instanceof BoxTreeLayout);
		LayoutComponent over = add("JButton", 15, 12);
		assertNull(container.getLayout());
		// Validating under the null layout and then finding the button still at (15,12) shows that
		// no layout moved it.
		container.validate();
		assertEquals(new Point(15, 12), over.getLocation());
	}

	void answerCustom(final String className) {
		// The handler is registered before the menu choice that opens the dialog. It types the
		// class name into the dialog's text field and presses OK.
		Gui.whenDialog(new Gui.DialogHandler() {
			public void handle(Dialog d) {
				((JTextField) Gui.find(d, JTextField.class)).setText(className);
				Gui.item(d, "OK").doClick(0);
			}
		});
		Gui.rightClick(container, 20, 20);
		Gui.choose("Custom");
	}

	@Test
	public void customAddsJComponentsAndReportsOtherClasses() {
		answerCustom("javax.swing.JTable");
		assertTrue(((LayoutComponent) model.getComponents().lastElement()).getSource() instanceof JTable);
		// Clearing here makes lastElement refer to the tabbed pane, and makes the final count of 1
		// mean only the tabbed pane.
		model.clear();
		answerCustom("javax.swing.JTabbedPane");
		assertTrue(((LayoutComponent) model.getComponents().lastElement()).getSource() instanceof JTabbedPane);
		// A class that is not a JComponent, and a name that does not resolve, only set the status
		// text. Neither adds a component, so the count stays at 1.
		answerCustom("java.lang.String");
		assertEquals("java.lang.String is not a JComponent.", status());
		answerCustom("no.such.Thing");
		assertEquals("no.such.Thing", status());
		assertEquals(1, model.getComponents().size());
	}

	@Test
	public void clicksAndTheComponentListSelectTheSameComponents() {
		LayoutComponent a = add("JButton", 10, 10);
		LayoutComponent b = add("JLabel", 10, 100);
		// Click points are relative to the blocker. A plain click selects only a, Shift adds b,
		// and Shift on the selected a removes a again.
		Gui.click(blocker(a), 20, 8, 0);
		assertEquals(Arrays.asList(new Object[] { a }), model.getSelectionModel().getSelectedComponents());
		Gui.click(blocker(b), 10, 8, InputEvent.SHIFT_DOWN_MASK);
		assertTrue(a.getSelected() && b.getSelected());
		Gui.click(blocker(a), 20, 8, InputEvent.SHIFT_DOWN_MASK);
		assertFalse(a.getSelected());
		// A press on empty container space at (300,300), with no release, is enough to deselect b.
		Gui.mouse(container, java.awt.event.MouseEvent.MOUSE_PRESSED, 300, 300, InputEvent.BUTTON1_DOWN_MASK, false);
		assertFalse(b.getSelected());

		// List rows follow the order of addition, so index 0 is a and index 1 is b. Selection
		// flows both ways between the list and the clicks.
		ComponentList list = (ComponentList) Gui.find(frame.getLayoutPropertiesPanel(), ComponentList.class);
		list.setSelectedIndex(1);
		assertTrue(b.getSelected());
		assertFalse(a.getSelected());
		Gui.click(blocker(a), 20, 8, 0);
		assertEquals(0, list.getSelectedIndex());
	}

	@Test
	public void draggingMovesTheSelectionShowsSweetSpotsAndSnapsOnRelease() {
		LayoutComponent a = add("JButton", 10, 10);
		LayoutComponent b = add("JButton", 200, 10);
		// add already selected b, and selectComponent adds a without dropping b. That is why b
		// moves along with a below.
		model.getSelectionModel().selectComponent(a);
		Gui.mouse(blocker(a), java.awt.event.MouseEvent.MOUSE_PRESSED, 20, 8, InputEvent.BUTTON1_DOWN_MASK, false);
		// The press at (20,8) and drag to (25,48) give an offset of (5,40). a moves from (10,10)
		// to (15,50) and b from (200,10) to (205,50).
		Gui.mouse(blocker(a), java.awt.event.MouseEvent.MOUSE_DRAGGED, 25, 48, InputEvent.BUTTON1_DOWN_MASK, false);
		assertEquals(new Point(15, 50), a.getLocation());
		assertEquals(new Point(205, 50), b.getLocation());
		Gui.mouse(blocker(a), java.awt.event.MouseEvent.MOUSE_RELEASED, 25, 48, 0, false);

		// Clearing first means only a moves in this second drag.
		model.getSelectionModel().clearSelection();
		model.getSelectionModel().selectComponent(a);
		Gui.mouse(blocker(a), java.awt.event.MouseEvent.MOUSE_PRESSED, 20, 8, InputEvent.BUTTON1_DOWN_MASK, false);
		// A drag of (0,60) takes a from (15,50) toward (15,110). Sweet spots are offered while the
		// button stays down.
		Gui.mouse(blocker(a), java.awt.event.MouseEvent.MOUSE_DRAGGED, 20, 68, InputEvent.BUTTON1_DOWN_MASK, false);
		assertTrue(model.getSweetSpots().getSize() > 0);
		// the border spot 12 pixels inside the left edge is painted as a gray line
		assertEquals(Color.GRAY.getRGB(), pixel(12, container.getHeight() - 20));
		Gui.mouse(blocker(a), java.awt.event.MouseEvent.MOUSE_RELEASED, 20, 68, 0, false);
		// On release the sweet spots are emptied and the gray line is no longer painted.
		assertEquals(0, model.getSweetSpots().getSize());
		assertFalse(Color.GRAY.getRGB() == pixel(12, container.getHeight() - 20));
		// A button snaps to the line 12 pixels inside the left border.
		assertEquals(new Point(12, 110), a.getLocation());
		// After the snap no components overlap, so the box tree layout is installed again.
		assertTrue(container.getLayout() instanceof BoxTreeLayout);
	}

	@Test
	public void edgesChangeTheCursorAndDraggingResizesWithinMinimumAndMaximum() {
		LayoutComponent a = add("JTextArea", 50, 50);
		Component blocker = blocker(a);
		// Positions are in blocker coordinates. (49,20) lies on the right edge of the text area
		// and (20,20) lies inside it.
		Gui.mouse(blocker, java.awt.event.MouseEvent.MOUSE_MOVED, 49, 20, 0, false);
		assertEquals(Cursor.E_RESIZE_CURSOR, blocker.getCursor().getType());
		Gui.mouse(blocker, java.awt.event.MouseEvent.MOUSE_MOVED, 20, 20, 0, false);
		assertEquals(Cursor.DEFAULT_CURSOR, blocker.getCursor().getType());

		Gui.mouse(blocker, java.awt.event.MouseEvent.MOUSE_MOVED, 49, 20, 0, false);
		Gui.drag(blocker, 49, 20, 120, 20);
		// Dragging the right edge changes only the width; the location (50,50) and the height 50
		// stay the same.
		assertEquals(new Rectangle(50, 50, 120, 50), a.getBounds());

		// The maximum height of 150 caps the downward drag to y 300.
		a.getSource().setMaximumSize(new Dimension(150, 150));
		Gui.mouse(blocker, java.awt.event.MouseEvent.MOUSE_MOVED, 20, 49, 0, false);
		assertEquals(Cursor.S_RESIZE_CURSOR, blocker.getCursor().getType());
		Gui.drag(blocker, 20, 49, 20, 300);
		assertEquals(150, a.getHeight());
		Gui.mouse(blocker, java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0, 0, false);
		assertEquals(Cursor.NW_RESIZE_CURSOR, blocker.getCursor().getType());
		// Moving the top-left corner right by 115 and down by 145 would leave 120-115=5 by
		// 150-145=5. The size still stops at 20 by 20, which is the minimum this test relies on.
		Gui.drag(blocker, 0, 0, 115, 145);
		assertEquals(new Dimension(20, 20), a.getSize());
	}

	/**
	 * Right-clicks the component's blocker and returns the named item from the popup that is still
	 * showing, so a following Gui.choose acts on that same popup.
	 */
	AbstractButton componentMenuItem(LayoutComponent comp, String text) {
		Gui.rightClick(blocker(comp), 5, 5);
		return Gui.item(Gui.visiblePopup(), text);
	}

	@Test
	public void componentMenuActsOnTheSelection() {
		LayoutComponent a = add("JButton", 10, 10);
		assertTrue(componentMenuItem(a, "Reset to Preferred Size").isEnabled());
		assertFalse(componentMenuItem(a, "Stretch Horizontally").isEnabled());
		a.setSize(150, 40);
		// updateLayout runs after setSize so the model holds the 150 by 40 size before Reset
		// returns a to its preferred size.
		model.updateLayout();
		Gui.choose("Reset to Preferred Size");
		assertEquals(a.getSource().getPreferredSize(), a.getSize());

		// The info map is keyed by LayoutComponent. Its ComponentNodeInfo holds the resize flags
		// that the two check items toggle.
		ComponentNodeInfo info = (ComponentNodeInfo) model.getComponentInfoMap().get(a);
		assertTrue(componentMenuItem(a, "Resize Horizontally").isSelected());
		Gui.choose("Resize Horizontally");
		assertFalse(info.getResizeHorizontally());
		assertFalse(componentMenuItem(a, "Resize Horizontally").isSelected());
		Gui.choose("Resize Vertically");
		assertFalse(info.getResizeVertically());

		LayoutComponent b = add("JButton", 10, 100);
		b.setSize(200, 60);
		// b was selected when it was added, and a joins it, so the menu items below act on both
		// components.
		model.getSelectionModel().selectComponent(a);
		assertFalse(componentMenuItem(a, "Reset to Preferred Size").isEnabled());
		Gui.choose("Stretch Horizontally");
		// Stretch gives a the 200-pixel width of b.
		assertEquals(200, a.getWidth());
		// The call only opens the popup for the Gui.choose that follows; its return value is not
		// used.
		componentMenuItem(a, "Shrink Vertically");
		Gui.choose("Shrink Vertically");
		assertEquals(a.getHeight(), b.getHeight());
		componentMenuItem(a, "Delete");
		Gui.choose("Delete");
		// Delete removes both selected components, from the model and from the container.
		assertEquals(0, model.getComponents().size());
		assertEquals(0, container.getComponentCount());
	}

	@Test
	public void editMenuAndListKeysRemoveComponents() {
		add("JButton", 10, 10);
		LayoutComponent b = add("JLabel", 10, 100);
		// The menu bar's Delete removes only b, the component selected by its add.
		Gui.item(frame.getJMenuBar(), "Delete").doClick(0);
		assertEquals(1, model.getComponents().size());
		assertFalse(Arrays.asList(container.getComponents()).contains(b));

		ComponentList list = (ComponentList) Gui.find(frame.getLayoutPropertiesPanel(), ComponentList.class);
		list.setSelectedIndex(0);
		// A Backspace press on the list deletes the row selected at index 0, which leaves the
		// model empty.
		list.dispatchEvent(new KeyEvent(list, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE, KeyEvent.CHAR_UNDEFINED));
		assertEquals(0, model.getComponents().size());

		add("JButton", 10, 10);
		add("JButton", 10, 100);
		// Clear removes both components, although only the second one is selected.
		Gui.item(frame.getJMenuBar(), "Clear").doClick(0);
		assertEquals(0, model.getComponents().size());
		assertEquals(0, container.getComponentCount());
	}
}
