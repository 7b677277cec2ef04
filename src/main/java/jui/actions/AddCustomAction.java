/*
 * Adds a component to the layout model, chosen by a class name typed into a dialog, and reports
 * failures through the status model instead of throwing.
 */
package jui.actions;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import jui.LayoutModel;
import jui.model.StatusModel;
import jui.util.Creator;

public class AddCustomAction
extends AbstractAction
{
    protected LayoutModel model;
    protected StatusModel statusModel;

    public AddCustomAction(LayoutModel lm, StatusModel sm) {
        super("Custom");
        this.model = lm;
        this.statusModel = sm;
    }

    protected void addCustomClass(String name) {
        try {
            Object o = Creator.instantiate(name);
            if (!(o instanceof JComponent)) {
                statusModel.setStatus(name + " is not a JComponent.");
                return;
            }
            JComponent comp = (JComponent)o;
            // A zero preferred size gives a 20 by 20 component rather than a zero-sized one;
            // otherwise the size is a copy of the preferred size.
            if (comp.getPreferredSize().equals(new Dimension(0,0)))
                comp.setSize(20,20);
            else
                comp.setSize(new Dimension(comp.getPreferredSize()));
            model.addComponent(comp);

        } catch (Exception e) {
            statusModel.handleException(e);
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // The dialog needs a parent component, so events from other sources are ignored.
        if (!(source instanceof Component)) return;
        String result = JOptionPane.showInputDialog((Component)source, "Enter Class Name", "Add Custom Class", JOptionPane.QUESTION_MESSAGE);
        // Null means the dialog was cancelled; an empty string is still passed on.
        if (result==null) return;
        addCustomClass(result);
    }
}
