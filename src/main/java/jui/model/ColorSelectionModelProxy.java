/*
 * Adapts a ColorModel to Swing's ColorSelectionModel, so the selected color is read from and
 * written to the model directly. Each Swing ChangeListener is wrapped in a ChangeListenerProxy and
 * stored in the model's Listeners. The wrapper turns every color change into a ChangeEvent whose
 * source is this proxy. Removing a listener means searching the model's listeners for the wrapper
 * that holds that same listener instance.
 */
package jui.model;

import java.awt.Color;
import java.util.Iterator;

import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ColorSelectionModelProxy implements ColorSelectionModel {
	protected ColorModel model;
	
	public ColorSelectionModelProxy(ColorModel model){
		this.model = model;
	}
	
	protected class ChangeListenerProxy implements ColorModelListener {
		protected ChangeListener changeListener;
		
		public ChangeListenerProxy(ChangeListener l){
			changeListener = l;
		}
		
		public ChangeListener getChangeListener(){
			return changeListener;
		}

		public void colorModelChanged(ColorModel source) {	
			changeListener.stateChanged ( new ChangeEvent (ColorSelectionModelProxy.this) );
		}
	}
	
	public void addChangeListener(ChangeListener l) {
		model.getListeners().add(new ChangeListenerProxy(l));
	}
	
	public void removeChangeListener ( ChangeListener l ) {
		ChangeListenerProxy toBeRemoved = null;
		
		Iterator i = model.getListeners().iterator();
		while ( i.hasNext() ) {
			Object next = i.next();
			// the model may also hold listeners that were not added through this proxy
			if ( ! (next instanceof ChangeListenerProxy) ) continue;
			ChangeListenerProxy clp = (ChangeListenerProxy) next;
			// Matching is by identity, and only the first matching wrapper is removed, so a
			// listener added twice needs two removals.
			if ( clp.getChangeListener() == l ) {
				toBeRemoved = clp;
				break;
			}
		}
		
		model.getListeners().remove( toBeRemoved );
	}
	
	public Color getSelectedColor () { return model.getValue(); }
	public void setSelectedColor ( Color c ) { model.setValue( c ); }
}
