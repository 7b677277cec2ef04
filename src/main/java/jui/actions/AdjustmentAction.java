package jui.actions;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

import javax.swing.AbstractAction;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jui.ComponentAdjuster;
import jui.LayoutModel;

/**
 * Base for actions that apply a named ComponentAdjuster method to all selected components.
 */
public class AdjustmentAction
extends AbstractAction
implements ListSelectionListener
{
    protected LayoutModel model;
    protected String methodName;

    public AdjustmentAction(String label, String methodName, LayoutModel model) {
        super(label);
        this.model = model;
        this.methodName = methodName;
        this.model.getSelectionModel().addListSelectionListener(this);
        updateEnabled();
    }

    protected void updateEnabled() {
        // Enabled only while two or more components are selected.
        setEnabled(model.getSelectionModel().getSize()>1);
    }

    public void valueChanged(ListSelectionEvent e) {
        updateEnabled();
    }

    /**
     * Filled lazily on first use, then reused.
     */
    static Class collectionClass;
    static Class componentAdjusterClass;

    protected void callAdjustmentMethod() {
        try {
            // Looks up ComponentAdjuster.<methodName>(Collection) by reflection and applies it to the selection
            Method m = (componentAdjusterClass==null ? (componentAdjusterClass=loadClass("jui.ComponentAdjuster")) : componentAdjusterClass).getMethod(methodName, new Class[]{collectionClass==null ? (collectionClass=loadClass("java.util.Collection")) : collectionClass});
            m.invoke(new ComponentAdjuster(), new Object[]{model.getSelectionModel().getSelectedComponents()});
        } catch (Exception e) {
            // A method name that does not match a public method taking exactly one Collection ends
            // up here. That and any other reflection failure are rethrown unchecked, with the
            // cause kept.
            IllegalStateException ise = new IllegalStateException("AdjustmentAction invocation error.");
            ise.initCause(e);
            throw ise;
        }
    }

    public void actionPerformed(ActionEvent e) {
        callAdjustmentMethod();
        // Runs only after the adjustment succeeded, so the new sizes get applied.
        model.updateLayout();
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
