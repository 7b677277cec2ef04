package jui.editor;

import java.util.List;
import java.util.Vector;

/**
 * The base Model class for editing the properties of an object.
 * 
 */
public abstract class EditorModel {
	private Object object;

	/**
	 * This stays null until the first call to getAllPropertyModels.
	 */
	private List allModels;

	/**
	 * Create the model for the given object. The property models are built
	 * lazily.
	 * 
	 * @param object
	 *            the object to reflect for its properties
	 */
	public EditorModel(Object object) {
		this.object = object;
		this.allModels = null;
	}

	/**
	 * Get the object which this model represents.
	 * 
	 * @return The reflected object
	 */
	public Object getObject() {
		return object;
	}

	/**
	 * Return the list of all of the PropertyModels. This is the union of the
	 * three which are split out by importance. But if it has not yet been done,
	 * go create it..
	 * 
	 * @return The list PropertyModels
	 */
	public List getAllPropertyModels() throws Exception {
		// The list is built once and then reused, so later calls return the same list, including
		// any changes callers made to it.
		if (allModels != null) {
			return allModels;
		} else {
			allModels = new Vector();

			// The order here, important, then normal, then unimportant, becomes the row order in
			// Editor.
			allModels.addAll(getImportantPropertyModels());
			allModels.addAll(getNormalPropertyModels());
			allModels.addAll(getUnimportantPropertyModels());
			return allModels;
		}
	}

	/**
	 * Each call returns a new list, so a subclass can add to what it gets without affecting other
	 * calls.
	 */
	private List createList() {
		return new Vector();
	}

	/**
	 * Return the list of models which are important.
	 * 
	 * @return The list of important PropertyModels
	 */
	protected List getImportantPropertyModels() throws Exception {
		return createList();
	}

	/**
	 * Return the list of models which are normal.
	 * 
	 * @return The list of normal PropertyModels
	 */
	protected List getNormalPropertyModels() throws Exception {
		return createList();
	}

	/**
	 * Return the list of models which are unimportant.
	 * 
	 * @return The list of unimportant PropertyModels
	 */
	protected List getUnimportantPropertyModels() throws Exception {
		return createList();
	}
}
