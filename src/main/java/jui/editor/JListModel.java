/*
 * Ranks a list's properties: selectionMode goes into the important list, and dragEnabled plus
 * layoutOrientation go into the normal list, each after the JComponentModel entries. The option
 * sets read constants from different classes, so each IntegerLabel names its own source class.
 */
package jui.editor;

import java.util.List;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;

public class JListModel extends JComponentModel{
    public JListModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        {
            // The selection-mode constants are fields of the ListSelectionModel interface, not of
            // JList.
            IntegerLabel[] selectionModeOptions=new IntegerLabel[]{
                new IntegerLabel("Single",ListSelectionModel.class,"SINGLE_SELECTION"),
                new IntegerLabel("Single Interval",ListSelectionModel.class,"SINGLE_INTERVAL_SELECTION"),
                new IntegerLabel("Multiple Interval",ListSelectionModel.class,"MULTIPLE_INTERVAL_SELECTION"),
            };
            // Placed in the important list, so it follows name and toolTipText there.
            ret.add(new PropertyIntegerConstantsModel(getObject(),"selectionMode",selectionModeOptions));
        }
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        // dragEnabled is added before layoutOrientation, so it precedes it in the normal list.
        ret.add(new PropertyBooleanModel(getObject(),"dragEnabled"));
        {
            // These constants are read from JList, unlike the selection modes above.
            IntegerLabel[] layoutOrientationOptions=new IntegerLabel[]{
                new IntegerLabel("Vertical",JList.class,"VERTICAL"),
                new IntegerLabel("Horizontal Wrap",JList.class,"HORIZONTAL_WRAP"),
                new IntegerLabel("Vertical Wrap",JList.class,"VERTICAL_WRAP"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"layoutOrientation",layoutOrientationOptions));
        }
        return ret;
    }

    /**
     * Returns the inherited list with no additions.
     */
    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
