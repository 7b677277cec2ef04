package jui.editor;

import java.util.List;

import jui.model.IntegerLabel;
import jui.model.PropertyColorModel;
import jui.model.PropertyFontModel;
import jui.model.PropertyI18nStringModel;
import jui.model.PropertyIntegerConstantsModel;

/**
 * Label model. text goes through PropertyI18nStringModel, unlike the plain string name and tool
 * tip inherited from JComponentModel.
 */
public class JLabelModel extends JComponentModel{
    public JLabelModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        ret.add(new PropertyI18nStringModel(getObject(),"text"));
        ret.add(new PropertyFontModel(getObject(),"font"));
        ret.add(new PropertyColorModel(getObject(),"foreground"));
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        {
            // Each option pairs a display label with the name of a static int field on JLabel. The
            // name is a string, so a misspelling is not caught at compile time. CENTER, TOP and
            // BOTTOM reach JLabel through SwingConstants, which it implements. jLabelClass is
            // loaded by the first option and reused by every later one and every later call.
            IntegerLabel[] verticalAlignmentOptions=new IntegerLabel[]{
                new IntegerLabel("Center",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"CENTER"),
                new IntegerLabel("Top",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"TOP"),
                new IntegerLabel("Bottom",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"BOTTOM"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"verticalAlignment",verticalAlignmentOptions));
        }
        {
            // LEADING and TRAILING follow the component orientation, so in a right-to-left layout
            // they swap sides, unlike LEFT and RIGHT.
            IntegerLabel[] horizontalAlignmentOptions=new IntegerLabel[]{
                new IntegerLabel("Left",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"LEFT"),
                new IntegerLabel("Center",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"CENTER"),
                new IntegerLabel("Leading",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"LEADING"),
                new IntegerLabel("Trailing",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"TRAILING"),
                new IntegerLabel("Right",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"RIGHT"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"horizontalAlignment",horizontalAlignmentOptions));
        }
        {
            // Text position reuses the alignment constants, but it places the text relative to the
            // icon, not within the label.
            IntegerLabel[] verticalTextPositionOptions=new IntegerLabel[]{
                new IntegerLabel("Center",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"CENTER"),
                new IntegerLabel("Top",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"TOP"),
                new IntegerLabel("Bottom",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"BOTTOM"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"verticalTextPosition",verticalTextPositionOptions));
        }
        {
            IntegerLabel[] horizontalTextPositionOptions=new IntegerLabel[]{
                new IntegerLabel("Left",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"LEFT"),
                new IntegerLabel("Center",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"CENTER"),
                new IntegerLabel("Leading",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"LEADING"),
                new IntegerLabel("Trailing",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"TRAILING"),
                new IntegerLabel("Right",jLabelClass==null?(jLabelClass=loadClass("javax.swing.JLabel")):jLabelClass,"RIGHT"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"horizontalTextPosition",horizontalTextPositionOptions));
        }
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }

    // Class holding the constants, resolved on first use.
    static Class jLabelClass=null;

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the
     * lookup needs no try block. Only the message is carried over.
     */
    static Class loadClass(String className){
        try{ return Class.forName(className);
        }catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage()); }
    }
}
