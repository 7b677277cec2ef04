package jui.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a DoubleTextField. An insert after which the text could no longer become a decimal
 * number, such as a letter or a second point, is refused.
 */
public class DoubleDocument extends PlainDocument {
	/**
	 * Matches every beginning of a decimal number: "", "-", "1.", "1.5e", "1.5E-3".
	 */
	protected static String DECIMAL_START = "[-+]?[0-9]*\\.?[0-9]*([eE][-+]?[0-9]*)?";

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null) return;
		String current = getText(0, getLength());
		String result = current.substring(0, offs) + str + current.substring(offs);
		if (!result.matches(DECIMAL_START)) return;
		super.insertString(offs, str, a);
	}
}
