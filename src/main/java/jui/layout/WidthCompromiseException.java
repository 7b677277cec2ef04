/*
 * Unchecked error holding the two nodes whose widths could not be reconciled, printed by toString
 * for diagnosis.
 */
package jui.layout;

public class WidthCompromiseException extends RuntimeException {
	private BoxTreeNode one;
	private BoxTreeNode two;

	public WidthCompromiseException(BoxTreeNode one, BoxTreeNode two) {
		this.one = one;
		this.two = two;
	}

	public String toString(){
		return "WidthCompromiseException: " + one + "\n:\n" + two;
	}
}
