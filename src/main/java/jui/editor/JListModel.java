package jui.editor;

import java.util.List;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;

/**
 * List model. Selection mode is in the important group, while drag and layout orientation are in
 * the normal group.
 */
public class JListModel extends JComponentModel{
    public JListModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        {
            // The selection-mode constants are fields of the ListSelectionModel interface, not of
            // JList, so they resolve through their own cached class.
            IntegerLabel[] selectionModeOptions=new IntegerLabel[]{
                new IntegerLabel("Single",listSelectionModelClass==null?(listSelectionModelClass=loadClass("javax.swing.ListSelectionModel")):listSelectionModelClass,"SINGLE_SELECTION"),
                new IntegerLabel("Single Interval",listSelectionModelClass==null?(listSelectionModelClass=loadClass("javax.swing.ListSelectionModel")):listSelectionModelClass,"SINGLE_INTERVAL_SELECTION"),
                new IntegerLabel("Multiple Interval",listSelectionModelClass==null?(listSelectionModelClass=loadClass("javax.swing.ListSelectionModel")):listSelectionModelClass,"MULTIPLE_INTERVAL_SELECTION"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"selectionMode",selectionModeOptions));
        }
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        ret.add(new PropertyBooleanModel(getObject(),"dragEnabled"));
        {
            // VERTICAL, HORIZONTAL_WRAP and VERTICAL_WRAP are JList's own fields. The wrap modes
            // flow cells into rows or columns that wrap.
            IntegerLabel[] layoutOrientationOptions=new IntegerLabel[]{
                new IntegerLabel("Vertical",jListClass==null?(jListClass=loadClass("javax.swing.JList")):jListClass,"VERTICAL"),
                new IntegerLabel("Horizontal Wrap",jListClass==null?(jListClass=loadClass("javax.swing.JList")):jListClass,"HORIZONTAL_WRAP"),
                new IntegerLabel("Vertical Wrap",jListClass==null?(jListClass=loadClass("javax.swing.JList")):jListClass,"VERTICAL_WRAP"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"layoutOrientation",layoutOrientationOptions));
        }
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }

    // Classes holding the constants, resolved on first use.
    static Class listSelectionModelClass=null;
    /**
     * Each cache is filled on its own first use and then stays set for the life of the class.
     */
    static Class jListClass=null;

    /**
     * ClassNotFoundException becomes an unchecked NoClassDefFoundError carrying the same message.
     */
    static Class loadClass(String className){
        try{ return Class.forName(className);
        }catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage()); }
    }
}
