package jui.editor;

import java.util.List;

import javax.swing.AbstractButton;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyI18nStringModel;
import jui.model.PropertyIntegerConstantsModel;
import jui.model.PropertyIntegerModel;

/**
 * The Model class for dealing with AbstractButtons.
 * 
 */
public class AbstractButtonModel extends JComponentModel {

	/**
	 * Create the model for the given button.
	 * 
	 * @param object
	 *            the object to reflect for its properties
	 */
	public AbstractButtonModel(Object object) {
		// The given object is the one every property model below reads and writes by reflection.
		super(object);
	}

	/**
	 * Return the list of models which are important. The list is appended to
	 * the important list provided by our super class.
	 * 
	 * @return The list of important PropertyModels
	 */
	protected List getImportantPropertyModels() throws Exception {
		// The superclass's important models stay first, so the button text is listed after them.
		List ret = super.getImportantPropertyModels();
		// the button text is the property most likely to be edited
		ret.add(new PropertyI18nStringModel(getObject(), "text"));
		return ret;
	}

	/**
	 * Return the list of models which are normal.
	 * 
	 * @return The list of normal PropertyModels
	 */
	protected List getNormalPropertyModels() throws Exception {
		List ret = super.getNormalPropertyModels();
		// Each IntegerLabel names a constant field to read from this class, so every name used
		// below must be a field AbstractButton exposes.
		Class jAbstractButtonClass = AbstractButton.class;

		// private boolean selected
		ret.add(new PropertyBooleanModel(getObject(), "selected"));

		// private int verticalAlignment
		IntegerLabel[] verticalAlignmentOptions = {
				new IntegerLabel("Center", jAbstractButtonClass, "CENTER"),
				new IntegerLabel("Top", jAbstractButtonClass, "TOP"),
				new IntegerLabel("Bottom", jAbstractButtonClass, "BOTTOM"), };
		// Vertical alignment offers only the three vertical choices, while the horizontal lists
		// below offer five.
		ret.add(new PropertyIntegerConstantsModel(getObject(), "verticalAlignment", verticalAlignmentOptions));

		// private int horizontalAlignment
		IntegerLabel[] horizontalAlignmentOptions = {
				new IntegerLabel("Left", jAbstractButtonClass, "LEFT"),
				new IntegerLabel("Center", jAbstractButtonClass, "CENTER"),
				new IntegerLabel("Leading", jAbstractButtonClass, "LEADING"),
				new IntegerLabel("Trailing", jAbstractButtonClass, "TRAILING"),
				new IntegerLabel("Right", jAbstractButtonClass, "RIGHT"),
		};
		ret.add(new PropertyIntegerConstantsModel(getObject(), "horizontalAlignment", horizontalAlignmentOptions));

		// private int verticalTextPosition
		IntegerLabel[] verticalTextPositionOptions = {
				new IntegerLabel("Center", jAbstractButtonClass, "CENTER"),
				new IntegerLabel("Top", jAbstractButtonClass, "TOP"),
				new IntegerLabel("Bottom", jAbstractButtonClass, "BOTTOM"), };
		ret.add(new PropertyIntegerConstantsModel(getObject(), "verticalTextPosition", verticalTextPositionOptions));

		// private int horizontalTextPosition
		IntegerLabel[] horizontalTextPositionOptions = {
				new IntegerLabel("Left", jAbstractButtonClass, "LEFT"),
				new IntegerLabel("Center", jAbstractButtonClass, "CENTER"),
				new IntegerLabel("Leading", jAbstractButtonClass, "LEADING"),
				new IntegerLabel("Trailing", jAbstractButtonClass, "TRAILING"),
				new IntegerLabel("Right", jAbstractButtonClass, "RIGHT"),
		};
		// Horizontal text position offers the same five choices as horizontal alignment, in the
		// same order.
		ret.add(new PropertyIntegerConstantsModel(getObject(), "horizontalTextPosition",
				horizontalTextPositionOptions));

		// private int iconTextGap
		ret.add(new PropertyIntegerModel(getObject(), "iconTextGap"));
		return ret;
	}

	/**
	 * Return the list of models which are unimportant.
	 * 
	 * @return The list of unimportant PropertyModels
	 */
	protected List getUnimportantPropertyModels() throws Exception {
		// No unimportant properties are added here, so this returns the inherited list unchanged.
		List ret = super.getUnimportantPropertyModels();
		return ret;
	}
}
