/*
 * String field whose text may be a key in an i18n table. A known key is stored in the model
 * together with the table's bundle name, the model's value becomes that key's term, and the text
 * is drawn in blue. Any other text is stored as it is, with key and bundle cleared.
 */
package jui.view.fields;

import java.awt.Color;

import jui.i18n.I18nTableModel;
import jui.i18n.I18nTermsListener;
import jui.model.PropertyI18nStringModel;

/*
 * A StringField whose text can be an i18n key; known keys are shown in blue.
 */
public class I18nStringField extends StringField implements I18nTermsListener {

	private I18nTableModel i18nModel;

	public I18nStringField(PropertyI18nStringModel model, I18nTableModel i18n) {
		super(model);
		i18nModel = i18n;
		i18nModel.getListeners().addWeak(this);
		updateForeground();
	}


	/**
	 * A change to the table runs the key lookup again on the current text.
	 */
	public void i18nTermsChanged() {
		updateModel();
	}

	protected void updateText() {
		super.updateText();
		updateForeground();
	}

	public PropertyI18nStringModel getI18nStringModel() {
		return (PropertyI18nStringModel)super.getModel();
	}

	protected void updateModel() {
		if (i18nModel.containsKey(getText())) {
			getI18nStringModel().setKeyAndBundle(getText(), i18nModel.getBundleName());
			safelySetModelValue(i18nModel.getTerm(getText()));
		} else {
			getI18nStringModel().setKeyAndBundle(null,null);
			super.updateModel();
		}
		updateForeground();
	}

	
	private void updateForeground() {
		// The superclass constructor calls the overridden updateText before i18nModel is assigned,
		// so it is null then.
		if (i18nModel == null) return;
		String text = getText();
		boolean contains = i18nModel.containsKey(text);
		setForeground(text == null ? Color.BLACK : contains ? Color.BLUE : Color.BLACK);
	}


}
