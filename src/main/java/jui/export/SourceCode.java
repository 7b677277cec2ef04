/*
 * Collects pieces of generated code (methods, member variables and imports) so that pieces from
 * several sources can be merged with add. Methods and fields keep insertion order and may repeat,
 * while imports are a set, so merging removes duplicate imports. The getters return the live
 * collections, which the source writer reads directly.
 */
package jui.export;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * Class representing a collection of methods and member variables.
 */
public class SourceCode {

	/**
	 * Methods and member variables are Vectors, so their order is kept and the writer emits them
	 * in that order.
	 */
	private Collection methods; // of Method objects
	private Collection memberVariables; // of MemberVariable objects
	private Set imports; // of String objects refering to full class names (java.lang.String)

	
	public SourceCode() {
		methods = new Vector();
		memberVariables = new Vector();
		imports = new HashSet();
	}
	

	/**
	 * Appends the other source's methods and fields after the existing ones and unions the
	 * imports; src must not be null.
	 */
	public void add(SourceCode src) {
		methods.addAll(src.getMethods());
		imports.addAll(src.getImports());
		memberVariables.addAll(src.getMemberVariables());
	}
	
	public void addMemberVariable(MemberVariable mv) {
		memberVariables.add(mv);
	}

	public void addMethod(Method method) {
		methods.add(method);
	}

	public void addImport(String className) {
		imports.add(className);
	}

	public String toString() {
		return methods+":"+memberVariables+":"+imports;
	}
	
	public int hashCode() {
		throw new IllegalStateException("Not implemented.");
	}

	/**
	 * Methods and fields must match position by position, since list equality is ordered, while
	 * imports are compared regardless of order.
	 */
	public boolean equals(Object o) {
		if (o==null) return false;
		if (!(o instanceof SourceCode)) return false;
		SourceCode other = (SourceCode) o;
		return methods.equals(other.methods) && memberVariables.equals(other.memberVariables) &&
						setsEqual(imports, other.imports); 
	}

	/**
	 * Equal sizes plus every element of one being contained in two means both sets hold the same
	 * elements; {A, B} against {B, A} passes both checks.
	 */
	private boolean setsEqual(Set one, Set two) {
		if (one.size()!=two.size()) return false;
		Iterator i = one.iterator();
		while (i.hasNext()) {
			if (!two.contains(i.next())) return false;
		}
		return true;
	}

	public Set getImports() {
		return imports;
	}

	public Collection getMethods() {
		return methods;
	}

	private Collection getInitMethods(Collection memberVars) {
		Collection ret = new Vector(memberVars.size());
		Iterator i = memberVars.iterator();
		while (i.hasNext()) {
			MemberVariable mv = (MemberVariable) i.next();
			ret.add(mv.getInitMethod());
		}
		return ret;
	}

	public Collection getMemberVariables() {
		return memberVariables;
	}
}
