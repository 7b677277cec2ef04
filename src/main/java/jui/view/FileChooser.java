/*
 * Base for single-file choosers: each subclass installs its own filters during construction. The
 * open and save dialogs return the chosen file and store it in a file model. While an extension
 * filter is active, the filter's extension is appended when the file lacks it. A null return means
 * the dialog was not approved, and the model is then left untouched.
 */
package jui.view;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import jui.model.FileModel;

/*
 *	Extensible FileChooser
 */
public abstract class FileChooser extends JFileChooser {

	// all file choosers have to implement this
	protected abstract void initFileFilters();

	protected FileModel model;
	protected java.awt.Component parent;

	public FileChooser(java.awt.Component parent) {
		this(new FileModel(), parent);
	}

	public FileChooser(FileModel model,java.awt.Component parent) {
		super();
		
		this.model = model;
		this.parent = parent;
		
		// common init
		initFileFilters();
		
		setMultiSelectionEnabled(false);		
		setFileSelectionMode(JFileChooser.FILES_ONLY);
	}
	
	/**
	 * The extension is appended only if the name does not already end with it: for "notes" and
	 * ".txt" the result is "notes.txt", while "notes.txt" comes back unchanged.
	 */
	protected File fixExtension(File f, String desiredExtension) {		
		if (f==null) return null;
		return f.getName().endsWith(desiredExtension) ? f : new File(f.getPath()+desiredExtension);
	}

	public File getSelectedFile() {
		FileFilter ff = getFileFilter();
		// Any other filter, such as the accept-all filter, returns the selection exactly as the
		// user typed it.
		if (!(ff instanceof ExtensionFileFilter)) return super.getSelectedFile();

		ExtensionFileFilter currentFilter = (ExtensionFileFilter) ff;
		if (currentFilter == null) return super.getSelectedFile();
		
		// fix the extension if the user has not provided all of it
		return fixExtension(super.getSelectedFile(), currentFilter.getExtension());
	}

	/*
	 *	Returns null if the dialog was cancelled.
	 */
	public File displayOpenDialog() {
		int result = showOpenDialog(parent);
		if (result != JFileChooser.APPROVE_OPTION) return null;

		model.setValue(getSelectedFile());
		return getSelectedFile();
	}
		
	public File displaySaveDialog() {
		int result = showSaveDialog(parent);
		if (result != JFileChooser.APPROVE_OPTION) return null;

		model.setValue(getSelectedFile());
		return getSelectedFile();
	}

}
