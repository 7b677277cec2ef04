/*
 * Base for the Swing component models here: each list method takes its EditorModel list, appends
 * properties common to every JComponent, and returns it, so subclasses that call super get these
 * entries ahead of their own.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyBooleanModel;
import jui.model.PropertyJComponentDimensionModel;
import jui.model.PropertyStringModel;

public class JComponentModel extends EditorModel{
    public JComponentModel(Object object){
        super(object);
    }

    /**
     * The inherited list is changed with add, so EditorModel must return a modifiable list; new
     * model objects are built on every call.
     */
    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        ret.add(new PropertyStringModel(getObject(),"name"));
        ret.add(new PropertyStringModel(getObject(),"toolTipText"));
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        ret.add(new PropertyBooleanModel(getObject(),"enabled"));
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        ret.add(new PropertyBooleanModel(getObject(),"requestFocusEnabled"));
        // Three dimension entries share one model type, each bound to a different size property
        // name.
        ret.add(new PropertyJComponentDimensionModel(getObject(),"minimumSize"));
        ret.add(new PropertyJComponentDimensionModel(getObject(),"maximumSize"));
        ret.add(new PropertyJComponentDimensionModel(getObject(),"preferredSize"));
        return ret;
    }


}
