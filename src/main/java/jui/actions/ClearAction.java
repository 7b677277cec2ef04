/*
 * Action labelled Clear that hands the request straight to the layout model's clear method, with
 * no confirmation.
 */
package jui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import jui.LayoutModel;

public class ClearAction
extends AbstractAction
{
    protected LayoutModel model;

    public ClearAction(LayoutModel model) {
        super("Clear");
        this.model = model;
    }

    public void actionPerformed(ActionEvent e) {
        model.clear();
    }
}
