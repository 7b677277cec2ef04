package jui.editor;

import java.util.List;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyIntegerConstantsModel;

/**
 * Progress bar model. Everything it adds goes in the normal group, with orientation first.
 */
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
            // HORIZONTAL and VERTICAL are SwingConstants fields, and JProgressBar implements that
            // interface, so the lookup on JProgressBar finds them.
            IntegerLabel[] orientationOptions=new IntegerLabel[]{
                new IntegerLabel("Horizontal",jProgressBarClass==null?(jProgressBarClass=loadClass("javax.swing.JProgressBar")):jProgressBarClass,"HORIZONTAL"),
                new IntegerLabel("Vertical",jProgressBarClass==null?(jProgressBarClass=loadClass("javax.swing.JProgressBar")):jProgressBarClass,"VERTICAL"),
            };
            ret.add(new PropertyIntegerConstantsModel(getObject(),"orientation",orientationOptions));
        }
        // The three flags follow orientation, and their add order fixes their place in the list.
        ret.add(new PropertyBooleanModel(getObject(),"stringPainted"));
        ret.add(new PropertyBooleanModel(getObject(),"indeterminate"));
        ret.add(new PropertyBooleanModel(getObject(),"borderPainted"));
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }

    // Class holding the constants, resolved on first use.
    static Class jProgressBarClass=null;

    /**
     * Turns the checked lookup failure into an Error, so callers need no try block.
     */
    static Class loadClass(String className){
        try{ return Class.forName(className);
        }catch(ClassNotFoundException e){ throw new NoClassDefFoundError(e.getMessage()); }
    }
}
