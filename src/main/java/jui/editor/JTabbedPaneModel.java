/*
 * Ranks a tabbed pane's properties: tab layout policy and tab placement go into the important
 * list, each limited to named JTabbedPane constants, while the normal and unimportant lists are
 * inherited unchanged.
 */
package jui.editor;

import java.util.List;

import javax.swing.JTabbedPane;

import jui.model.IntegerLabel;
import jui.model.PropertyIntegerConstantsModel;

public class JTabbedPaneModel extends JComponentModel{
    public JTabbedPaneModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        {
            // Layout policy is added before placement, so it comes first among this class's
            // important entries.
            IntegerLabel[] tabLayoutPolicyOptions=new IntegerLabel[]{
                new IntegerLabel("Wrapped",JTabbedPane.class,"WRAP_TAB_LAYOUT"),
                new IntegerLabel("Scroll",JTabbedPane.class,"SCROLL_TAB_LAYOUT"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"tabLayoutPolicy",tabLayoutPolicyOptions));
        }
        {
            // TOP, LEFT, BOTTOM and RIGHT are SwingConstants fields reached through JTabbedPane.
            IntegerLabel[] tabPlacementOptions=new IntegerLabel[]{
                new IntegerLabel("Top",JTabbedPane.class,"TOP"),
                new IntegerLabel("Left",JTabbedPane.class,"LEFT"),
                new IntegerLabel("Bottom",JTabbedPane.class,"BOTTOM"),
                new IntegerLabel("Right",JTabbedPane.class,"RIGHT"),
            };
            // Each placement option is a separate IntegerLabel naming one of the four sides;
            // CENTER is not offered.
            ret.add(new PropertyIntegerConstantsModel(getObject(),"tabPlacement",tabPlacementOptions));
        }
        return ret;
    }

    /**
     * Both remaining lists return the parent list unchanged, so a tabbed pane shows only the
     * common JComponent entries there.
     */
    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
