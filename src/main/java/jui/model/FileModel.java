package jui.model;

import java.io.File;

/**
 * The file last chosen in a FileChooser; null until one is chosen.
 */
public class FileModel extends DefaultModel {

	public File getValue() {
		return (File) getModelValue();
	}

	public void setValue(File f) {
		setModelValue(f);
	}
}
