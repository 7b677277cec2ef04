/*
 * Shows an editor for the layout model's selected component and rebuilds its contents whenever
 * that selection settles. With exactly one component selected, it places an Editor for that
 * component's EditorModel in a GridBagLayout, padded by BORDER_SPACING. Any other count leaves the
 * panel empty.
 */
package jui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jui.editor.Editor;
import jui.editor.EditorModel;
import jui.i18n.I18nTableModel;
import jui.model.StatusModel;

public class ComponentEditorPanel
	extends JPanel implements ListSelectionListener, LayoutPrefs {
		
	protected I18nTableModel i18nModel;
	protected LayoutModel model;
	protected StatusModel statusModel;
	
	public ComponentEditorPanel(LayoutModel model,
								StatusModel statusModel,
								I18nTableModel i18nModel) {
		this.model = model;
		this.statusModel = statusModel;
		this.i18nModel = i18nModel;
		this.model.getSelectionModel().addListSelectionListener(this);
		// Shows a selection made before construction at once.
		checkCurrentSelection();
	}
	
	protected void checkCurrentSelection() {
		removeAll();
		ComponentSelectionModel csm = model.getSelectionModel();
		if(csm.getSelectedComponents().size() != 1) {
			revalidate();
			repaint();
			return;
		}
		
		final LayoutComponent comp = csm.getSelectedComponent();
		
		try {
			final EditorModel em = model.getEditorModel(comp);
			removeAll();
			setLayout(new GridBagLayout());
			add(
				new Editor(em, i18nModel),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
					new Insets(BORDER_SPACING, BORDER_SPACING, BORDER_SPACING, BORDER_SPACING), 0, 0));
			revalidate();
			repaint();
		}
		catch(Exception exc) {
			exc.printStackTrace();
			// Errors from getting the editor model or building the editor go to the status model,
			// and the panel stays empty because removeAll already ran.
			statusModel.handleException(exc);
		}
	}
	
	public void valueChanged(ListSelectionEvent e) {
		// Rebuilds only once a selection change is final.
		if(e.getValueIsAdjusting()) return;
		checkCurrentSelection();
	}
}
