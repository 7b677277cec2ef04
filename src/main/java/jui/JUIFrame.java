/*
 * Internal frame for editing one JUIModel: its content pane holds a JUIPanel on that model. Its
 * menu bar offers a source export action under File, and ClearAction and DeleteAction on the
 * layout model under Edit. A LayoutPropertiesPanel for the same layout model is built here but not
 * placed in the frame; it is reachable only through getLayoutPropertiesPanel.
 */
package jui;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

import jui.actions.ClearAction;
import jui.actions.DeleteAction;
import jui.actions.JuiSorceExportAction;
import jui.export.JuiSourceFileChooser;
import jui.i18n.I18nTableModel;

public class JUIFrame extends JInternalFrame {
	protected JUIModel model;
	protected LayoutPropertiesPanel layoutPropertiesPanel;
	protected I18nTableModel i18nModel;
	
	public JUIFrame(JUIModel model, I18nTableModel i18nModel) {
		super("JUI");
		
		this.model = model;
		this.i18nModel = i18nModel;
		
		this.layoutPropertiesPanel = new LayoutPropertiesPanel(model.getLayoutModel(), model.getStatusModel(), i18nModel);
		
		getContentPane().add(new JUIPanel(model));
		
		initMenuBar(model);
		
		setResizable(true);
		setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setSize(300, 300);
	}
	
	public LayoutPropertiesPanel getLayoutPropertiesPanel() {
		return layoutPropertiesPanel;
	}
	
	public JUIModel getModel() {
		return model;
	}
	
	protected void initMenuBar(JUIModel model) {
		JMenuBar mb = new JMenuBar();
		
		// The source file chooser is parented to this frame and handed to the export action.
		JuiSourceFileChooser sourceFileChooser = new JuiSourceFileChooser(this);
		
		JMenu fileMenu = new JMenu("File");
		mb.add(fileMenu);
		fileMenu.add(new JuiSorceExportAction(model, sourceFileChooser));
		JMenu editMenu = new JMenu("Edit");
		mb.add(editMenu);
		editMenu.add(new ClearAction(model.getLayoutModel()));
		editMenu.add(new DeleteAction(model.getLayoutModel()));
		
		setJMenuBar(mb);
	}
}
