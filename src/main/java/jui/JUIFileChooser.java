/*
 * Overrides the initFileFilters hook with an empty body, so this subclass adds no file filters.
 */
package jui;

import java.awt.Component;

import jui.model.FileModel;
import jui.view.FileChooser;

public class JUIFileChooser extends FileChooser {

	public JUIFileChooser(FileModel model, Component parent) {
		super(model, parent);
	}
	
	protected void initFileFilters() {}

}
