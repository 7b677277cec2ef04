package jui.view.fields;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;

import jui.model.ColorModel;
import jui.model.ColorModelListener;
import jui.model.ColorSelectionModelProxy;
import jui.model.PropertyColorModel;

/*
 * A button that shows the current colour of a ColorModel. A click opens a color chooser that
 * works on the model itself.
 */
public class ColorField extends JButton implements ColorModelListener {

	protected PropertyColorModel model;

	public ColorField(PropertyColorModel model) {
		super(" ");
		this.model = model;
		model.getListeners().addWeak(this);
		colorModelChanged(model);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				chooseColor();
			}
		});
	}

	protected void chooseColor() {
		JColorChooser chooser = new JColorChooser(new ColorSelectionModelProxy(model));
		JColorChooser.createDialog(this, "Choose Color", true, chooser, null, null).setVisible(true);
	}

	/**
	 * A plain copy of the colour is shown, since the look and feel paints its own background over
	 * a UIResource colour.
	 */
	public void colorModelChanged(ColorModel source) {
		Color c = source.getValue();
		setBackground(c == null ? null : new Color(c.getRGB(), true));
	}
}
