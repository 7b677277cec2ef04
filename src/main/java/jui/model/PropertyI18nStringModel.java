package jui.model;

import java.beans.IntrospectionException;

/**
 * A string property whose text may come from an i18n key. The key and the bundle name are kept
 * for the source export; both are null for plain text.
 */
public class PropertyI18nStringModel extends PropertyStringModel {
	protected String key;
	protected String bundle;

	public PropertyI18nStringModel(Object object, String property) throws IntrospectionException {
		super(object, property);
	}

	/**
	 * The key where the text came from one, so that a field shows the key rather than its term.
	 */
	public String getValue() {
		return key != null ? key : super.getValue();
	}

	public String getKey() {
		return key;
	}

	public String getBundle() {
		return bundle;
	}

	public void setKeyAndBundle(String key, String bundle) {
		this.key = key;
		this.bundle = bundle;
	}
}
