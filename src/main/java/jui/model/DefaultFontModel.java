/*
 * Font holder built on DefaultModel, with null as the default font. setValue goes through
 * setModelValue, which stores the font and calls the fireChange defined here, notifying each
 * FontModelListener with this model.
 */
package jui.model;

import java.awt.Font;
import java.util.Iterator;

public class DefaultFontModel extends DefaultModel implements FontModel {
	
	public DefaultFontModel(){
		this(null);
	}
	
	public DefaultFontModel(Font value){
		super(value);
	}
	
	public Font getValue() {
		return (Font)getModelValue();
	}

	public void setValue(Font value) {
		setModelValue(value);
	}
	
	public void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while ( i.hasNext() ) {
			FontModelListener l = (FontModelListener) i.next();
			l.fontModelChanged( this );
		}
	}
	

}
