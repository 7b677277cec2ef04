/*
 * Specializes the shared file chooser so that its initFileFilters hook installs a single filter
 * for the .java extension, labelled Java Source Files.
 */
package jui.export;

import java.awt.Component;

import jui.view.ExtensionFileFilter;
import jui.view.FileChooser;

/**
 * File chooser for Java source files.
 */
public class JuiSourceFileChooser extends FileChooser {

	public JuiSourceFileChooser(Component parent) {
		super(parent);
	}

	protected void initFileFilters() {
		setFileFilter(new ExtensionFileFilter("Java Source Files", ".java"));
	}
}
