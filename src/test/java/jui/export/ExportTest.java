/*
 * Checks source export at three levels. Through the menu it covers the file chooser and status
 * messages, compiles the written file with the system Java compiler, and compares the loaded
 * panel's layout with the editor's. It checks the setter statement and import that
 * PropertySourceCodeFactory produces for each property model. It also checks the class text that
 * BoxTreeSourceCodeWriter builds around a layout expression.
 */
package jui.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Dialog;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.tools.ToolProvider;

import jui.Gui;
import jui.JUIDesktop;
import jui.JUIFrame;
import jui.LayoutComponent;
import jui.LayoutModel;
import jui.editor.EditorTest;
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
import jui.view.StatusPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class ExportTest {
	@Rule public TestRule edt = Gui.onEdt();

	static void saveAs(final File file) {
		// The handler picks the file and approves the chooser. It must be registered before the
		// menu click that opens the chooser.
		Gui.whenDialog(new Gui.DialogHandler() {
			public void handle(Dialog d) {
				JFileChooser chooser = (JFileChooser) Gui.find(d, JFileChooser.class);
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
	}

	@Test
	public void exportWritesAPanelThatCompilesAndLaysOutTheSame() throws Exception {
		JUIDesktop dt = Gui.showDesktop();
		JUIFrame frame = Gui.newFrame(dt);
		LayoutModel model = frame.getModel().getLayoutModel();
		Gui.add(model, "JButton", 10, 10);
		JLabel label = (JLabel) Gui.add(model, "JLabel", 10, 60).getSource();
		label.setText("Say \"hi\" C:\\dir\n");
		JLabel status = (JLabel) Gui.find(frame.getContentPane(), StatusPanel.class);
		File dir = Files.createTempDirectory("jui").toFile();
		saveAs(new File(dir, "Nameless.java"));
		Gui.item(frame.getJMenuBar(), "Export jui Source").doClick(0);
		// With no class name set, export reports a message naming fullClassName.
		assertTrue(status.getText().contains("fullClassName"));

		frame.getModel().getClassNameModel().setValue("demo.MyPanel");
		// The name is chosen without an extension, yet MyPanel.java is written in the same
		// directory, starting with the package from demo.MyPanel.
		saveAs(new File(dir, "MyPanel"));
		Gui.item(frame.getJMenuBar(), "Export jui Source").doClick(0);
		assertEquals("Source exported.", status.getText());
		File source = new File(dir, "MyPanel.java");
		String text = new String(Files.readAllBytes(source.toPath()));
		assertTrue(text.startsWith("package demo;"));

		// run returns 0 on success. The test's class path lets the generated jui references
		// resolve, and the classes go into dir under demo/.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				new String[] { "-cp", System.getProperty("java.class.path"), "-d", dir.getPath(), source.getPath() }));
		// The loader's parent is the test's class loader, so the panel uses the same jui classes
		// as the editor.
		URLClassLoader loader = new URLClassLoader(new URL[] { dir.toURI().toURL() }, getClass().getClassLoader());
		JPanel panel = (JPanel) loader.loadClass("demo.MyPanel").newInstance();
		JFrame f = new JFrame();
		f.getContentPane().setLayout(null);
		f.getContentPane().add(panel);
		// The panel gets the editor container's bounds so both box trees lay out at the same size.
		// Both are validated before the comparison.
		panel.setBounds(model.getContainer().getBounds());
		f.setSize(800, 600);
		f.setVisible(true);
		panel.validate();
		model.getContainer().validate();
		// The panel's first two children match the model's components in order: the button, then
		// the label.
		for (int i = 0; i < 2; i++) {
			Component exported = panel.getComponent(i);
			LayoutComponent placed = (LayoutComponent) model.getComponents().get(i);
			assertEquals(placed.getSource().getClass(), exported.getClass());
			assertEquals(placed.getBounds(), exported.getBounds());
		}
		assertEquals(label.getText(), ((JLabel) panel.getComponent(1)).getText());
	}

	@Test
	public void eachKindOfPropertyModelBecomesASetterCall() throws Exception {
		JLabel label = new JLabel("Hi");
		label.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
		label.setForeground(new Color(1, 2, 3));
		label.setMinimumSize(new Dimension(5, 6));
		PropertyI18nStringModel i18n = new PropertyI18nStringModel(label, "text");
		PropertyI18nStringModel keyed = new PropertyI18nStringModel(label, "text");
		keyed.setKeyAndBundle("hello", "msgs");
		// Each row holds a property model, the statement expected for variable l, and the one
		// import expected, or null when none is expected.
		Object[][] cases = {
			{ new PropertyStringModel(label, "name"), "l.setName(null);", null },
			{ i18n, "l.setText(\"Hi\");", null },
			{ keyed, "l.setText(ResourceBundle.getBundle(\"msgs\").getString(\"hello\"));", "java.util.ResourceBundle" },
			{ new PropertyJComponentDimensionModel(label, "minimumSize"), "l.setMinimumSize(new Dimension(5, 6));", "java.awt.Dimension" },
			{ new PropertyJComponentDimensionModel(label, "maximumSize"), "l.setMaximumSize(null);", null },
			{ new PropertyColorModel(label, "foreground"), "l.setForeground(new Color(1, 2, 3, 255));", "java.awt.Color" },
			{ new PropertyIntegerModel(label, "iconTextGap"), "l.setIconTextGap(4);", null },
			{ new PropertyDoubleModel(new EditorTest.Bean(), "value"), "l.setValue(1.5);", null },
			{ new PropertyBooleanModel(label, "enabled"), "l.setEnabled(true);", null },
			{ new PropertyIntegerConstantsModel(label, "horizontalAlignment",
					new IntegerLabel[] { new IntegerLabel("Leading", JLabel.class, "LEADING") }), "l.setHorizontalAlignment(JLabel.LEADING);", "javax.swing.JLabel" },
			{ new PropertyFontModel(label, "font"), "l.setFont(new Font(\"Dialog.bolditalic\", Font.BOLD | Font.ITALIC, 14));", "java.awt.Font" },
		};
		for (int i = 0; i < cases.length; i++) {
			ExpressionSourceCode sc = PropertySourceCodeFactory.buildSourceCode((PropertyModel) cases[i][0], "l");
			assertEquals(cases[i][1], sc.getText());
			// The statement serves as the failure message. A row with a null import expects no
			// imports at all; otherwise exactly one.
			assertEquals(cases[i][1].toString(), cases[i][2] == null ? 0 : 1, sc.getImports().size());
			if (cases[i][2] != null) assertTrue(sc.getImports().contains(cases[i][2]));
		}
		try {
			// A plain PropertyModel has no source form and throws IllegalArgumentException.
			PropertySourceCodeFactory.buildSourceCode(new PropertyModel(label, "text"), "l");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void writerBuildsAPanelClassAroundTheLayoutExpression() {
		// The layout expression is built by hand, with one import and one member whose init method
		// creates the button.
		ExpressionSourceCode sc = new ExpressionSourceCode("new ComponentNode(b, new Insets(1, 2, 3, 4), new ComponentNodeInfo(true, false))");
		sc.addImport("javax.swing.JButton");
		Method init = new Method("initB", "this.b = new JButton();");
		sc.addMemberVariable(new MemberVariable("JButton", "b", init));
		// The writer puts the expression's own import first, then adds BoxTreeLayout and JPanel.
		// The constructor calls the init method, adds the member, sets the box tree layout and
		// revalidates.
		String expected = "import javax.swing.JButton;\n"
			+ "import jui.layout.BoxTreeLayout;\n"
			+ "import javax.swing.JPanel;\n\n"
			+ "public class P extends JPanel {\n\n"
			+ "\tpublic JButton b;\n\n"
			+ "\tpublic P() {\n"
			+ "\t\tinitB();\n"
			+ "\t\tadd(b);\n"
			+ "\t\tsetLayout(new BoxTreeLayout(new ComponentNode(b, new Insets(1, 2, 3, 4), new ComponentNodeInfo(true, false))));\n"
			+ "\t\trevalidate();\n"
			+ "\t}\n\n"
			+ "\tprivate void initB() {\n"
			+ "\t\tthis.b = new JButton();\n"
			+ "\t}\n\n}\n";
		test.Util.assertSourceEqual(expected, BoxTreeSourceCodeWriter.buildFileString(sc, "", "P"));
		// An empty package gives no package line; "a.b" gives one, followed by a blank line.
		assertTrue(BoxTreeSourceCodeWriter.buildFileString(sc, "a.b", "P").startsWith("package a.b;\n\n"));
	}
}
