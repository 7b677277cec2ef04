/*
 * Builds a popup menu with a single "Add" submenu. The submenu holds a custom-add action followed
 * by one action per Swing component type. Each action makes a new component, sets its size limits
 * and starting size, and passes it to addComponentToModel. addComponentToModel hands the component
 * to the layout model and sends any exception to the status model. The menu is built once, in the
 * constructor; a null model leaves it empty.
 */
package jui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;

import jui.actions.AddCustomAction;
import jui.model.StatusModel;

/**
 * Displays a popup menu with options to add various swing objects to a container model.
 */
public class LayoutPanelPopupMenu extends JPopupMenu {

	protected LayoutModel model;
	protected StatusModel statusModel;


	/**
	 * Constructor
	 * @param   lm  a layout model
	 * @param   sm  a status model
	 */
	public LayoutPanelPopupMenu(LayoutModel lm, StatusModel sm) {
		model = lm;
		statusModel = sm;
		init();
	}


	/**
	 * Any exception thrown while adding goes to the status model instead of propagating out of the
	 * menu action.
	 */
	protected void addComponentToModel(JComponent comp) {
		try {
			model.addComponent(comp);
		}
		catch (Exception e) {
			statusModel.handleException(e);
		}
	}


	protected JMenuItem buildAddMenu() {

		// Every item below goes into this one submenu, in the order it is added.
		JMenu ret = new JMenu("Add");

		// The custom-add action receives both models, so it can add and report errors the same way
		// the built-in items do.
		ret.add(new AddCustomAction(model, statusModel));

		ret.add(new AbstractAction("JButton") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JButton but = new JButton("Button");
				// An unbounded maximum lets the layout stretch the button in both directions.
				but.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
				// The starting size is a copy of the preferred size, so later changes to the
				// preferred size do not alter it.
				but.setSize(new Dimension(but.getPreferredSize()));
				addComponentToModel(but);
			}
		});
		
		ret.add(new AbstractAction("JComboBox") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JComboBox<String> comboBox = new JComboBox<>();
				// The maximum width is unbounded but the maximum height is the preferred height,
				// so the combo box grows only horizontally.
				comboBox.setMaximumSize(new Dimension(Integer.MAX_VALUE, comboBox.getPreferredSize().height));
				comboBox.setSize(new Dimension(comboBox.getPreferredSize()));
				addComponentToModel(comboBox);
			}
		});
		
		ret.add(new AbstractAction("JCheckBox") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JCheckBox checkBox = new JCheckBox();
				// The same horizontal-only growth used for the combo box.
				checkBox.setMaximumSize(new Dimension(Integer.MAX_VALUE, checkBox.getPreferredSize().height));
				checkBox.setSize(new Dimension(checkBox.getPreferredSize()));
				addComponentToModel(checkBox);
			}
		});
		
		ret.add(new AbstractAction("JEditorPane") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				final JEditorPane editorPane = new JEditorPane();
				editorPane.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
				// A 20x20 minimum keeps the pane large enough to click even when the layout
				// shrinks it.
				editorPane.setMinimumSize(new Dimension(20, 20));
				editorPane.setSize(new Dimension(editorPane.getPreferredSize()));
				addComponentToModel(editorPane);
			}
		});
		
		ret.add(new AbstractAction("JLabel") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JLabel label = new JLabel("Label");
				label.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
				label.setSize(new Dimension(label.getPreferredSize()));
				addComponentToModel(label);
			}
		});
		
		ret.add(new AbstractAction("JList") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JList<String> list = new JList<>();
				list.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
				list.setMinimumSize(new Dimension(20, 20));
				// A fixed 100x100 starting size is used instead of the preferred size.
				list.setSize(new Dimension(100, 100));
				addComponentToModel(list);
			}
		});
		
		ret.add(new AbstractAction("JPanel") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JPanel panel = new JPanel();
				panel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
				panel.setMinimumSize(new Dimension(20, 20));
				panel.setSize(new Dimension(panel.getPreferredSize()));
				addComponentToModel(panel);
			}
		});
		
		ret.add(new AbstractAction("JProgressBar") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JProgressBar progressBar = new JProgressBar();
				progressBar.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
				// The minimum is a square whose side is the preferred height, e.g. 14x14 when the
				// preferred height is 14.
				progressBar.setMinimumSize(new Dimension(progressBar.getPreferredSize().height, progressBar.getPreferredSize().height));
				progressBar.setSize(new Dimension(progressBar.getPreferredSize()));
				addComponentToModel(progressBar);
			}
		});
		
		ret.add(new AbstractAction("JRadioButton") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JRadioButton radioButton = new JRadioButton();
				radioButton.setMaximumSize(new Dimension(Integer.MAX_VALUE, radioButton.getPreferredSize().height));
				radioButton.setSize(new Dimension(radioButton.getPreferredSize()));
				addComponentToModel(radioButton);
			}
		});
		
		ret.add(new AbstractAction("JScrollPane") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				// Both scrollbars are always shown, so the pane is visible even though it is
				// empty.
				JScrollPane scrollPane = new JScrollPane(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS
				);
				scrollPane.setSize(new Dimension(100, 100));
				addComponentToModel(scrollPane);
			}
		});
		
		ret.add(new AbstractAction("JSlider") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JSlider slider = new JSlider();
				// Only the starting size is set; minimum and maximum keep the slider's own values.
				slider.setSize(new Dimension(slider.getPreferredSize()));
				addComponentToModel(slider);
			}
		});
		
		ret.add(new AbstractAction("JSplitPane") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JSplitPane sp = new JSplitPane();
				sp.setSize(new Dimension(sp.getPreferredSize()));
				addComponentToModel(sp);
			}
		});
		
		ret.add(new AbstractAction("JTextArea") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JTextArea textArea = new JTextArea();
				textArea.setMinimumSize(new Dimension(20, 20));
				// A fixed 50x50 starting size, with a 20x20 minimum.
				textArea.setSize(new Dimension(50, 50));
				addComponentToModel(textArea);
			}
		});
		
		ret.add(new AbstractAction("JTextField") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JTextField tf = new JTextField();
				// Width is fixed at 100 while the height follows the preferred height.
				tf.setSize(new Dimension(100, tf.getPreferredSize().height));
				addComponentToModel(tf);
			}
		});
		
		ret.add(new AbstractAction("JToolBar") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JToolBar toolBar = new JToolBar();
				// Starts at 80x20 and may shrink to 20x20 or grow without limit.
				toolBar.setSize(new Dimension(80, 20));
				toolBar.setMinimumSize(new Dimension(20, 20));
				toolBar.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
				addComponentToModel(toolBar);
			}
		});
		
		ret.add(new AbstractAction("JTree") {
			public void actionPerformed(ActionEvent e) {
				if (model == null) return;
				JTree tree = new JTree();
				// Starts at its preferred size, which comes from whatever content a new JTree is
				// created with.
				tree.setSize(new Dimension(tree.getPreferredSize()));
				tree.setMinimumSize(new Dimension(20, 20));
				tree.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
				addComponentToModel(tree);
			}
		});
		
		return ret;
	}


	/**
	 * Clears existing items first, so calling this again does not add a second Add submenu.
	 */
	protected void init() {

		// Clear
		removeAll();

		// If no model, return
		if (model == null) return;

		add(buildAddMenu());
	}
}
