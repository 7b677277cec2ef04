package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;

/**
 * The Model class for dealing with JButtons.
 * 
 */
public class JButtonModel extends AbstractButtonModel {

	/**
	 * Create the model for the given button.
	 * 
	 * @param object
	 *            the object to reflect for its properties
	 */
	public JButtonModel(Object object) {
		super(object);
	}

	/**
	 * Return the list of models which are important, as provided by our super
	 * class.
	 * 
	 * @return The list of important PropertyModels
	 */
	protected List getImportantPropertyModels() throws Exception {
		// JButton adds no important properties beyond the inherited button text.
		List ret = super.getImportantPropertyModels();

		return ret;
	}

	/**
	 * Return the list of models which are normal.
	 * 
	 * @return The list of normal PropertyModels
	 */
	protected List getNormalPropertyModels() throws Exception {
		List ret = super.getNormalPropertyModels();
		return ret;
	}

	/**
	 * Return the list of models which are unimportant.
	 * 
	 * @return The list of unimportant PropertyModels
	 */
	protected List getUnimportantPropertyModels() throws Exception {
		List ret = super.getUnimportantPropertyModels();
		// defaultCapable is appended after every inherited unimportant property, so it is the last
		// row shown for a JButton.
		ret.add(new PropertyBooleanModel(getObject(), "defaultCapable"));
		return ret;
	}
}
