/*
 * Text field bound both ways to a string model, registered as a weak listener. Document events
 * write the whole text to the model unless the text is being refilled from the model. Model events
 * refill the document unless they come from the field's own write.
 */
package jui.view.fields;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import jui.model.DefaultStringModel;
import jui.model.StringModel;
import jui.model.StringModelListener;

public class StringField extends JTextField implements StringModelListener {

	private StringModel model = null;
	private boolean ignoreModelChange;
	private boolean ignoreDocumentChange;

	public StringField() {
		this(new DefaultStringModel());
	}

	public StringField(StringModel model) {
		initDocumentListener();
		setModel(model);
	}

	public StringModel getModel() { return model; }
	protected void setModel(StringModel model) {
		if (this.model != null) {
			this.model.getListeners().remove(this);
		}
		this.model = model;
		this.model.getListeners().addWeak(this);
		ignoreModelChange = false;
		updateText();
	}

	protected void updateText() {
		try {
			// The flag is raised before the removal, so the briefly cleared text is never written
			// to the model.
			ignoreDocumentChange = true;
			Document d = getDocument();
			d.remove(0, d.getLength());
			// A null model value is shown as an empty field.
			d.insertString(0, (model.getValue()) != null ? model.getValue() : "", null);
		} catch (BadLocationException exc) {
		} finally {
			ignoreDocumentChange = false;
		}
	}

	protected void updateModel() {
		safelySetModelValue(getText());
	}

	/**
	 * Subclasses can store a value other than the text, as the i18n field does with a looked-up
	 * term. The flag keeps the resulting model event from overwriting the text.
	 */
	protected void safelySetModelValue(String val) {
		if (model == null) return;
		ignoreModelChange = true;
		model.setValue(val);
		ignoreModelChange = false;
	}

	public void stringModelChanged(StringModel sm) {
		if (ignoreModelChange) return;
		updateText();
	}

	protected void initDocumentListener() {
		DocumentListener dl = new DocumentListener() {

			public void changedUpdate(DocumentEvent e) {
				if (!ignoreDocumentChange) updateModel();
			}

			public void insertUpdate(DocumentEvent e) {
				if (!ignoreDocumentChange) updateModel();
			}

			public void removeUpdate(DocumentEvent e) {
				if (!ignoreDocumentChange) updateModel();
			}

		};
		getDocument().addDocumentListener(dl);
	}

}
