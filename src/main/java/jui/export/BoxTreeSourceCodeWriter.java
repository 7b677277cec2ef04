/*
 * Turns an ExpressionSourceCode into the text of a complete Java class extending JPanel: package
 * line, imports, public fields, a constructor, the collected methods and one init method per
 * field. The generated constructor calls each field's init method and adds that field to the panel
 * in field order, then installs a BoxTreeLayout built from the expression text and revalidates.
 * All output is built in one StringBuffer handed to each private helper.
 */
package jui.export;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Class to create java files which can use box tree.
 */
public class BoxTreeSourceCodeWriter {

	public static String buildFileString(ExpressionSourceCode source, String packageName, String className) {
		
		// The imports are copied into a new Vector, so the two fixed imports do not change the
		// source's own import set; a Vector keeps duplicates, so an import already in the source
		// is written twice.
		Collection tempImports = new Vector();
		tempImports.addAll(source.getImports());
		tempImports.add("jui.layout.BoxTreeLayout");
		tempImports.add("javax.swing.JPanel");
		
		StringBuffer ret = new StringBuffer();
		// An empty package name means the default package, so no package line is written; a null
		// name throws here.
		if (packageName.length() > 0) {
			ret.append("package ").append(packageName).append(";\n\n"); 
		}
		writeImports(tempImports, ret);
		ret.append("\n");
		ret.append("public class ").append(className).append(" extends JPanel {\n\n");
		writeMemberVariables(source.getMemberVariables(), ret);
		ret.append("\n");
		writeConstructor(source, className, ret);
		ret.append("\n");
		writeMethods(source.getMethods(), ret);
		ret.append("\n");
		// Each field's init method is written after the source's own methods, since the generated
		// constructor calls it by name.
		writeMethods(getInitMethods(source.getMemberVariables()), ret);
		ret.append("\n");
		ret.append("\n}\n");
		return ret.toString();
	}

	
	private static void writeImports(Collection imps, StringBuffer ret) {
		Iterator i = imps.iterator();
		while (i.hasNext()) {
			ret.append("import ").append(i.next().toString()).append(";\n");
		}
	}

	private static void writeMemberVariables(Collection vars, StringBuffer buf) {
		Iterator i = vars.iterator();
		while (i.hasNext()) {
			MemberVariable mv = (MemberVariable) i.next();
			buf.append("\t").append(mv.buildExportString()).append("\n");
		}
	}

	private static void writeMethods(Collection methods, StringBuffer buf) {
		Iterator i = methods.iterator();
		while (i.hasNext()) {
			Method m = (Method) i.next();
			// Every method is written as a private no-argument void method, with each stored line
			// indented two tabs and copied verbatim.
			buf.append("\tprivate void ").append(m.getName()).append("() {\n");
			Iterator j = m.getLines().iterator();
			while (j.hasNext()) {
				String s = (String) j.next();
				buf.append("\t\t").append(s).append("\n");
			}
			buf.append("\t}\n");
		}
	}
	
	private static Collection getInitMethods(Collection memberVars) {
		Collection ret = new Vector(memberVars.size());
		Iterator i = memberVars.iterator();
		while (i.hasNext()) {
			MemberVariable mv = (MemberVariable) i.next();
			ret.add(mv.getInitMethod());
		}
		return ret;
	}
	
	
	/**
	 * Order matters: each field is initialized before it is added, and the layout is set only
	 * after all fields are added. The expression text is pasted unchanged as the BoxTreeLayout
	 * argument, so it must be a valid Java expression for the output to compile.
	 */
	private static void writeConstructor(ExpressionSourceCode source, String className, StringBuffer buf) {
		buf.append("\tpublic ").append(className).append("() {\n");
		Iterator i = source.getMemberVariables().iterator();
		while (i.hasNext()) {
			MemberVariable mv = (MemberVariable) i.next();
			Method m = mv.getInitMethod();
			buf.append("\t\t").append(m.getName()).append("();\n");
			buf.append("\t\tadd(").append(mv.getName()).append(");\n");
		}
		buf.append("\t\tsetLayout(new BoxTreeLayout(").append(source.getText()).append("));\n");
		buf.append("\t\trevalidate();\n");
		buf.append("\t}");
	}
}
