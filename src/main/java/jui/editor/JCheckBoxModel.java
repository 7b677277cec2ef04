/*
 * Supplies the property models an editor shows for a checkbox, in three lists ranked by
 * importance; each override starts from the AbstractButtonModel list and appends to it, and only
 * the least important list gains an entry, borderPaintedFlat.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;

public class JCheckBoxModel extends AbstractButtonModel{
    public JCheckBoxModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        ret.add(new PropertyBooleanModel(getObject(),"borderPaintedFlat"));
        return ret;
    }
}
