/*
 * Lists the property models for a color chooser by rank, reusing the JComponentModel lists and
 * adding only dragEnabled, as a boolean entry in the normal list.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;

public class JColorChooserModel extends JComponentModel{
    public JColorChooserModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        // Appended after the inherited entries, so it follows enabled in the returned list.
        ret.add(new PropertyBooleanModel(getObject(),"dragEnabled"));
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
