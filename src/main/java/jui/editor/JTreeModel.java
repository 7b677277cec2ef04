/*
 * Adds tree-editing properties to the normal list of the inherited component model: seven boolean
 * flags such as editable and rootVisible, and two integers, rowHeight and toggleClickCount. Each
 * is tied by property name to the object from getObject(). The important and unimportant lists
 * come back from the parent unchanged.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerModel;

/**
 * Model for JTree.
 */
public class JTreeModel extends JComponentModel {

	public JTreeModel(Object o) {
		super(o);
	}

	protected List getImportantPropertyModels() throws Exception {
		List ret = super.getImportantPropertyModels();
		return ret;
	}

	protected List getNormalPropertyModels() throws Exception {
		List ret = super.getNormalPropertyModels();
		// Entries are appended after the parent's normal entries, in the order written here, which
		// is the order callers receive them.
		ret.add(new PropertyBooleanModel(getObject(), "dragEnabled"));
		ret.add(new PropertyBooleanModel(getObject(), "editable"));
		ret.add(new PropertyBooleanModel(getObject(), "expandsSelectedPaths"));
		ret.add(new PropertyBooleanModel(getObject(), "invokesStopCellEditing"));
		ret.add(new PropertyBooleanModel(getObject(), "rootVisible"));
		ret.add(new PropertyBooleanModel(getObject(), "scrollsOnExpand"));
		ret.add(new PropertyBooleanModel(getObject(), "showsRootHandles"));
		ret.add(new PropertyIntegerModel(getObject(), "rowHeight"));
		ret.add(new PropertyIntegerModel(getObject(), "toggleClickCount"));
		return ret;
	}

	protected List getUnimportantPropertyModels() throws Exception {
		List ret = super.getUnimportantPropertyModels();
		return ret;
	}

}
