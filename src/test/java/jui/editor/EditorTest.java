/*
 * Checks the property editor. An editor appears for every built-in type and for custom
 * JComponents, and edits made in its fields reach the component. i18n keys are resolved from the
 * terms model. Editor picks a field class for each property-model class and throws on an unknown
 * model. The file also covers IntegerField and the constants model. An editor is found by
 * searching the layout properties panel for a ComponentEditorPanel and then for the Editor inside
 * it; field() finds a row by its label text.
 */
package jui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import jui.ComponentEditorPanel;
import jui.Gui;
import jui.JUIDesktop;
import jui.JUIFrame;
import jui.LayoutComponent;
import jui.LayoutModel;
import jui.i18n.I18nTableModel;
import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyColorModel;
import jui.model.PropertyDoubleModel;
import jui.model.PropertyFontModel;
import jui.model.PropertyI18nStringModel;
import jui.model.PropertyIntegerConstantsModel;
import jui.model.PropertyIntegerModel;
import jui.model.PropertyJComponentDimensionModel;
import jui.model.PropertyModel;
import jui.model.PropertyStringModel;
import jui.view.fields.BooleanField;
import jui.view.fields.ColorField;
import jui.view.fields.DoubleTextField;
import jui.view.fields.FontField;
import jui.view.fields.I18nStringField;
import jui.view.fields.IntegerField;
import jui.view.fields.StringField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class EditorTest {
	@Rule public TestRule edt = Gui.onEdt();

	JUIDesktop dt;
	JUIFrame frame;
	LayoutModel model;

	@Before
	public void openFrame() {
		dt = Gui.showDesktop();
		frame = Gui.newFrame(dt);
		model = frame.getModel().getLayoutModel();
	}

	JComponent add(String type) {
		// Clearing first leaves the new component as the model's only one, so the editor found
		// next belongs to it.
		model.clear();
		return Gui.add(model, type, 10, 10).getSource();
	}

	Editor editor() {
		return (Editor) Gui.find((Container) Gui.find(frame.getLayoutPropertiesPanel(), ComponentEditorPanel.class), Editor.class);
	}

	/**
	 * The field in the row of the given label.
	 */
	static Component field(Container editor, String label) {
		// Rows are a label followed by its field in child order, so the child after the first
		// matching label is returned. The loop stops one short so that i+1 stays in range. The
		// result is null when no label matches or the match is the last child.
		Component[] children = editor.getComponents();
		for (int i = 0; i < children.length - 1; i++)
			if (children[i] instanceof JLabel && label.equals(((JLabel) children[i]).getText())) return children[i + 1];
		return null;
	}

	@Test
	public void editorOpensForEveryTypeAndItsFieldsChangeTheComponent() throws Exception {
		String[] types = { "JButton", "JComboBox", "JCheckBox", "JEditorPane", "JLabel", "JList", "JPanel",
				"JProgressBar", "JRadioButton", "JScrollPane", "JSlider", "JSplitPane", "JTextArea", "JTextField",
				"JToolBar", "JTree" };
		for (int i = 0; i < types.length; i++) {
			add(types[i]);
			assertNotNull(types[i], editor());
		}
		JComponent[] custom = { new JTable(), new JTabbedPane(), new JColorChooser() };
		for (int i = 0; i < custom.length; i++) {
			model.clear();
			// Custom components are added as instances through addComponent rather than by type
			// name.
			model.addComponent(custom[i]);
			assertNotNull(custom[i].getClass().getName(), editor());
		}

		JButton button = (JButton) add("JButton");
		((StringField) field(editor(), "Text:")).setText("Go");
		assertEquals("Go", button.getText());

		final JLabel label = (JLabel) add("JLabel");
		FontField font = (FontField) field(editor(), "Font:");
		((JCheckBox) Gui.item(font, "Italic")).doClick(0);
		assertTrue(label.getFont().isItalic());
		// The handler must exist before the click that opens the chooser. The foreground is
		// already red before OK is pressed, so the chooser updates the label while it is open.
		Gui.whenDialog(new Gui.DialogHandler() {
			public void handle(Dialog d) {
				((JColorChooser) Gui.find(d, JColorChooser.class)).setColor(Color.RED);
				assertEquals(Color.RED, label.getForeground());
				Gui.item(d, "OK").doClick(0);
			}
		});
		((ColorField) field(editor(), "Foreground:")).doClick(0);
		assertEquals(Color.RED, label.getForeground());

		JSlider slider = (JSlider) add("JSlider");
		((JComboBox) field(editor(), "Orientation:")).setSelectedIndex(1);
		assertEquals(SwingConstants.VERTICAL, slider.getOrientation());

		JList list = (JList) add("JList");
		((JComboBox) field(editor(), "Selection Mode:")).setSelectedIndex(0);
		assertEquals(ListSelectionModel.SINGLE_SELECTION, list.getSelectionMode());
	}

	@Test
	public void anI18nKeySetsItsTermAndShowsBlue() throws Exception {
		I18nTableModel terms = Gui.model(dt).getI18nTermsModel();
		// The bundle is named after the file without its extension, which here is "first".
		terms.retrieveTerms(Gui.properties("first.properties", "greeting=Hello World\n"));
		JLabel label = (JLabel) add("JLabel");
		I18nStringField text = (I18nStringField) field(editor(), "Text:");
		// A text that matches a key is replaced by its term on the label. The field turns blue and
		// records the key and bundle.
		text.setText("greeting");
		assertEquals("Hello World", label.getText());
		assertEquals(Color.BLUE, text.getForeground());
		assertEquals("greeting", text.getI18nStringModel().getKey());
		assertEquals("first", text.getI18nStringModel().getBundle());

		LayoutComponent lc = (LayoutComponent) model.getComponents().lastElement();
		// Reselecting builds the editor anew. The new field shows the key, not the term, and is
		// still blue.
		model.getSelectionModel().clearSelection();
		model.getSelectionModel().selectComponent(lc);
		text = (I18nStringField) field(editor(), "Text:");
		assertEquals("greeting", text.getText());
		assertEquals(Color.BLUE, text.getForeground());

		// A text with no term is used literally, the field turns black, and the key is cleared.
		text.setText("farewell");
		assertEquals("farewell", label.getText());
		assertEquals(Color.BLACK, text.getForeground());
		assertNull(text.getI18nStringModel().getKey());

		// When another bundle supplies farewell, the label's literal text is read again as a key:
		// the label becomes Goodbye, the field blue, and the bundle second.
		terms.retrieveTerms(Gui.properties("second.properties", "farewell=Goodbye\n"));
		assertEquals("Goodbye", label.getText());
		assertEquals(Color.BLUE, text.getForeground());
		assertEquals("second", text.getI18nStringModel().getBundle());
	}

	/**
	 * A plain bean with a double property, because JLabel has none. It starts at 1.5, and
	 * ExportTest uses it too.
	 */
	public static class Bean {
		double value = 1.5;
		public double getValue() { return value; }
		public void setValue(double v) { value = v; }
	}

	@Test
	public void editorPicksTheFieldByModelTypeAndRefusesUnknownModels() throws Exception {
		final JLabel label = new JLabel("x");
		final List models = new Vector();
		models.add(new PropertyStringModel(label, "name"));
		models.add(new PropertyI18nStringModel(label, "text"));
		models.add(new PropertyBooleanModel(label, "enabled"));
		models.add(new PropertyIntegerModel(label, "iconTextGap"));
		models.add(new PropertyIntegerConstantsModel(label, "horizontalAlignment",
				new IntegerLabel[] { new IntegerLabel("Left", JLabel.class, "LEFT") }));
		models.add(new PropertyFontModel(label, "font"));
		models.add(new PropertyColorModel(label, "foreground"));
		models.add(new PropertyDoubleModel(new Bean(), "value"));
		models.add(new PropertyJComponentDimensionModel(label, "preferredSize"));
		// The anonymous model returns exactly this list, so the editor's rows can be predicted one
		// by one.
		EditorModel em = new EditorModel(label) {
			protected List getImportantPropertyModels() { return models; }
		};
		Component[] children = new Editor(em, new I18nTableModel()).getComponents();
		// Nine models produce fifteen children. Each model gives a label plus a field, except the
		// boolean field, which has no label in front of it, and the dimension model, which adds
		// nothing.
		Class[] expected = { JLabel.class, StringField.class, JLabel.class, I18nStringField.class, BooleanField.class,
				JLabel.class, IntegerField.class, JLabel.class, JComboBox.class, JLabel.class, FontField.class,
				JLabel.class, ColorField.class, JLabel.class, DoubleTextField.class };
		assertEquals(expected.length, children.length);
		for (int i = 0; i < expected.length; i++) assertSame(expected[i], children[i].getClass());
		// Index 14 is the last child, the double field, which shows the bean's 1.5.
		assertEquals("1.5", ((DoubleTextField) children[14]).getText());

		// A plain PropertyModel has no field class, so building an editor from this list throws
		// IllegalStateException.
		models.add(new PropertyModel(label, "text"));
		try {
			new Editor(new EditorModel(label) {
				protected List getImportantPropertyModels() { return models; }
			}, new I18nTableModel());
			fail();
		} catch (IllegalStateException expectedException) {
		}
	}

	@Test
	public void integerFieldFollowsItsModelAgainAfterTextItCannotRead() {
		IntegerField gap = new IntegerField();
		// Text that cannot be read as a number sets the model to -1. A later model value is still
		// written back as text.
		gap.setText("x");
		assertEquals(-1, gap.getModel().getValue());
		gap.getModel().setValue(7);
		assertEquals("7", gap.getText());
	}

	@Test
	public void constantsModelSelectsTheLabelOfTheCurrentValue() throws Exception {
		JLabel label = new JLabel("x");
		IntegerLabel left = new IntegerLabel("Left", JLabel.class, "LEFT");
		IntegerLabel right = new IntegerLabel("Right", JLabel.class, "RIGHT");
		PropertyIntegerConstantsModel m = new PropertyIntegerConstantsModel(label, "horizontalAlignment", new IntegerLabel[] { left, right });
		// JLabel(String) starts with LEADING alignment, which is neither LEFT nor RIGHT, so no
		// label is selected.
		assertNull(m.getSelectedLabel());
		JComboBox combo = new JComboBox(m);
		// Selecting in the combo writes RIGHT to the label. Setting LEFT on the label directly is
		// read back, so the model follows the live property.
		combo.setSelectedItem(right);
		assertEquals(SwingConstants.RIGHT, label.getHorizontalAlignment());
		label.setHorizontalAlignment(SwingConstants.LEFT);
		assertSame(left, m.getSelectedLabel());
		// toString gives the display text that the combo shows.
		assertEquals("Left", left.toString());
	}
}
