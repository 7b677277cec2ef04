/*
 * Shows the layout model's components in a list; pressing Backspace or Delete while the list has
 * keyboard focus runs a new DeleteAction on that model with a null event.
 */
package jui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JList;

import jui.actions.DeleteAction;

public class ComponentList extends JList {
	LayoutModel model;
	
	public ComponentList(LayoutModel model) {
		super(model.getComponents());
		this.model = model;
		addDeleteShortcutListener();
	}
	
	protected void addDeleteShortcutListener() {
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				final int code = e.getKeyCode();
				
				switch(code) {
					case KeyEvent.VK_BACK_SPACE:
					case KeyEvent.VK_DELETE:
						new DeleteAction(model).actionPerformed(null);
						break;
				}
			}
		});
	}
}
