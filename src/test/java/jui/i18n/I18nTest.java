/*
 * Checks how i18n terms are loaded through the desktop's popup menu and shown in the terms window.
 * It also checks I18nTableModel.retrieveTerms directly: how terms are replaced, how the bundle is
 * named, when listeners are notified, and what happens on null or a missing file.
 */
package jui.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Dialog;
import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import jui.Gui;
import jui.JUIDesktop;
import jui.view.StatusPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class I18nTest {
	@Rule public TestRule edt = Gui.onEdt();

	static void setI18nFile(JUIDesktop dt, final File file, final String[] filter) {
		// The chooser's filter description is passed out through filter[0] because the anonymous
		// handler cannot assign a local variable. The handler then selects the file and approves.
		Gui.whenDialog(new Gui.DialogHandler() {
			public void handle(Dialog d) {
				JFileChooser chooser = (JFileChooser) Gui.find(d, JFileChooser.class);
				filter[0] = chooser.getFileFilter().getDescription();
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
		Gui.rightClick(dt.getContentPane(), 600, 500);
		Gui.choose("Set i18n File");
	}

	@Test
	public void setI18nFileFillsTheTermsThatViewShowsAndHides() throws Exception {
		JUIDesktop dt = Gui.showDesktop();
		String[] filter = new String[1];
		setI18nFile(dt, Gui.properties("terms.properties", "ok=Okay\ncancel=Cancel\n"), filter);
		assertEquals("Properties Files", filter[0]);
		I18nList table = (I18nList) Gui.find(dt.getContentPane(), I18nList.class);
		assertEquals(2, table.getRowCount());
		// Rendered keys are blue and values are black.
		JLabel key = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
		assertEquals(Color.BLUE, key.getForeground());
		assertEquals(Color.BLACK, ((JLabel) table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1)).getForeground());

		JInternalFrame terms = (JInternalFrame) javax.swing.SwingUtilities.getAncestorOfClass(JInternalFrame.class, table);
		// The "i18n Terms" item toggles the window, which is shown centred horizontally in its
		// parent.
		Gui.rightClick(dt.getContentPane(), 600, 500);
		Gui.choose("i18n Terms");
		assertTrue(terms.isVisible());
		assertEquals((terms.getParent().getWidth() - terms.getWidth()) / 2, terms.getX());
		Gui.rightClick(dt.getContentPane(), 600, 500);
		Gui.choose("i18n Terms");
		assertFalse(terms.isVisible());

		// the chooser adds the extension; no such file can be read
		setI18nFile(dt, new File(System.getProperty("java.io.tmpdir"), "missing"), filter);
		String status = ((JLabel) Gui.find(dt.getContentPane(), StatusPanel.class)).getText();
		// The status names the file with the extension the chooser added.
		assertTrue(status, status.contains("missing.properties"));
	}

	@Test
	public void retrieveTermsReplacesTheTermsAndNamesTheBundle() throws Exception {
		I18nTableModel model = new I18nTableModel();
		// The model is used without the desktop, so the test adds the Key and Value columns
		// itself.
		model.addColumn("Key");
		model.addColumn("Value");
		// A one-element array lets the anonymous listener count notifications.
		final int[] changes = new int[1];
		I18nTermsListener listener = new I18nTermsListener() {
			public void i18nTermsChanged() { changes[0]++; }
		};
		model.getListeners().add(listener);

		model.retrieveTerms(Gui.properties("app.messages.properties", "a=1\nb=2\n"));
		// The bundle name is the file name without ".properties"; "other" has no extension and
		// stays as it is.
		assertEquals("app.messages", model.getBundleName());
		assertEquals("2", model.getTerm("b"));
		assertEquals(2, model.getRowCount());
		// Loading again replaces all terms, so a is gone and only one row remains; two loads give
		// two notifications.
		model.retrieveTerms(Gui.properties("other", "c=3\n"));
		assertEquals("other", model.getBundleName());
		assertFalse(model.containsKey("a"));
		assertEquals(1, model.getRowCount());
		assertEquals(2, changes[0]);

		model.retrieveTerms(null);
		assertNull(model.getBundleName());
		assertEquals(1, model.getRowCount());
		try {
			model.retrieveTerms(new File("/no/such/dir/x.properties"));
			fail();
		} catch (FileNotFoundException expected) {
		}
		assertEquals(2, changes[0]);
	}
}
