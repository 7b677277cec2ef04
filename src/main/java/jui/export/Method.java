/*
 * Holds a named, parameterless method body as an ordered list of source lines, and the
 * two-argument constructor starts the body with one line. getLines returns the live list, so lines
 * added to it change this method. Equality compares the name and the lines in order.
 */
package jui.export;

import java.util.List;
import java.util.Vector;

/**
 * Class encapsulating a simple method for exporting.
 */
public class Method {

	private String name;
	private List lines;

	public Method(String name) {
		this.name = name;
		lines = new Vector();
	}

	public Method(String name, String line) {
		this(name);
		lines.add(line);
	}


	public int hashCode() {
		throw new IllegalStateException("Not implemented.");
	}

	public String toString() {
		return "[Method:"+name+":"+lines+"]";
	}

	public boolean equals(Object o) {
		if (o==null || (!(o instanceof Method))) return false;
		Method other = (Method) o;
		return name.equals(other.name) && lines.equals(other.lines);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List getLines() {
		return lines;
	}

	public void setLines(List lines) {
		this.lines = lines;
	}
}
