package jui.model;

/**
 * One named int constant, a public static field such as JLabel.CENTER, with the label a combo box
 * shows for it.
 */
public class IntegerLabel {
	protected String label;
	protected Class fieldClass;
	protected String fieldName;
	protected int value;

	/**
	 * The field is read here, so a misspelled name fails at once with NoSuchFieldException.
	 */
	public IntegerLabel(String label, Class fieldClass, String fieldName) throws NoSuchFieldException, IllegalAccessException {
		this.label = label;
		this.fieldClass = fieldClass;
		this.fieldName = fieldName;
		this.value = fieldClass.getField(fieldName).getInt(null);
	}

	public Class getFieldClass() {
		return fieldClass;
	}

	public String getFieldName() {
		return fieldName;
	}

	public int getValue() {
		return value;
	}

	public String toString() {
		return label;
	}
}
