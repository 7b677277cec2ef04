/*
 * Text field bound both ways to an integer model: document edits parse the text into the model,
 * and model changes replace the text. ignoreModelChanges stops the model event caused by the
 * field's own write from resetting the text. ignoreDocumentChanges stops text written from the
 * model from being parsed back.
 */
package jui.view.fields;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import jui.model.DefaultIntegerModel;
import jui.model.IntegerModel;
import jui.model.IntegerModelListener;

/*
 * A JTextField with an IntegerModel hooked up to it.
 */
public class IntegerField extends JTextField implements IntegerModelListener {

	protected IntegerModel model = null;
	protected boolean ignoreDocumentChanges;
	protected boolean ignoreModelChanges;

	public IntegerField() {
		this(new DefaultIntegerModel());
	}

	public IntegerField(IntegerModel model) {
		ignoreDocumentChanges = false;
		ignoreModelChanges = false;
		initDocumentListener();
		setModel(model);
	}

	public IntegerModel getModel() { return model; }
	protected void setModel(IntegerModel model) {
		if (this.model != null) {
			this.model.getListeners().remove(this);
		}
		this.model = model;
		this.model.getListeners().add(this);
		ignoreDocumentChanges = false;
		updateText();
	}

	protected void updateText() {
		try {
			Document d = getDocument();
			// The removal happens before the flag is raised, so clearing the text still reaches
			// updateModel, which stores -1 for the empty field.
			d.remove(0,d.getLength());
			ignoreDocumentChanges = true;
			d.insertString(0, String.valueOf(model.getValue()), null);
			ignoreDocumentChanges = false;
		} catch (BadLocationException exc) {
			ignoreDocumentChanges = false;
			throw new RuntimeException(exc);
		}
	}

	protected void updateModel() {
		if (model == null) return;
		try {
			ignoreModelChanges = true;
			// Text that is empty or not a whole number, such as "12a", stores -1. The flag also
			// stays raised for that fallback write and is cleared in finally.
			model.setValue(Integer.valueOf(getText()));
		} catch (Exception exc) {
			model.setValue(-1);
		} finally {
			ignoreModelChanges = false;
		}
	}

	protected void documentChanged() {
		if (!ignoreDocumentChanges) updateModel();
	}

	protected void initDocumentListener() {
		DocumentListener dl = new DocumentListener() {

			public void changedUpdate(DocumentEvent e) { documentChanged(); }
			public void insertUpdate(DocumentEvent e) { documentChanged(); }
			public void removeUpdate(DocumentEvent e) { documentChanged(); }

		};
		getDocument().addDocumentListener(dl);
	}

	public void integerModelChanged(IntegerModel im) {
		if (ignoreModelChanges) return;
		setText(String.valueOf(im.getValue()));
	}

}
