/*
 * Holds one line of generated code as a string, together with the methods, fields and imports
 * inherited from SourceCode. Two instances are equal only when the inherited collections match and
 * the texts are equal.
 */
package jui.export;

/**
 * SourceCode representing a single expression such as "component.setText("...")".
 */
public class ExpressionSourceCode extends SourceCode {

	private String text;

	public ExpressionSourceCode(String text) {
		this.text = text;
	}

	public String toString() {
		return text+":"+super.toString();
	}

	public int hashCode() {
		throw new IllegalStateException("Not implemented.");
	}

	public boolean equals(Object o) {
		// The inherited collections are compared first, then the text; a null text on this side
		// throws.
		if (!super.equals(o)) return false;
		if (!(o instanceof ExpressionSourceCode)) return false;
		ExpressionSourceCode other = (ExpressionSourceCode) o;
		return text.equals(other.text);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
