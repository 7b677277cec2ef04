package jui.editor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import javax.swing.JComponent;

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

	static Class abstractButtonClass;

	static Class abstractButtonModelClass;

	static Class jButtonClass;

	static Class jButtonModelClass;

	static Class jCheckBoxClass;

	static Class jCheckBoxModelClass;

	static Class jColorChooserClass;

	static Class jColorChooserModelClass;

	static Class jComboBoxClass;

	static Class jComboBoxModelClass;

	static Class jComponentClass;

	static Class jComponentModelClass;

	static Class jEditorPaneClass;

	static Class jEditorPaneModelClass;

	static Class jLabelClass;

	static Class jLabelModelClass;

	static Class jListClass;

	static Class jListModelClass;

	static Class jProgressBarClass;

	static Class jProgressBarModelClass;

	static Class jScrollPaneClass;

	static Class jScrollPaneModelClass;

	static Class jSliderClass;

	static Class jSliderModelClass;

	static Class jSplitPaneClass;

	static Class jSplitPaneModelClass;

	static Class jTabbedPaneClass;

	static Class jTabbedPaneModelClass;

	static Class jTableClass;

	static Class jTableModelClass;

	static Class jTextAreaClass;

	static Class jTextAreaModelClass;

	static Class jTextComponentClass;

	static Class jTextComponentModelClass;

	static Class jToolBarClass;

	static Class jToolBarModelClass;

	static Class jTreeClass;

	static Class jTreeModelClass;

	static Class objectClass;

	static {
		// Every field is still null during class initialization, so each loadClass runs exactly
		// once and its result is cached in the field. A missing class throws NoClassDefFoundError
		// from the static initializer, and then EditorManager itself cannot be used.
		editors.put(abstractButtonClass == null ? abstractButtonClass = loadClass("javax.swing.AbstractButton")
				: abstractButtonClass, abstractButtonModelClass == null ? abstractButtonModelClass = loadClass("jui.editor.AbstractButtonModel")
				: abstractButtonModelClass);
		editors
				.put(jButtonClass == null ? jButtonClass = loadClass("javax.swing.JButton") : jButtonClass,
						jButtonModelClass == null ? jButtonModelClass = loadClass("jui.editor.JButtonModel")
								: jButtonModelClass);
		editors
				.put(
						jCheckBoxClass == null ? jCheckBoxClass = loadClass("javax.swing.JCheckBox") : jCheckBoxClass,
						jCheckBoxModelClass == null ? jCheckBoxModelClass = loadClass("jui.editor.JCheckBoxModel")
								: jCheckBoxModelClass);
		editors.put(jColorChooserClass == null ? jColorChooserClass = loadClass("javax.swing.JColorChooser")
				: jColorChooserClass,
				jColorChooserModelClass == null ? jColorChooserModelClass = loadClass("jui.editor.JColorChooserModel")
						: jColorChooserModelClass);
		editors.put(jComboBoxClass == null ? jComboBoxClass = loadClass("javax.swing.JComboBox") : jComboBoxClass,
				jComboBoxModelClass == null ? jComboBoxModelClass = loadClass("jui.editor.JComboBoxModel")
						: jComboBoxModelClass);
		// This entry is the fallback for every JComponent subclass that has no closer mapping.
		editors
				.put(
						jComponentClass == null ? jComponentClass = loadClass("javax.swing.JComponent") : jComponentClass,
						jComponentModelClass == null ? jComponentModelClass = loadClass("jui.editor.JComponentModel")
								: jComponentModelClass);
		editors.put(jEditorPaneClass == null ? jEditorPaneClass = loadClass("javax.swing.JEditorPane")
				: jEditorPaneClass,
				jEditorPaneModelClass == null ? jEditorPaneModelClass = loadClass("jui.editor.JEditorPaneModel")
						: jEditorPaneModelClass);
		editors
				.put(jLabelClass == null ? jLabelClass = loadClass("javax.swing.JLabel") : jLabelClass,
						jLabelModelClass == null ? jLabelModelClass = loadClass("jui.editor.JLabelModel")
								: jLabelModelClass);
		editors
				.put(jListClass == null ? jListClass = loadClass("javax.swing.JList") : jListClass,
						jListModelClass == null ? jListModelClass = loadClass("jui.editor.JListModel")
								: jListModelClass);
		editors.put(jProgressBarClass == null ? jProgressBarClass = loadClass("javax.swing.JProgressBar")
				: jProgressBarClass,
				jProgressBarModelClass == null ? jProgressBarModelClass = loadClass("jui.editor.JProgressBarModel")
						: jProgressBarModelClass);
		editors.put(jScrollPaneClass == null ? jScrollPaneClass = loadClass("javax.swing.JScrollPane")
				: jScrollPaneClass,
				jScrollPaneModelClass == null ? jScrollPaneModelClass = loadClass("jui.editor.JScrollPaneModel")
						: jScrollPaneModelClass);
		editors.put(jSliderClass == null ? jSliderClass = loadClass("javax.swing.JSlider") : jSliderClass,
				jSliderModelClass == null ? jSliderModelClass = loadClass("jui.editor.JSliderModel")
						: jSliderModelClass);
		editors.put(jSplitPaneClass == null ? jSplitPaneClass = loadClass("javax.swing.JSplitPane") : jSplitPaneClass,
				jSplitPaneModelClass == null ? jSplitPaneModelClass = loadClass("jui.editor.JSplitPaneModel")
						: jSplitPaneModelClass);
		editors.put(jTabbedPaneClass == null ? jTabbedPaneClass = loadClass("javax.swing.JTabbedPane")
				: jTabbedPaneClass,
				jTabbedPaneModelClass == null ? jTabbedPaneModelClass = loadClass("jui.editor.JTabbedPaneModel")
						: jTabbedPaneModelClass);
		editors
				.put(jTableClass == null ? jTableClass = loadClass("javax.swing.JTable") : jTableClass,
						jTableModelClass == null ? jTableModelClass = loadClass("jui.editor.JTableModel")
								: jTableModelClass);
		editors
				.put(jTextAreaClass == null ? jTextAreaClass = loadClass("javax.swing.JTextArea") : jTextAreaClass,
						jTextAreaModelClass == null ? jTextAreaModelClass = loadClass("jui.editor.JTextAreaModel")
								: jTextAreaModelClass);
		editors.put(jTextComponentClass == null ? jTextComponentClass = loadClass("javax.swing.text.JTextComponent")
				: jTextComponentClass,
				jTextComponentModelClass == null ? jTextComponentModelClass = loadClass("jui.editor.JTextComponentModel")
						: jTextComponentModelClass);
		editors.put(jToolBarClass == null ? jToolBarClass = loadClass("javax.swing.JToolBar") : jToolBarClass,
				jToolBarModelClass == null ? jToolBarModelClass = loadClass("jui.editor.JToolBarModel")
						: jToolBarModelClass);
		editors
				.put(jTreeClass == null ? jTreeClass = loadClass("javax.swing.JTree") : jTreeClass,
						jTreeModelClass == null ? jTreeModelClass = loadClass("jui.editor.JTreeModel")
								: jTreeModelClass);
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
			Constructor ctor = modelClass.getConstructor(objectClass == null ? objectClass = loadClass("java.lang.Object")
					: objectClass);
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

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turning the checked exception into an Error lets the static initializer call this
			// without a try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
