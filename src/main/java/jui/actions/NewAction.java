/*
 * Each run opens a new frame with its own new JUIModel and registers it with the frames model.
 * Every frame made this way shares the one I18nTableModel passed in.
 */
package jui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import jui.FramesModel;
import jui.JUIFrame;
import jui.JUIModel;
import jui.ResourceLoader;
import jui.i18n.I18nTableModel;

public class NewAction
    extends AbstractAction
{
    protected FramesModel model;
    protected I18nTableModel i18nModel;

    public NewAction(FramesModel model, I18nTableModel i18nModel) {
        super("New");
        this.model = model;
        this.i18nModel = i18nModel;
        putValue(AbstractAction.SMALL_ICON, ResourceLoader.getIcon("/toolbarButtonGraphics/general/New16.gif"));
    }

    public void actionPerformed(ActionEvent e) {
        model.addFrame(new JUIFrame(new JUIModel(), i18nModel));
    }
}
