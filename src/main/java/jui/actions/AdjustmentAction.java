/*
 * Base for actions that run one named ComponentAdjuster method on the selected components and then
 * refresh the layout. It listens to the shared selection model and is enabled only while more than
 * one component is selected.
 */
package jui.actions;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jui.ComponentAdjuster;
import jui.LayoutModel;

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
        setEnabled(model.getSelectionModel().getSize()>1);
    }

    public void valueChanged(ListSelectionEvent e) {
        updateEnabled();
    }

    protected void callAdjustmentMethod() {
        try {
            // Looks up ComponentAdjuster.<methodName>(Collection) by reflection and applies it to the selection
            Method m = ComponentAdjuster.class.getMethod(methodName, new Class[]{Collection.class});
            // A new ComponentAdjuster is created for each call, and getMethod finds only a public
            // method whose single parameter type is exactly Collection.
            m.invoke(new ComponentAdjuster(), new Object[]{model.getSelectionModel().getSelectedComponents()});
        } catch (Exception e) {
            // A missing method, or a failure inside it, is rethrown unchecked with the original as
            // its cause, so actionPerformed never reaches updateLayout.
            IllegalStateException ise = new IllegalStateException("AdjustmentAction invocation error.");
            ise.initCause(e);
            throw ise;
        }
    }

    public void actionPerformed(ActionEvent e) {
        callAdjustmentMethod();
        model.updateLayout();
    }
}
