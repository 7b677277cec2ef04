package jui.view;

import javax.swing.JPanel;

/**
 * The transparent panel a ComponentHolder lays over its component, so that the layout editor,
 * not the component, receives the mouse. It paints nothing.
 */
public class BlockerPanel extends JPanel {

	public BlockerPanel() {
		setOpaque(false);
	}
}
