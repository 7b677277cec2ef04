/*
 * Builds a two-column form for editing one object's properties. The constructor asks the
 * EditorModel for its property models, and addFields passes each to an add method chosen by the
 * model's type. Most add methods put a label from getLabelForProperty in column 0 and a matching
 * field in column 1 using the shared static constraints. Boolean properties get a single checkbox
 * that spans both columns, and dimension models get no row at all. Rows appear in list order,
 * which EditorModel builds as important, then normal, then unimportant models.
 */
package jui.editor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jui.LayoutPrefs;
import jui.i18n.I18nTableModel;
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

/**
 * A view class for editing all properties of an object.
 * 
 */
public class Editor extends JPanel implements LayoutPrefs {

	/**
	 * Labels go in column 0, each in the next row. Weight 0 keeps the column at the labels'
	 * preferred width, and the top inset spaces the rows.
	 */
	protected static GridBagConstraints DEFAULT_LABEL_CONSTRAINTS = new GridBagConstraints(0,
			GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
			new Insets(COMPONENT_SPACING, 0, 0, 0), 0, 0);

	/**
	 * Fields go in column 1 with weight 1 and horizontal fill, so they take all extra width. The
	 * left inset separates each field from its label.
	 */
	protected static GridBagConstraints DEFAULT_ITEM_CONSTRAINTS = new GridBagConstraints(1,
			GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			new Insets(COMPONENT_SPACING, LABEL_SPACING, 0, 0), 0, 0);

	/**
	 * Have one view for each Property of the object, chosen by the type of its
	 * PropertyModel.
	 * 
	 * @param model
	 *            the object to edit
	 * @exception Exception
	 */
	public Editor(EditorModel model, I18nTableModel i18nModel) throws Exception {
		removeAll();
		setLayout(new GridBagLayout());

		// getAllPropertyModels caches its list, so a second Editor built from the same EditorModel
		// reuses the same PropertyModel instances.
		addFields(model.getAllPropertyModels(), i18nModel);
	} // end of constructor

	private void addFields(List list, I18nTableModel i18nModel) throws Exception {
		Iterator i = list.iterator();
		while (i.hasNext()) {
			PropertyModel model = (PropertyModel) i.next();

			// The first matching instanceof test wins, so a model class that extends another class
			// in this chain must be tested before its parent.
			if (model instanceof PropertyColorModel) {
				addColorField((PropertyColorModel) model);
			} else if (model instanceof PropertyBooleanModel) {
				addBooleanField((PropertyBooleanModel) model);
			} else if (model instanceof PropertyJComponentDimensionModel) {
				// dimension properties get no field
			} else if (model instanceof PropertyDoubleModel) {
				addDoubleField((PropertyDoubleModel) model);
			} else if (model instanceof PropertyFontModel) {
				addFontField((PropertyFontModel) model);
			} else if (model instanceof PropertyI18nStringModel) {
				addI18nStringField((PropertyI18nStringModel) model, i18nModel);
			} else if (model instanceof PropertyIntegerConstantsModel) {
				addIntegerConstantField((PropertyIntegerConstantsModel) model);
			} else if (model instanceof PropertyIntegerModel) {
				addIntegerField((PropertyIntegerModel) model);
			} else if (model instanceof PropertyStringModel) {
				addStringField((PropertyStringModel) model);
			} else {
				// Any model type not in the chain aborts construction. Rows already added stay on
				// the panel, but the constructor throws, so the caller never receives the editor.
				throw new IllegalStateException("Unknown EditorModel subclass: " + model);
			}
		} // end of foreach EditorModel
	}

	/**
	 * Labeled fields use this form, so every label ends in a colon.
	 */
	protected String getLabelForProperty(String property) {
		return getLabelForProperty(property, true);
	}

	/*
	 * Turns a camel case property name into a label: the first letter is
	 * capitalized and a space is put before each later capital.
	 */
	protected String getLabelForProperty(String property, boolean colon) {
		// Each capital except the last character gets a space before it, the first character is
		// upper-cased, and the optional colon follows the last character. For example,
		// "iconTextGap" becomes "Icon Text Gap:", and "sizeX" becomes "SizeX:" because the final X
		// gets no space. An empty name never enters the loop and returns an empty label with no
		// colon.
		StringBuffer ret = new StringBuffer();
		int propertylength = property.length();
		for (int i = 0; i < propertylength; i++) {
			char c = property.charAt(i);
			if (Character.isUpperCase(c) && (i != (propertylength - 1))) {
				ret.append(' ');
			}

			ret.append((i == 0) ? Character.toUpperCase(c) : c);
			if ((i == (propertylength - 1)) && colon) {
				ret.append(':');
			}
		}
		return ret.toString();
	}

