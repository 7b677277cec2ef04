package jui;

import jui.i18n.I18nTableModel;
import jui.model.BooleanModel;
import jui.model.DefaultBooleanModel;
import jui.model.FileModel;
import jui.model.PointModel;
import jui.model.StatusModel;
import jui.view.FileChooser;

/**
 * State shared by the desktop: frames, status, files, action point and i18n terms.
 */
public class JUIDesktopModel {
	protected FramesModel framesModel;
	protected StatusModel statusModel;
	protected FileChooser fileChooser;
	protected FileModel fileModel;
	protected FileModel i18nFileModel;
	protected PointModel actionPoint;
	
	private BooleanModel showI18nTermsModel;
	private I18nTableModel i18nTermsModel;
	
	public JUIDesktopModel() {
		this.framesModel = new FramesModel();
		this.statusModel = new StatusModel("Welcome to jui");
		// Stays null until JUIDesktop sets it, because the chooser needs a parent component.
		this.fileChooser = null;
		this.fileModel = new FileModel();
		// The i18n file has its own file model, separate from the one used for layouts.
		this.i18nFileModel = new FileModel();
		this.actionPoint = new PointModel();
		// The i18n terms view starts hidden.
		this.showI18nTermsModel = new DefaultBooleanModel(false);
		this.i18nTermsModel = new I18nTableModel();
		// Columns in order: key first, value second.
		this.i18nTermsModel.addColumn("Key");
		this.i18nTermsModel.addColumn("Value");
	}
	
	/**
	 * Returns coordinates where an action like creating new frame was activated.
	 * @return
	 */
	public PointModel getActionPoint() {
		return actionPoint;
	}
	
	/**
	 * Returns file model used by the frames opening and saving files.
	 * @return
	 */
	public FileModel getFileModel() {
		return fileModel;
	}
	
	/**
	 * Sets a file chooser used for opening and saving files.
	 * @param jfc
	 */
	public void setFileChooser(FileChooser jfc) {
		this.fileChooser = jfc;
	}
	
	/**
	 * Returns a file chooser used for opening and saving files.
	 * @return
	 */
	public FileChooser getFileChooser() {
		return fileChooser;
	}
	
	/**
	 * Returns status model of this desktop.
	 * @return
	 */
	public StatusModel getStatusModel() {
		return statusModel;
	}
	
	/**
	 * Returns frames model of this desktop.
	 * @return
	 */
	public FramesModel getFramesModel() {
		return framesModel;
	}

	public FileModel getI18nFileModel() {
		return i18nFileModel;
	}

	public BooleanModel getShowI18nTermsModel() {
		return showI18nTermsModel;
	}

	public I18nTableModel getI18nTermsModel() {
		return i18nTermsModel;
	}
}
