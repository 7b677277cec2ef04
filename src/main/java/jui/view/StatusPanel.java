package jui.view;

import javax.swing.JLabel;

import jui.model.StatusModel;
import jui.model.StringModel;
import jui.model.StringModelListener;

/**
 * The status bar: shows the status text and follows every change of it.
 */
public class StatusPanel extends JLabel implements StringModelListener {

	public StatusPanel(StatusModel model) {
		model.getListeners().add(this);
		stringModelChanged(model);
	}

	public void stringModelChanged(StringModel source) {
		setText(source.getValue());
	}
}
