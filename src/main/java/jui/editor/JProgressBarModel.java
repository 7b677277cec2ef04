/*
 * Ranks a progress bar's properties; everything it adds goes into the normal list: an orientation
 * choice between two JProgressBar constants and three boolean flags, appended after the inherited
 * enabled entry.
 */
package jui.editor;

import java.util.List;

import javax.swing.JProgressBar;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;

public class JProgressBarModel extends JComponentModel{
    public JProgressBarModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        {
            // Unlike JSliderModel, which puts orientation in the important list, this class ranks
            // it as normal.
            IntegerLabel[] orientationOptions=new IntegerLabel[]{
                new IntegerLabel("Horizontal",JProgressBar.class,"HORIZONTAL"),
                new IntegerLabel("Vertical",JProgressBar.class,"VERTICAL"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"orientation",orientationOptions));
        }
        // The three flags follow orientation in the order stringPainted, indeterminate,
        // borderPainted.
        ret.add(new PropertyBooleanModel(getObject(),"stringPainted"));
        ret.add(new PropertyBooleanModel(getObject(),"indeterminate"));
        ret.add(new PropertyBooleanModel(getObject(),"borderPainted"));
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
