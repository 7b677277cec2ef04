/*
 * Check box menu item that shows and edits the horizontal resize flag in the ComponentNodeInfo of
 * the single selected component. Selection changes refresh its enabled state and check mark, and
 * clicking it writes the check mark back to that info object. With no component or several
 * components selected, it is disabled and neither reads nor writes the flag.
 */
package jui.actions;

import java.awt.event.ActionEvent;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jui.LayoutComponent;
import jui.LayoutModel;
import jui.layout.ComponentNodeInfo;

public class SetResizeHorizontallyItem
extends JCheckBoxMenuItem
implements ListSelectionListener
{
    protected LayoutModel model;

    public SetResizeHorizontallyItem(LayoutModel model) {
        super("Resize Horizontally");
        this.model = model;

        this.model.getSelectionModel().addListSelectionListener(this);
        updateEnabled();
        updateValue();
        addActionListener(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                updateModelValue();
            }
        });
    }

    protected void updateEnabled() {
        setEnabled(model.getSelectionModel().getSize()==1);
    }

    public void valueChanged(ListSelectionEvent e) {
        // Intermediate events during an ongoing selection change are skipped, and the final event
        // does the update.
        if (e.getValueIsAdjusting()) return;
        updateEnabled();
        updateValue();
    }

    protected ComponentNodeInfo getInfo() {
        Collection selected = model.getSelectionModel().getSelectedComponents();
        // Null unless exactly one component is selected; the map lookup can also give null for a
        // component with no entry, and both callers then do nothing.
        if (selected.size()!=1) return null;

        LayoutComponent comp = (LayoutComponent)selected.iterator().next();
        return (ComponentNodeInfo)model.getComponentInfoMap().get(comp);
    }

    protected void updateValue() {
        ComponentNodeInfo info = getInfo();
        // Without info the check mark keeps whatever state it last had.
        if (info!=null)
            setSelected(info.getResizeHorizontally());
    }

    protected void updateModelValue() {
        ComponentNodeInfo info = getInfo();
        if (info!=null)
            info.setResizeHorizontally(isSelected());
    }
}
