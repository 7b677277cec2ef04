/*
 * Adds the text property and the dragEnabled flag to the important list inherited from the
 * component model, leaving the normal and unimportant lists as the parent returns them. Text uses
 * PropertyI18nStringModel, which the export factory writes either as a quoted literal or as a
 * ResourceBundle lookup.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;
import jui.model.PropertyI18nStringModel;

/**
 * Model for JTextComponent objects.
 */
public class JTextComponentModel extends JComponentModel {

	public JTextComponentModel(Object o) {
		super(o);
	}

	protected List getImportantPropertyModels() throws Exception {
		List ret = super.getImportantPropertyModels();
		ret.add(new PropertyI18nStringModel(getObject(), "text"));
		ret.add(new PropertyBooleanModel(getObject(), "dragEnabled"));
		return ret;
	}

	protected List getNormalPropertyModels() throws Exception {
		List ret = super.getNormalPropertyModels();
		return ret;
	}

	protected List getUnimportantPropertyModels() throws Exception {
		List ret = super.getUnimportantPropertyModels();
		return ret;
	}
}
