/*
 * Context menu listing, in order, ResetPreferredSizeAction, the two resize toggles, the shrink and
 * stretch actions, and DeleteAction below a separator, each built once in init on the model given
 * to the constructor.
 */
package jui;

import javax.swing.JPopupMenu;

import jui.actions.DeleteAction;
import jui.actions.ResetPreferredSizeAction;
import jui.actions.SetResizeHorizontallyItem;
import jui.actions.SetResizeVerticallyItem;
import jui.actions.ShrinkHorizontallyAction;
import jui.actions.ShrinkVerticallyAction;
import jui.actions.StretchHorizontallyAction;
import jui.actions.StretchVerticallyAction;

public class ComponentPopupMenu extends JPopupMenu {
	protected LayoutModel model;
	
	/**
	 * The model must be stored before init runs, since every item is built from it.
	 */
	public ComponentPopupMenu(LayoutModel model) {
		this.model = model;
		init();
	}
	
	protected void init() {
		this.add(new ResetPreferredSizeAction(model));
		this.add(new SetResizeHorizontallyItem(model));
		this.add(new SetResizeVerticallyItem(model));
		
		this.add(new ShrinkHorizontallyAction(model));
		this.add(new ShrinkVerticallyAction(model));
		this.add(new StretchHorizontallyAction(model));
		this.add(new StretchVerticallyAction(model));
		
		this.addSeparator();
		this.add(new DeleteAction(model));
	}
}
