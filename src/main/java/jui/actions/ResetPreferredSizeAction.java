/*
 * Enabled only when exactly one component is selected. It clears that component's preferred size,
 * resizes the component to the preferred size it then reports, and refreshes the layout.
 */
package jui.actions;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jui.LayoutComponent;
import jui.LayoutModel;

public class ResetPreferredSizeAction
extends AbstractAction
implements ListSelectionListener
{
    protected LayoutModel model;
    public ResetPreferredSizeAction(LayoutModel model) {
        super("Reset to Preferred Size");
        this.model = model;
        this.model.getSelectionModel().addListSelectionListener(this);
        updateEnabled();
    }
    protected void updateEnabled() {
        setEnabled(model.getSelectionModel().getSize()==1);
    }
    public void valueChanged(ListSelectionEvent e) {
        updateEnabled();
    }
    public void actionPerformed(ActionEvent e) {
        LayoutComponent comp=model.getSelectionModel().getSelectedComponent();
        comp.setPreferredSize(null);
        // Read after the reset, so the size applied below comes from the component itself rather
        // than from an earlier setting.
        Dimension prefSize=comp.getPreferredSize();
        comp.setSize(prefSize.width, prefSize.height);
        // Runs last so the layout is recomputed with the new size.
        model.updateLayout();
    }
}
