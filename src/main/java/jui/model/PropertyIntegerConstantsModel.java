package jui.model;

import java.beans.IntrospectionException;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * An int property that takes one of a few named constants, as the model of a combo box. The
 * selected item is the label whose value equals the property's value.
 */
public class PropertyIntegerConstantsModel extends PropertyModel implements ComboBoxModel {
	protected IntegerLabel[] labels;

	public PropertyIntegerConstantsModel(Object object, String property, IntegerLabel[] labels) throws IntrospectionException {
		super(object, property);
		this.labels = labels;
	}

	/**
	 * Null when the property holds a value none of the labels names.
	 */
	public IntegerLabel getSelectedLabel() {
		int value = ((Integer) getPropertyValue()).intValue();
		for (int i = 0; i < labels.length; i++) {
			if (labels[i].getValue() == value) return labels[i];
		}
		return null;
	}

	public Object getSelectedItem() {
		return getSelectedLabel();
	}

	public void setSelectedItem(Object item) {
		if (!(item instanceof IntegerLabel)) return;
		setPropertyValue(Integer.valueOf(((IntegerLabel) item).getValue()));
	}

	public int getSize() {
		return labels.length;
	}

	public Object getElementAt(int index) {
		return labels[index];
	}

	public void addListDataListener(ListDataListener l) {
		listeners.add(l);
	}

	public void removeListDataListener(ListDataListener l) {
		listeners.remove(l);
	}

	/**
	 * A change of the selection is told as a contents change at index -1, as Swing's combo box
	 * models do.
	 */
	protected void notifyListener(Object listener) {
		((ListDataListener) listener).contentsChanged(new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, -1, -1));
	}
}
