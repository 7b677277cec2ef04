/*
 * An internal frame that shows properties for the frame currently selected in a FramesModel. It
 * registers itself as a listener and rebuilds its content each time the selection changes;
 * additions and removals are ignored. Row 0 holds a class-name label and a StringField bound to
 * the model's class name. Row 1 spans both columns and holds the frame's own layout-properties
 * panel.
 */
package jui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jui.view.fields.StringField;

/**
 * Frame for a JUIFrame's layout properties.
 */
public class LayoutPropertiesFrame extends JInternalFrame implements FramesModelListener, LayoutPrefs {

	protected FramesModel frames;


	public LayoutPropertiesFrame(FramesModel f) {
		super("Properties");
		frames = f;
		// Registered before the first updateLayout, so later selection changes also rebuild the
		// content.
		frames.getListeners().add(this);

		this.setSize(400, 550);
		this.setVisible(true);
		this.setResizable(true);
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(false);

		updateLayout();
	}


	public void frameAdded(FramesModel source, JUIFrame f) {
		// Ignore
	}


	public void frameRemoved(FramesModel source, JUIFrame f) {
		// Ignore
	}


	public void selectedFrameChanged(FramesModel source, JUIFrame f) {
		updateLayout();
	}


	protected void updateLayout() {
		JUIFrame f = frames.getSelectedFrame();

		// The content pane is emptied and rebuilt each time instead of being updated in place.
		getContentPane().removeAll();
		getContentPane().setLayout(new GridBagLayout());

		if (f != null) {	
			JUIModel model = f.getModel();
			getContentPane().add(new JLabel("Class Name:"), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(BORDER_SPACING, BORDER_SPACING, 0, BORDER_SPACING), 0, 0));
			getContentPane().add(new StringField(model.getClassNameModel()), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(BORDER_SPACING, COMPONENT_SPACING, 0, BORDER_SPACING), 0, 0));
			// A vertical weight of 1.0 gives all spare height to this row, and BOTH fill stretches
			// the panel to fill it.
			getContentPane().add(f.getLayoutPropertiesPanel(), new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(COMPONENT_SPACING, BORDER_SPACING, BORDER_SPACING, BORDER_SPACING), 0, 0));
		}
		else {
			// With no selected frame, an empty panel takes the same cell, so the frame keeps its
			// layout.
			getContentPane().add(new JPanel(), new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(BORDER_SPACING, BORDER_SPACING, BORDER_SPACING, BORDER_SPACING), 0, 0));
		}

		// Components were added to a container that may already be showing, so revalidation is
		// needed before the new content is laid out.
		revalidate();
		repaint();
	}
}
