package jui.editor;

import java.util.List;

import jui.model.IntegerLabel;
import jui.model.PropertyIntegerConstantsModel;

/**
 * Tabbed pane model. Both option lists go in the important group, tab layout policy first.
 */
public class JTabbedPaneModel extends JComponentModel{
    public JTabbedPaneModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        {
            // WRAP_TAB_LAYOUT and SCROLL_TAB_LAYOUT are JTabbedPane's own fields. Wrapped adds
            // extra tab runs when the tabs do not fit, and scroll keeps a single run that scrolls.
            IntegerLabel[] tabLayoutPolicyOptions=new IntegerLabel[]{
                new IntegerLabel("Wrapped",jTabbedPaneClass==null?(jTabbedPaneClass=loadClass("javax.swing.JTabbedPane")):jTabbedPaneClass,"WRAP_TAB_LAYOUT"),
                new IntegerLabel("Scroll",jTabbedPaneClass==null?(jTabbedPaneClass=loadClass("javax.swing.JTabbedPane")):jTabbedPaneClass,"SCROLL_TAB_LAYOUT"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"tabLayoutPolicy",tabLayoutPolicyOptions));
        }
        {
            // TOP, LEFT, BOTTOM and RIGHT are SwingConstants fields reached through JTabbedPane.
            // This array shares the one cached class with the layout policy options.
            IntegerLabel[] tabPlacementOptions=new IntegerLabel[]{
                new IntegerLabel("Top",jTabbedPaneClass==null?(jTabbedPaneClass=loadClass("javax.swing.JTabbedPane")):jTabbedPaneClass,"TOP"),
                new IntegerLabel("Left",jTabbedPaneClass==null?(jTabbedPaneClass=loadClass("javax.swing.JTabbedPane")):jTabbedPaneClass,"LEFT"),
                new IntegerLabel("Bottom",jTabbedPaneClass==null?(jTabbedPaneClass=loadClass("javax.swing.JTabbedPane")):jTabbedPaneClass,"BOTTOM"),
                new IntegerLabel("Right",jTabbedPaneClass==null?(jTabbedPaneClass=loadClass("javax.swing.JTabbedPane")):jTabbedPaneClass,"RIGHT"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"tabPlacement",tabPlacementOptions));
        }
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }

    // Class holding the constants, resolved on first use.
    static Class jTabbedPaneClass=null;

    /**
     * ClassNotFoundException becomes an unchecked NoClassDefFoundError carrying the same message.
     */
    static Class loadClass(String className){
        try{ return Class.forName(className);
        }catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage()); }
    }
}
