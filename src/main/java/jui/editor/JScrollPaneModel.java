package jui.editor;

import java.util.List;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;

/**
 * Scroll pane model. Both scroll bar policies are important, and wheel scrolling is unimportant.
 */
public class JScrollPaneModel extends JComponentModel{
    public JScrollPaneModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        {
            // Only HORIZONTAL_* constants belong here. JScrollPane rejects a vertical policy for
            // the horizontal bar with IllegalArgumentException, so the two arrays must not be
            // mixed. The fields come from ScrollPaneConstants, which JScrollPane implements.
            IntegerLabel[] horizontalScrollBarPolicyOptions=new IntegerLabel[]{
                new IntegerLabel("As Needed",jScrollPaneClass==null?(jScrollPaneClass=loadClass("javax.swing.JScrollPane")):jScrollPaneClass,"HORIZONTAL_SCROLLBAR_AS_NEEDED"),
                new IntegerLabel("Never",jScrollPaneClass==null?(jScrollPaneClass=loadClass("javax.swing.JScrollPane")):jScrollPaneClass,"HORIZONTAL_SCROLLBAR_NEVER"),
                new IntegerLabel("Always",jScrollPaneClass==null?(jScrollPaneClass=loadClass("javax.swing.JScrollPane")):jScrollPaneClass,"HORIZONTAL_SCROLLBAR_ALWAYS"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"horizontalScrollBarPolicy",horizontalScrollBarPolicyOptions));
        }
        {
            // This is the vertical counterpart, and the same rule applies the other way: only
            // VERTICAL_* constants belong here.
            IntegerLabel[] verticalScrollBarPolicyOptions=new IntegerLabel[]{
                new IntegerLabel("As Needed",jScrollPaneClass==null?(jScrollPaneClass=loadClass("javax.swing.JScrollPane")):jScrollPaneClass,"VERTICAL_SCROLLBAR_AS_NEEDED"),
                new IntegerLabel("Never",jScrollPaneClass==null?(jScrollPaneClass=loadClass("javax.swing.JScrollPane")):jScrollPaneClass,"VERTICAL_SCROLLBAR_NEVER"),
                new IntegerLabel("Always",jScrollPaneClass==null?(jScrollPaneClass=loadClass("javax.swing.JScrollPane")):jScrollPaneClass,"VERTICAL_SCROLLBAR_ALWAYS"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"verticalScrollBarPolicy",verticalScrollBarPolicyOptions));
        }
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        ret.add(new PropertyBooleanModel(getObject(),"wheelScrollingEnabled"));
        return ret;
    }

    // Class holding the constants, resolved on first use.
    static Class jScrollPaneClass=null;

    /**
     * ClassNotFoundException becomes an unchecked NoClassDefFoundError that keeps only the
     * message.
     */
    static Class loadClass(String className){
        try{ return Class.forName(className);
        }catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage()); }
    }
}
