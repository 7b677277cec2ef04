/*
 * Extends the text component model with two wrapping flags in the important list and three integer
 * properties (columns, rows, tabSize) in the normal list, leaving the unimportant list as
 * inherited. The parent's important list already ends with text and dragEnabled, so lineWrap and
 * wrapStyleWord come after those.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerModel;

/**
 * Model for JTextArea.
 */
public class JTextAreaModel extends JTextComponentModel {

	public JTextAreaModel(Object o) {
		super(o);
	}

	protected List getImportantPropertyModels() throws Exception {
		List ret = super.getImportantPropertyModels();
		ret.add(new PropertyBooleanModel(getObject(), "lineWrap"));
		ret.add(new PropertyBooleanModel(getObject(), "wrapStyleWord"));
		return ret;
	}

	protected List getNormalPropertyModels() throws Exception {

		List ret = super.getNormalPropertyModels();
		ret.add(new PropertyIntegerModel(getObject(), "columns"));
		ret.add(new PropertyIntegerModel(getObject(), "rows"));
		ret.add(new PropertyIntegerModel(getObject(), "tabSize"));
		return ret;
	}

	protected List getUnimportantPropertyModels() throws Exception {
		List ret = super.getUnimportantPropertyModels();
		return ret;
	}
}
