package jui.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;

import jui.model.BooleanModel;
import jui.model.BooleanModelListener;

/*
 *	A BooleanMenuItem is a JCheckBoxMenuItem that displays a state from
 *  a BooleanModel in the checked property of the menu item.  When this menu
 *	item is selected, it sets the BooleanModel to match its selected state.
 */
public class BooleanMenuItem extends JCheckBoxMenuItem implements BooleanModelListener {

	private BooleanModel model;
	private boolean ignoreChanges;
	
	public BooleanMenuItem(Action action,BooleanModel model) {
		super(action);
		init(model);
	}
	
	public BooleanMenuItem(String text, BooleanModel model) {
		super(text);
		init(model);
	}

	private void init(BooleanModel model) {
		this.model = model;
		ignoreChanges = false;
		
		// listen to the model the data that we care about
		setSelected(model.getValue());
		// The initial state above is taken straight from the model; setSelected fires no action
		// event, so nothing is written back.
		model.getListeners().add(this);
		
		// listen to myself so i can track when it has been checked
		addActionListener(
												new ActionListener() {
													public void actionPerformed(ActionEvent e) {
														// While this item writes the value, the flag stops
														// booleanModelChanged from echoing it back into
														// setSelected.
														ignoreChanges = true;
														BooleanMenuItem.this.model.setValue(BooleanMenuItem.this.isSelected());														
														ignoreChanges = false;
													}															
												}
											);
		setEnabled(true);
	}

	/**
	 * Changes from anywhere else update the check mark.
	 */
	public void booleanModelChanged(BooleanModel source) {
		if (ignoreChanges) return;
		setSelected(source.getValue());
	}

}
