/*
 * Text field bound to a double model. Every document insert, remove or change parses the text into
 * the model, and model changes replace the text. The document is a DoubleDocument whose edits
 * raise a flag, so a model event fired during the document's own edit does not reset the text.
 */
package jui.view.fields;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import jui.model.DefaultDoubleModel;
import jui.model.DoubleDocument;
import jui.model.DoubleModel;
import jui.model.DoubleModelListener;

public class DoubleTextField extends JTextField implements DoubleModelListener {

	protected DoubleModel model = null;
	protected boolean ignoreModelChange;

	public DoubleTextField() {
		this(new DefaultDoubleModel());
	}
	
	public DoubleTextField(DoubleModel model) {
		initDocumentListener();
		setModel(model);
	}

	public DoubleModel getModel() { return model; }
	protected void setModel(DoubleModel model) {
		if (this.model != null) {
			this.model.getListeners().remove(this);
		}
		this.model = model;
		this.model.getListeners().add(this);
		ignoreModelChange = false;
		updateText();
	}

	protected void updateText() {
		try {
			Document d = getDocument();
			d.remove(0,d.getLength());			
			d.insertString(0, String.valueOf(model.getValue()), null);
		} catch (BadLocationException exc) {}	
	}

	protected void updateModel() {
		if (model == null) return;
		try {
			// Text that cannot be parsed, including an empty field, stores -1.0. Because
			// updateText removes all text before inserting, the model briefly holds -1.0 before
			// receiving the new value.
			model.setValue(Double.valueOf(getText()).doubleValue());
		} catch (Exception exc) {
			model.setValue(-1.0);
		}
	}		

	protected void initDocumentListener() {
		DocumentListener dl = new DocumentListener() {

			public void changedUpdate(DocumentEvent e) { updateModel(); }
			public void insertUpdate(DocumentEvent e) { updateModel(); }
			public void removeUpdate(DocumentEvent e) { updateModel(); }

		};
		getDocument().addDocumentListener(dl);
	}

	/**
	 * The flag stays raised only while each edit runs, which covers the listener's write to the
	 * model and the model event that write causes.
	 */
	protected Document createDefaultModel() {
		return new DoubleDocument() {
			public void insertString(int offs, String s, AttributeSet a) throws BadLocationException {
				ignoreModelChange = true;
				super.insertString(offs,s,a);
				ignoreModelChange = false;
			}
			public void remove(int offs, int len) throws BadLocationException {
				ignoreModelChange = true;
				super.remove(offs,len);
				ignoreModelChange = false;
			}
		};
	}
	
	public void doubleModelChanged(DoubleModel im) {
		if (ignoreModelChange) return;
		setText(String.valueOf(im.getValue()));
	}

}
