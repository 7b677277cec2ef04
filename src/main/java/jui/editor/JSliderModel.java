/*
 * Ranks a slider's properties: orientation and the two tick spacings are important, and five
 * boolean display and behavior flags are normal; the unimportant list is inherited unchanged.
 */
package jui.editor;

import java.util.List;

import javax.swing.JSlider;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;
import jui.model.PropertyIntegerModel;

public class JSliderModel extends JComponentModel{
    public JSliderModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        {
            // HORIZONTAL and VERTICAL are read from JSlider, which gets them from SwingConstants.
            IntegerLabel[] orientationOptions=new IntegerLabel[]{
                new IntegerLabel("Horizontal",JSlider.class,"HORIZONTAL"),
                new IntegerLabel("Vertical",JSlider.class,"VERTICAL"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"orientation",orientationOptions));
        }
        // Tick spacings are plain integer entries with no range given here, unlike the fixed
        // choices for orientation.
        ret.add(new PropertyIntegerModel(getObject(),"majorTickSpacing"));
        ret.add(new PropertyIntegerModel(getObject(),"minorTickSpacing"));
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        // Each flag is a separate boolean entry named after a JSlider property, added after the
        // inherited enabled entry.
        ret.add(new PropertyBooleanModel(getObject(),"inverted"));
        ret.add(new PropertyBooleanModel(getObject(),"paintLabels"));
        ret.add(new PropertyBooleanModel(getObject(),"paintTicks"));
        ret.add(new PropertyBooleanModel(getObject(),"paintTrack"));
        ret.add(new PropertyBooleanModel(getObject(),"snapToTicks"));
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
