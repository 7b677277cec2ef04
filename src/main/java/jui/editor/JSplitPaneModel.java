/*
 * Ranks a split pane's properties: orientation and two boolean flags are important, and the
 * divider location is a normal integer entry.
 */
package jui.editor;

import java.util.List;

import javax.swing.JSplitPane;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;
import jui.model.PropertyIntegerModel;

public class JSplitPaneModel extends JComponentModel{
    public JSplitPaneModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        {
            // Vertical is listed before Horizontal here, the reverse of the slider and progress
            // bar order, and the names are VERTICAL_SPLIT and HORIZONTAL_SPLIT rather than the
            // SwingConstants ones.
            IntegerLabel[] orientationOptions=new IntegerLabel[]{
                new IntegerLabel("Vertical",JSplitPane.class,"VERTICAL_SPLIT"),
                new IntegerLabel("Horizontal",JSplitPane.class,"HORIZONTAL_SPLIT"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"orientation",orientationOptions));
        }
        ret.add(new PropertyBooleanModel(getObject(),"oneTouchExpandable"));
        ret.add(new PropertyBooleanModel(getObject(),"continuousLayout"));
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        // dividerLocation is edited as a raw integer; no range tied to the pane's size is applied
        // here.
        ret.add(new PropertyIntegerModel(getObject(),"dividerLocation"));
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
