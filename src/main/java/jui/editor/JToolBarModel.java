/*
 * Extends the component model's important list with three boolean flags (floatable, borderPainted,
 * rollover) and an orientation property limited to two named constants; the normal and unimportant
 * lists are inherited unchanged.
 */
package jui.editor;

import java.util.List;

import javax.swing.JToolBar;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;

/**
 * Model for JToolBar objects.
 */
public class JToolBarModel extends JComponentModel {

	public JToolBarModel(Object o) {
		super(o);
	}

	protected List getImportantPropertyModels() throws Exception {
		List ret = super.getImportantPropertyModels();
		ret.add(new PropertyBooleanModel(getObject(), "floatable"));
		ret.add(new PropertyBooleanModel(getObject(), "borderPainted"));
		ret.add(new PropertyBooleanModel(getObject(), "rollover"));
		// Each IntegerLabel pairs a display label with a class and a field name, and the export
		// factory writes the selected one as short class name plus field name, for example
		// JToolBar.VERTICAL, importing the class.
		IntegerLabel[] orientationOptions = { 
			new IntegerLabel("Vertical", JToolBar.class, "VERTICAL"),
			new IntegerLabel("Horizontal", JToolBar.class, "HORIZONTAL")};
						
		ret.add(new PropertyIntegerConstantsModel(getObject(), "orientation", orientationOptions));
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
