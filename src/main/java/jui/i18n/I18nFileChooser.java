package jui.i18n;

import java.awt.Component;

import jui.model.FileModel;
import jui.view.ExtensionFileFilter;
import jui.view.FileChooser;

/**
 * FileChooser for choosing .properties i18n files.
 */
public class I18nFileChooser extends FileChooser {

    /**
     * @param fileModel - shared file model
     * @param parent - parent Component
     */
    public I18nFileChooser(FileModel fileModel, Component parent) {
        super(fileModel, parent);
    }

    /**
     * Setup the file filter.
     */
    protected void initFileFilters() {
        // Limits the chooser to .properties files, the format retrieveTerms reads with
        // Properties.load.
        setFileFilter(new ExtensionFileFilter("Properties Files", ".properties"));
    }

}
