/*
 * Check box that writes each change of its checked state into a boolean model. It does not listen
 * to the model, so later changes to the model are not shown.
 */
package jui.view.fields;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

import jui.model.BooleanModel;

public class BooleanField extends JCheckBox {

	private BooleanModel model;	
	
	public BooleanField(String label, BooleanModel model) {
		super(label);
		this.model = model;
		
		addItemListener(
										new ItemListener() {
											public void itemStateChanged(ItemEvent e) {
												BooleanField.this.model.setValue(e.getStateChange() == ItemEvent.SELECTED);
											}
										}
									);
		setSelected(model.getValue());
	}

}
