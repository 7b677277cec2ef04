/*
 * Wraps a component in a layered pane with a blocker panel that shares the same grid cell and lies
 * on a higher layer, so the blocker covers the component. Size queries and size settings pass
 * straight to the wrapped component, so a parent layout treats the holder as that component.
 */
package jui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;

public class ComponentHolder extends JLayeredPane {

	protected JComponent source; // the actual component
	protected BlockerPanel blocker; // the transparent thing thtat intercepts input
	
	public ComponentHolder(JComponent source) {
		this.source = source;
		blocker = new BlockerPanel();

		// all components the same size 
		setSize(source.getWidth(), source.getHeight());
		
		// make the layout manager a simple one
		setLayout(new GridBagLayout());		

		// add the blocker panel 
		blocker.setSize(source.getWidth(), source.getHeight());
		// DRAG_LAYER is above DEFAULT_LAYER, so the blocker is drawn over the source, although
		// both fill cell 0,0 completely.
		setLayer(blocker, JLayeredPane.DRAG_LAYER.intValue());
		add(blocker, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0)); 

		// add in the source
		setLayer(source, JLayeredPane.DEFAULT_LAYER.intValue());
		add(source, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0)); 


	}

	/**
	 * The pane's own size settings are bypassed, so changing a holder's preferred size changes the
	 * source's.
	 */
	public java.awt.Dimension 	getMinimumSize() { return source.getMinimumSize(); }
	public java.awt.Dimension 	getMaximumSize() { return source.getMaximumSize(); }
	public java.awt.Dimension 	getPreferredSize() { return source.getPreferredSize(); }
	public void setMinimumSize(java.awt.Dimension d) { source.setMinimumSize(d); }
	public void setMaximumSize(java.awt.Dimension d) { source.setMaximumSize(d); }
	public void setPreferredSize(java.awt.Dimension d) { source.setPreferredSize(d); }


	public BlockerPanel getBlocker() { return blocker; }
	public JComponent getSource() { return source; }

}
