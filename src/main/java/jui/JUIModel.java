/*
 * Per-frame state behind a JUIFrame: its layout model, plus a file model, status model,
 * preferences and class name model created new for each instance.
 */
package jui;

import jui.model.DefaultStringModel;
import jui.model.FileModel;
import jui.model.StatusModel;
import jui.model.StringModel;
import jui.prefs.Prefs;

public class JUIModel {
	protected LayoutModel layoutModel;
	protected FileModel fileModel;
	protected StatusModel statusModel;
	protected StringModel classNameModel;
	protected Prefs prefs;
	
	public JUIModel() {
		// Without an argument, a new LayoutModel is created.
		this(new LayoutModel());
	}
	
	public JUIModel(LayoutModel lm) {
		this.layoutModel = lm;
		this.fileModel = new FileModel();
		// Each JUIModel gets its own StatusModel, separate from the desktop's.
		this.statusModel = new StatusModel();
		this.prefs = new Prefs();
		this.classNameModel = new DefaultStringModel();
	}
	
	public StatusModel getStatusModel() {
		return statusModel;
	}
	
	public FileModel getFileModel() {
		return fileModel;
	}
	
	public LayoutModel getLayoutModel() {
		return layoutModel;
	}
	
	public StringModel getClassNameModel() {
		return classNameModel;
	}
	
	public Prefs getPrefs() {
		return prefs;
	}
}
