package jui.view;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import jui.model.PointModel;

/**
 * Shows a popup menu on the popup trigger and stores where it was shown. The trigger comes on
 * press or on release, depending on the platform, so both are checked.
 */
public class PopupListener extends MouseAdapter {
	protected Component component;
	protected JPopupMenu menu;
	protected PointModel point;

	public PopupListener(Component component, JPopupMenu menu, PointModel point) {
		this.component = component;
		this.menu = menu;
		this.point = point;
	}

	public void mousePressed(MouseEvent e) {
		showPopup(e);
	}

	public void mouseReleased(MouseEvent e) {
		showPopup(e);
	}

	protected void showPopup(MouseEvent e) {
		if (!e.isPopupTrigger()) return;
		point.setValue(e.getPoint());
		menu.show(component, e.getX(), e.getY());
	}
}
