package jui.view;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts directories and the files whose names end with the extension, e.g. ".java".
 */
public class ExtensionFileFilter extends FileFilter {
	protected String description;
	protected String extension;

	public ExtensionFileFilter(String description, String extension) {
		this.description = description;
		this.extension = extension;
	}

	public boolean accept(File f) {
		return f.isDirectory() || f.getName().endsWith(extension);
	}

	public String getDescription() {
		return description;
	}

	public String getExtension() {
		return extension;
	}
}