	/**
	 * Every labeled add method creates its label here, so a subclass can override this to change
	 * how all labels look. Boolean fields do not use it because their text goes into the checkbox
	 * itself.
	 */
	protected JLabel buildLabel(String text) {
		return new JLabel(text);
	}

	protected void addColorField(PropertyColorModel pcm) throws Exception {
		String propertyName = pcm.getProperty();
		add(buildLabel(getLabelForProperty(propertyName)), DEFAULT_LABEL_CONSTRAINTS);
		ColorField f = new ColorField(pcm);
		add(f, DEFAULT_ITEM_CONSTRAINTS);
	}

	protected void addFontField(PropertyFontModel pfm) throws Exception {
		String propertyName = pfm.getProperty();
		add(buildLabel(getLabelForProperty(propertyName)), DEFAULT_LABEL_CONSTRAINTS);
		FontField f = new FontField(pfm);
		add(f, DEFAULT_ITEM_CONSTRAINTS);
	}

	protected void addIntegerField(PropertyIntegerModel pim) throws Exception {
		String propertyName = pim.getProperty();
		add(buildLabel(getLabelForProperty(propertyName)), DEFAULT_LABEL_CONSTRAINTS);
		IntegerField f = new IntegerField(pim);
		add(f, DEFAULT_ITEM_CONSTRAINTS);
	}

	protected void addDoubleField(PropertyDoubleModel pdm) throws Exception {
		String propertyName = pdm.getProperty();
		add(buildLabel(getLabelForProperty(propertyName)), DEFAULT_LABEL_CONSTRAINTS);

		DoubleTextField text = new DoubleTextField(pdm);
		add(text, DEFAULT_ITEM_CONSTRAINTS);
	}

	protected void addIntegerConstantField(PropertyIntegerConstantsModel picm) throws Exception {
		String propertyName = picm.getProperty();
		add(buildLabel(getLabelForProperty(propertyName)), DEFAULT_LABEL_CONSTRAINTS);

		// The property model is passed straight in as the combo's ComboBoxModel, so the combo
		// shows its options and reads and changes the selection through picm.
		JComboBox combo = new JComboBox(picm);
		add(combo, DEFAULT_ITEM_CONSTRAINTS);
	}

	protected void addStringField(PropertyStringModel psm) throws Exception {
		String propertyName = psm.getProperty();
		add(buildLabel(getLabelForProperty(propertyName)), DEFAULT_LABEL_CONSTRAINTS);
		StringField f = new StringField(psm);
		add(f, DEFAULT_ITEM_CONSTRAINTS);
	}

	protected void addI18nStringField(PropertyI18nStringModel pi18nsm, I18nTableModel i18nModel) throws Exception {
		String propertyName = pi18nsm.getProperty();
		add(buildLabel(getLabelForProperty(propertyName)), DEFAULT_LABEL_CONSTRAINTS);
		I18nStringField f = new I18nStringField(pi18nsm, i18nModel);
		add(f, DEFAULT_ITEM_CONSTRAINTS);
	}

	/**
	 * With a grid width of 2, the checkbox takes up both the label and field columns of its row.
	 * Fill NONE keeps it at its preferred width, anchored to the left.
	 */
	protected static GridBagConstraints DEFAULT_ITEM_AND_LABEL_CONSTRAINTS = new GridBagConstraints(
			0, GridBagConstraints.RELATIVE, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE, new Insets(COMPONENT_SPACING, 0, 0, 0), 0, 0);

	protected void addBooleanField(PropertyBooleanModel pbm) throws Exception {
		String propertyName = pbm.getProperty();
		// The colon is left off because this text is the checkbox's own caption, not a label set
		// before a field.
		BooleanField cb = new BooleanField(getLabelForProperty(propertyName, false), pbm);
		add(cb, DEFAULT_ITEM_AND_LABEL_CONSTRAINTS);
	}
}
