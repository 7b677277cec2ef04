/*
 * Ranks a combo box's editable properties; the important and unimportant lists pass the
 * JComponentModel lists through unchanged, and the normal list gains two entries.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerModel;

public class JComboBoxModel extends JComponentModel{
    public JComboBoxModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        ret.add(new PropertyBooleanModel(getObject(),"editable"));
        // maximumRowCount is offered as a plain integer with no range set here, unlike the
        // option-list properties in the other models.
        ret.add(new PropertyIntegerModel(getObject(),"maximumRowCount"));
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
