/*
 * Font editor panel with a family list, a size field, bold and italic boxes, and a preview label.
 * The constructor first builds the shared listeners, then the widgets that attach them, then the
 * layout, and finally copies the model's font into the widgets. Any widget change rebuilds a whole
 * font from all four widgets, stores it in the model and shows it in the preview. The model itself
 * is not listened to, so outside changes to it are not shown.
 */
package jui.view.fields;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jui.LayoutPrefs;
import jui.model.DefaultFontModel;
import jui.model.FontModel;
import jui.model.IntegerModel;
import jui.model.IntegerModelListener;

public class FontField extends JPanel implements LayoutPrefs {

	protected FontModel model;
	protected JCheckBox boldCheckBox;
	protected JCheckBox italicCheckBox;
	protected JComboBox nameComboBox;
	protected IntegerField sizeField;
	protected ActionListener actionListener;
	protected ItemListener itemListener;
	protected IntegerModelListener integerModelListener;
	protected JLabel previewLabel;


	public FontField() {
		this(new DefaultFontModel());
	}


	public FontField(FontModel model) {
		this.model = model;

		// these listeners are connected to all the widgets and rebuild the font on any change.
		actionListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) { updateFont(); };
		};

		itemListener = new ItemListener() {
			public void itemStateChanged(ItemEvent e) { updateFont(); }
		};

		integerModelListener = new IntegerModelListener() {
			public void integerModelChanged(IntegerModel model) { updateFont(); };
		};

		initNameComboBox();
		initStyleCheckBoxes();
		initSizeField();
		initPreviewLabel();
		initLayout();
		// Each setter in updateFields can fire a listener that builds and stores a font while
		// other widgets still hold old values. The model may therefore be rewritten several times
		// during this copy.
		updateFields();
	}

	protected void updateFont() {
		int style = 0;
		// Font.PLAIN is 0, so an unchecked box adds nothing, and both boxes together give
		// BOLD|ITALIC.
		style |= boldCheckBox.isSelected() ? Font.BOLD : Font.PLAIN;
		style |= italicCheckBox.isSelected() ? Font.ITALIC : Font.PLAIN;

		// The family comes from the selected item's string. The size comes from the size field's
		// integer model, which holds -1 while the text is not a whole number.
		Font f = new Font(nameComboBox.getSelectedItem().toString(), style, sizeField.getModel().getValue());
		model.setValue(f);
		previewLabel.setFont(f);
	}

	protected void updateFields() {
		Font f = model.getValue();
		if (f != null) {
			boldCheckBox.setSelected(f.isBold());
			italicCheckBox.setSelected(f.isItalic());
			nameComboBox.setSelectedItem(f.getName());
			sizeField.setText(String.valueOf(f.getSize()));
			previewLabel.setFont(f);
		}
	}

	protected void initStyleCheckBoxes() {
		boldCheckBox = new JCheckBox("Bold");
		boldCheckBox.addItemListener(itemListener);

		italicCheckBox = new JCheckBox("Italic");
		italicCheckBox.addItemListener(itemListener);
	}

	protected void initNameComboBox() {
		// The list holds the family names that the local graphics environment reports as
		// installed.
		String[] fontNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		nameComboBox = new JComboBox(fontNames);
		nameComboBox.addActionListener(actionListener);
	}

	protected void initSizeField() {
		sizeField = new IntegerField();
		sizeField.getModel().getListeners().add(integerModelListener);
	}

	protected void initPreviewLabel() {
		previewLabel = new JLabel("AbCdEfGhIjKlMn123!#@.");
		// Shows the model's initial font even before updateFields runs.
		previewLabel.setFont(model.getValue());
		previewLabel.setHorizontalAlignment(JLabel.CENTER);
	}

	public void initLayout() {
		setLayout(new GridBagLayout());
		add(nameComboBox,			new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
		add(new JLabel("Size:"),	new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(COMPONENT_SPACING,0,0,0), 0, 0));
		add(sizeField,				new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(COMPONENT_SPACING,LABEL_SPACING,0,0), 0, 0));
		add(boldCheckBox,			new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(COMPONENT_SPACING,0,0,0), 0, 0));
		add(italicCheckBox,			new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(COMPONENT_SPACING,0,0,0), 0, 0));
		add(previewLabel,			new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(COMPONENT_SPACING,0,0,0), 0, 0));
	}


}
