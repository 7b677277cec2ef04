package jui.export;

import javax.swing.JComponent;

/**
 * Class to generate unique names for variables when exporting code.
 */
public class NameGenerator {

	private int index = 0;

	/**
	 * Returns the component's own name if it has one. Otherwise returns var0, var1, and so on,
	 * counted per generator instance.
	 */
	public String getUniqueName(JComponent comp) {
		if (comp.getName()!=null) return comp.getName();

		return "var"+(index++);
	}
}
