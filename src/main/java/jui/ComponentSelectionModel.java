/*
 * Keeps a list selection over a DefaultListModel of LayoutComponents and mirrors it into each
 * component's own selected flag. The model listens to itself, so every selection change reaches
 * valueChanged, which copies isSelectedIndex into the components in the changed range. Methods
 * that take a component map it to an index with indexOf.
 */
package jui;

import java.util.Collection;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Model of components selections.
 * 
 */
public class ComponentSelectionModel extends DefaultListSelectionModel
	implements ListSelectionListener {
	/**
	 * Model of components to apply selections to.
	 */
	protected DefaultListModel components;
	
	/**
	 * Initializes a new instance with the given model of components to use.
	 * @param components
	 */
	public ComponentSelectionModel(DefaultListModel components) {
		this.components = components;
		addListSelectionListener(this);
	}
	
	public void valueChanged(ListSelectionEvent e) {
		final int begin = e.getFirstIndex();
		final int end = e.getLastIndex();
		
		for(int i = begin ; i <= end ; i++) {
			// Indices at or past the list's current size are skipped, since the event range is not
			// bounded by it.
			if(i < components.size()) {
				final LayoutComponent comp = (LayoutComponent) components.get(i);
				comp.setSelected(isSelectedIndex(i));
			}
		}
	}
	
	/**
	 * Counts the selected components, not the list's length.
	 */
	public int getSize() {
		return getSelectedComponents().size();
	}
	
	public LayoutComponent getSelectedComponent() {
		// With several components selected, the lowest index wins; returns null when nothing is
		// selected.
		final int index = getMinSelectionIndex();
		if(index < 0) return null;
		return (LayoutComponent) components.get(index);
	}
	
	public Collection getSelectedComponents() {
		final int size = components.getSize();
		Vector ret = new Vector(size);
		
		for(int i = 0 ; i < size ; i++) {
			if(isSelectedIndex(i)) {
				ret.add(components.get(i));
			}
		}
		
		return ret;
	}
	
	public boolean isSelected(LayoutComponent comp) {
		final int index = components.indexOf(comp);
		return isSelectedIndex(index);
	}
	
	public void swapSelection(LayoutComponent comp) {
		final int index = components.indexOf(comp);
		if(isSelectedIndex(index)) deselectComponent(comp);
		else selectComponent(comp);
	}
	
	public void deselectComponent(LayoutComponent comp) {
		final int index = components.indexOf(comp);
		removeSelectionInterval(index, index);
	}
	
	public void selectComponent(LayoutComponent comp) {
		final int index = components.indexOf(comp);
		addSelectionInterval(index, index);
	}
	
	public void clearSelection() {
		final int size = components.getSize();
		
		for(int i = 0 ; i < size ; i++) {
			final LayoutComponent comp = (LayoutComponent) components.get(i);
			// Flags are cleared directly first; super.clearSelection then updates the selection
			// and fires the usual change event.
			comp.setSelected(false);
		}
		
		super.clearSelection();
	}
}
