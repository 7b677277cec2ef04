/*
 * Drives a shown JUIDesktop through the Gui helpers: checks the frames and status text at start,
 * opening layout frames from the desktop popup, and that the Properties frame shows the selected
 * frame's panel until every frame is closed.
 */
package jui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import jui.view.StatusPanel;
import jui.view.fields.StringField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class JUIDesktopTest {
	/**
	 * Runs each test on the event dispatch thread and disposes every window afterwards.
	 */
	@Rule public TestRule edt = Gui.onEdt();

	/**
	 * Returns the first internal frame with exactly that title, or null.
	 */
	static JInternalFrame frameTitled(JUIDesktop dt, String title) {
		JInternalFrame[] frames = dt.desktop.getAllFrames();
		for (int i = 0; i < frames.length; i++)
			if (title.equals(frames[i].getTitle())) return frames[i];
		return null;
	}

	@Test
	public void startShowsPropertiesHiddenTermsAndWelcome() {
		JUIDesktop dt = Gui.showDesktop();
		assertTrue(frameTitled(dt, "Properties").isVisible());
		assertNotNull(frameTitled(dt, "i18n Terms"));
		assertFalse(frameTitled(dt, "i18n Terms").isVisible());
		assertEquals("Welcome to jui", ((JLabel) Gui.find(dt.getContentPane(), StatusPanel.class)).getText());

		// The terms flag is set before the desktop is built, so the terms frame must start
		// visible.
		JUIDesktopModel termsOn = new JUIDesktopModel();
		termsOn.getShowI18nTermsModel().setValue(true);
		assertTrue(frameTitled(new JUIDesktop(termsOn), "i18n Terms").isVisible());
	}

	@Test
	public void newFrameOpensAtPointAndPropertiesFollowSelection() throws Exception {
		JUIDesktop dt = Gui.showDesktop();
		JInternalFrame properties = frameTitled(dt, "Properties");
		FramesModel frames = dt.model.getFramesModel();

		// The popup listener records this point, and the new frame must open there.
		Gui.rightClick(dt.getContentPane(), 450, 120);
		assertNotNull(Gui.item(Gui.visiblePopup(), "Set i18n File"));
		assertNotNull(Gui.item(Gui.visiblePopup(), "i18n Terms"));
		Gui.choose("New");
		JUIFrame first = frames.getSelectedFrame();
		assertEquals(new Point(450, 120), first.getLocation());
		assertTrue(first.isSelected());
		// Selecting the new frame puts its properties panel and a StringField into the Properties
		// frame.
		assertNotNull(Gui.find(properties.getContentPane(), StringField.class));
		assertSame(first.getLayoutPropertiesPanel(), Gui.find(properties.getContentPane(), LayoutPropertiesPanel.class));

		Gui.rightClick(dt.getContentPane(), 600, 400);
		Gui.choose("New");
		JUIFrame second = frames.getSelectedFrame();
		assertSame(second.getLayoutPropertiesPanel(), Gui.find(properties.getContentPane(), LayoutPropertiesPanel.class));

		// Reselecting the first frame must make both the model and the Properties frame follow it.
		first.setSelected(true);
		assertSame(first, frames.getSelectedFrame());
		assertSame(first.getLayoutPropertiesPanel(), Gui.find(properties.getContentPane(), LayoutPropertiesPanel.class));

		// Closing both frames empties the list, clears the selection and leaves the Properties
		// frame without a panel.
		first.doDefaultCloseAction();
		assertFalse(frames.getFrames().contains(first));
		second.doDefaultCloseAction();
		assertTrue(frames.getFrames().isEmpty());
		assertNull(frames.getSelectedFrame());
		assertNull(Gui.find(properties.getContentPane(), LayoutPropertiesPanel.class));
		assertNull(Gui.find(properties.getContentPane(), StringField.class));
	}
}
