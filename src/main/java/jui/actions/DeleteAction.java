/*
 * Removes the selected components from the layout model, and is enabled only while the shared
 * selection holds at least one component.
 */
package jui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jui.LayoutModel;
import jui.ResourceLoader;

public class DeleteAction
extends AbstractAction
implements ListSelectionListener
{
    protected LayoutModel model;

    public DeleteAction(LayoutModel model) {
        super("Delete");
        this.model = model;
        // The listener keeps the enabled state current as the selection changes after
        // construction.
        this.model.getSelectionModel().addListSelectionListener(this);
        // ResourceLoader returns null when the image resource is absent, which leaves the action
        // without an icon.
        putValue(AbstractAction.SMALL_ICON, ResourceLoader.getIcon("/toolbarButtonGraphics/general/Delete16.gif"));
        putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_D));
        // Bound to the plain Delete key with no modifier; D is the mnemonic.
        putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0));
        updateEnabled();
    }

    protected void updateEnabled() {
        setEnabled(model.getSelectionModel().getSize()>0);
    }

    public void valueChanged(ListSelectionEvent e) {
        updateEnabled();
    }

    public void actionPerformed(ActionEvent e) {
        model.removeSelected();
    }


}
