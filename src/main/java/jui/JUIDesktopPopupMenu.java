/*
 * Desktop context menu with NewAction, SetI18nFileAction and a View toggle bound to the same
 * boolean model that JUIDesktop hands to the i18n frame.
 */
package jui;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import jui.actions.NewAction;
import jui.i18n.SetI18nFileAction;
import jui.view.BooleanMenuItem;

public class JUIDesktopPopupMenu extends JPopupMenu {

	public JUIDesktopPopupMenu(JUIDesktop desktop, JUIDesktopModel model) {
		add(new NewAction(model.getFramesModel(), model.getI18nTermsModel()));
		add(new SetI18nFileAction(desktop, model.getI18nFileModel(), model.getI18nTermsModel(), model.getStatusModel()));
		
		JMenu viewMenu = new JMenu("View");
		viewMenu.add(new BooleanMenuItem("i18n Terms", model.getShowI18nTermsModel()));
		add(viewMenu);
	}
}
