/*
 * Describes a field of the generated class by its type name, variable name and the Method that
 * initializes it. buildExportString renders the declaration, so type JLabel and name var0 give
 * public JLabel var0;. Equality compares all three parts, and the writer calls the init method
 * from the generated constructor before adding the field.
 */
package jui.export;

/**
 * Class representing a member variable in a container.
 */
public class MemberVariable {

	private String type;
	private String name;
	private Method initMethod;

	public MemberVariable(String type, String name, Method initMethod) {
		this.type = type;
		this.name = name;
		this.initMethod = initMethod;
	}

	public String buildExportString() {
		return "public "+type+" "+name+";";
	}


	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean equals(Object o) {
		if (o==null || (!(o instanceof MemberVariable))) return false;
		MemberVariable other = (MemberVariable) o;
		return type.equals(other.type) && 
						name.equals(other.name) &&
						initMethod.equals(other.initMethod);
	}

	public int hashCode() {
		throw new IllegalStateException("Not implemented");
	}

	public String toString() {
		return "[MemberVariable: "+type+", "+name+", "+initMethod+"]";
	}

	public Method getInitMethod() {
		return initMethod;
	}


}
