/*
 * Describes the editable properties of a table-style component by extending the component model's
 * three property lists. Only the normal list gains entries here: seven boolean flags and two
 * integer properties, rowHeight and rowMargin, each tied by property name to the object from
 * getObject(). The important and unimportant lists come back from the parent unchanged.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerModel;

/**
 * Model for JTable.
 */
public class JTableModel extends JComponentModel {

	public JTableModel(Object o) {
		super(o);
	}

	protected List getImportantPropertyModels() throws Exception {
		List ret = super.getImportantPropertyModels();
		return ret;
	}

	protected List getNormalPropertyModels() throws Exception {
		List ret = super.getNormalPropertyModels();
		// Each entry is appended after the parent's normal entries, so these properties follow the
		// inherited ones in the returned list, in the order written here.
		ret.add(new PropertyBooleanModel(getObject(), "dragEnabled"));
		ret.add(new PropertyBooleanModel(getObject(), "cellSelectionEnabled"));
		ret.add(new PropertyBooleanModel(getObject(), "rowSelectionAllowed"));
		ret.add(new PropertyBooleanModel(getObject(), "columnSelectionAllowed"));
		ret.add(new PropertyBooleanModel(getObject(), "showHorizontalLines"));
		ret.add(new PropertyBooleanModel(getObject(), "showVerticalLines"));
		ret.add(new PropertyBooleanModel(getObject(), "surrendersFocusOnKeystroke"));
		ret.add(new PropertyIntegerModel(getObject(), "rowHeight"));
		ret.add(new PropertyIntegerModel(getObject(), "rowMargin"));
		return ret;
	}

	protected List getUnimportantPropertyModels() throws Exception {
		List ret = super.getUnimportantPropertyModels();
		return ret;
	}
}
