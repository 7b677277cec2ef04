/*
 * Ranks a scroll pane's properties: both scrollbar policies become important entries, each limited
 * to three named JScrollPane constants, and wheelScrollingEnabled is added as an unimportant flag.
 */
package jui.editor;

import java.util.List;

import javax.swing.JScrollPane;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;

public class JScrollPaneModel extends JComponentModel{
    public JScrollPaneModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        {
            // Horizontal and vertical policies use distinct constant sets, HORIZONTAL_SCROLLBAR_*
            // and VERTICAL_SCROLLBAR_*, so the arrays cannot be shared even though the labels
            // match; JScrollPane rejects a policy constant of the wrong direction.
            IntegerLabel[] horizontalScrollBarPolicyOptions=new IntegerLabel[]{
                new IntegerLabel("As Needed",JScrollPane.class,"HORIZONTAL_SCROLLBAR_AS_NEEDED"),
                new IntegerLabel("Never",JScrollPane.class,"HORIZONTAL_SCROLLBAR_NEVER"),
                new IntegerLabel("Always",JScrollPane.class,"HORIZONTAL_SCROLLBAR_ALWAYS"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"horizontalScrollBarPolicy",horizontalScrollBarPolicyOptions));
        }
        {
            // Built after the horizontal entry, so the important list holds horizontal then
            // vertical policy after the inherited name and toolTipText.
            IntegerLabel[] verticalScrollBarPolicyOptions=new IntegerLabel[]{
                new IntegerLabel("As Needed",JScrollPane.class,"VERTICAL_SCROLLBAR_AS_NEEDED"),
                new IntegerLabel("Never",JScrollPane.class,"VERTICAL_SCROLLBAR_NEVER"),
                new IntegerLabel("Always",JScrollPane.class,"VERTICAL_SCROLLBAR_ALWAYS"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"verticalScrollBarPolicy",verticalScrollBarPolicyOptions));
        }
        return ret;
    }

    /**
     * Adds nothing beyond what JComponentModel supplies.
     */
    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        // Appended after the three size entries from JComponentModel.
        ret.add(new PropertyBooleanModel(getObject(),"wheelScrollingEnabled"));
        return ret;
    }
}
