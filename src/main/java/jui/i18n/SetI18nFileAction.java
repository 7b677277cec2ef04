package jui.i18n;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;

import jui.JUIDesktop;
import jui.ResourceLoader;
import jui.model.FileModel;
import jui.model.StatusModel;

/**
 * Action to set/choose i18n file to list and use for labels.
 */
public class SetI18nFileAction extends AbstractAction {

    ////////////////////////////////// PROPERTIES //////////////////////////////

    /**
     * Terms list we populate.
     */
    private I18nTableModel termsModel;

    /**
     * File chooser we display.
     */
    private I18nFileChooser fileChooser;

    /**
     * Shared error handling StatusModel.
     */
    private StatusModel statusModel;

    ////////////////////////////// CONSTRUCTOR ///////////////////////////////

    /**
     * Constructor.
     */
    public SetI18nFileAction (JUIDesktop desktop,
                              FileModel fileModel,
                              I18nTableModel termsModel,
                              StatusModel statusModel) {

        // This text is the action name; the icon set below is what toolbar buttons show.
        super("Set i18n File");
        this.statusModel = statusModel;
        this.termsModel = termsModel;

        // create file chooser
        fileChooser = new I18nFileChooser(fileModel, desktop);

        // use icon instead of text
        putValue(SMALL_ICON,
            ResourceLoader.getIcon(
                "/toolbarButtonGraphics/general/Open16.gif"));
    }

    ////////////////////////////// ACTION METHODS ///////////////////////////////

    /**
     * Perform the requested action.
     */
    public void actionPerformed(ActionEvent event) {
        try {
            // A null result from the dialog is ignored by retrieveTerms.
            termsModel.retrieveTerms(fileChooser.displayOpenDialog());
        } catch (IOException ioe) {
            // Read failures are reported through the shared StatusModel instead of escaping the
            // event handler.
            statusModel.handleException(ioe);
        }
    }

}
