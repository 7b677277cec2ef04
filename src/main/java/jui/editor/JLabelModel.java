/*
 * Builds the property lists for a label. The important list adds text, font and foreground color
 * to the JComponentModel entries, and the normal list adds four alignment and text-position
 * properties, each limited to a fixed set of named JLabel constants. Each option set is built in
 * its own block so the local array names stay scoped.
 */
package jui.editor;

import java.util.List;

import javax.swing.JLabel;

import jui.model.IntegerLabel;
import jui.model.PropertyColorModel;
import jui.model.PropertyFontModel;
import jui.model.PropertyI18nStringModel;
import jui.model.PropertyIntegerConstantsModel;

public class JLabelModel extends JComponentModel{
    public JLabelModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        // text uses an i18n string model rather than the plain string model used for name and
        // toolTipText.
        ret.add(new PropertyI18nStringModel(getObject(),"text"));
        ret.add(new PropertyFontModel(getObject(),"font"));
        ret.add(new PropertyColorModel(getObject(),"foreground"));
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        // Each block below creates a new option array and a PropertyIntegerConstantsModel, so the
        // four entries are added in the order vertical alignment, horizontal alignment, vertical
        // text position, horizontal text position.
        List ret=super.getNormalPropertyModels();
        {
            // Each option pairs a display label with the name of a static int field on JLabel. The
            // name is a string, so a misspelling is not caught at compile time. CENTER, TOP and
            // BOTTOM reach JLabel through SwingConstants, which it implements.
            IntegerLabel[] verticalAlignmentOptions=new IntegerLabel[]{
                new IntegerLabel("Center",JLabel.class,"CENTER"),
                new IntegerLabel("Top",JLabel.class,"TOP"),
                new IntegerLabel("Bottom",JLabel.class,"BOTTOM"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"verticalAlignment",verticalAlignmentOptions));
        }
        {
            // Horizontal choices add LEADING and TRAILING, which Swing resolves against the
            // component's orientation, so this set has five options where the vertical one has
            // three.
            IntegerLabel[] horizontalAlignmentOptions=new IntegerLabel[]{
                new IntegerLabel("Left",JLabel.class,"LEFT"),
                new IntegerLabel("Center",JLabel.class,"CENTER"),
                new IntegerLabel("Leading",JLabel.class,"LEADING"),
                new IntegerLabel("Trailing",JLabel.class,"TRAILING"),
                new IntegerLabel("Right",JLabel.class,"RIGHT"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"horizontalAlignment",horizontalAlignmentOptions));
        }
        {
            // Same three vertical constants as verticalAlignment, but as a separate array bound to
            // verticalTextPosition.
            IntegerLabel[] verticalTextPositionOptions=new IntegerLabel[]{
                new IntegerLabel("Center",JLabel.class,"CENTER"),
                new IntegerLabel("Top",JLabel.class,"TOP"),
                new IntegerLabel("Bottom",JLabel.class,"BOTTOM"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"verticalTextPosition",verticalTextPositionOptions));
        }
        {
            // Same five options as horizontalAlignment; JLabel accepts the same SwingConstants
            // values for both.
            IntegerLabel[] horizontalTextPositionOptions=new IntegerLabel[]{
                new IntegerLabel("Left",JLabel.class,"LEFT"),
                new IntegerLabel("Center",JLabel.class,"CENTER"),
                new IntegerLabel("Leading",JLabel.class,"LEADING"),
                new IntegerLabel("Trailing",JLabel.class,"TRAILING"),
                new IntegerLabel("Right",JLabel.class,"RIGHT"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"horizontalTextPosition",horizontalTextPositionOptions));
        }
        return ret;
    }

    /**
     * Nothing label-specific is added, so this list equals the JComponentModel one.
     */
    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
