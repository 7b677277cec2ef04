package jui.editor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

/**
 * Maps Swing component classes to EditorModel subclasses and builds the model for a component.
 */
public class EditorManager {
	/**
	 * Only exact classes are keys. Subclasses are resolved in getModel by walking up the
	 * superclass chain.
	 */
	protected static HashMap editors = new HashMap(); // map keys: classes,
														// values: modelClasses

	static {
		editors.put(AbstractButton.class, AbstractButtonModel.class);
		editors.put(JButton.class, JButtonModel.class);
		editors.put(JCheckBox.class, JCheckBoxModel.class);
		editors.put(JColorChooser.class, JColorChooserModel.class);
		editors.put(JComboBox.class, JComboBoxModel.class);
		// This entry is the fallback for every JComponent subclass that has no closer mapping.
		editors.put(JComponent.class, JComponentModel.class);
		editors.put(JEditorPane.class, JEditorPaneModel.class);
		editors.put(JLabel.class, JLabelModel.class);
		editors.put(JList.class, JListModel.class);
		editors.put(JProgressBar.class, JProgressBarModel.class);
		editors.put(JScrollPane.class, JScrollPaneModel.class);
		editors.put(JSlider.class, JSliderModel.class);
		editors.put(JSplitPane.class, JSplitPaneModel.class);
		editors.put(JTabbedPane.class, JTabbedPaneModel.class);
		editors.put(JTable.class, JTableModel.class);
		editors.put(JTextArea.class, JTextAreaModel.class);
		editors.put(JTextComponent.class, JTextComponentModel.class);
		editors.put(JToolBar.class, JToolBarModel.class);
		editors.put(JTree.class, JTreeModel.class);
	}

	/**
	 * Return the editorModel for a specific JComponent
	 * 
	 * @param component
	 *            the object whose model we're requesting
	 * 
	 * @exception IllegalAccessException,
	 *                IllegalStateException unable to find an EditorModel for
	 *                this JComponent
	 */
	public static EditorModel getModel(JComponent component) throws SecurityException, IllegalArgumentException,
			NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
		// The runtime class is used, so a custom subclass of JButton gets JButtonModel unless a
		// closer entry exists.
		return getModel(component.getClass(), component);
	}

	/**
	 * Return the editorModel for a specific JComponent
	 * 
	 * @param clazz
	 *            the class whose model we want to construct. we'll go up the
	 *            class hierarchy from here until we find a model class in the
	 *            map.
	 * 
	 * @param component
	 *            the object whose model we're requesting
	 * 
	 * @exception IllegalAccessException,
	 *                IllegalStateException unable to find an EditorModel for
	 *                this JComponent
	 */
	public static EditorModel getModel(Class clazz, JComponent component) throws SecurityException,
			NoSuchMethodException, IllegalArgumentException, InstantiationException, IllegalAccessException,
			InvocationTargetException {

		// This is an exact lookup. For example, JRadioButton is not a key, and neither is
		// JToggleButton, so the search reaches AbstractButton and builds AbstractButtonModel.
		Class modelClass = (Class) editors.get(clazz);
		if (modelClass != null) {
			// Every mapped model class needs a public constructor that takes exactly Object. A
			// constructor declared with JComponent would not be found and gives
			// NoSuchMethodException.
			Constructor ctor = modelClass.getConstructor(Object.class);
			// A mapped class that is not an EditorModel fails here with ClassCastException.
			return (EditorModel) ctor.newInstance(component);
		}
		Class superClass = clazz.getSuperclass();
		// The walk reaches the top of the hierarchy only for classes outside JComponent, because
		// JComponent itself is mapped.
		if (superClass == null) {
			throw new IllegalStateException("No EditorModel for class: " + clazz);
		}
		// The recursion depth equals the number of unmapped superclasses.
		return getModel(superClass, component);
	}

}
