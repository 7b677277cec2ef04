/*
 * Splits a fully qualified class name at its last dot, so javax.swing.JPanel gives javax.swing and
 * JPanel; with no dot the package is empty.
 */
package jui.export;

/**
 * Class which has static String utility methods.
 */
public class Strings {

	public static String getPackage(String fullClassName) {
		int dotIndex = fullClassName.lastIndexOf('.');
		return dotIndex==-1 ? "" : fullClassName.substring(0, dotIndex);
	}

	public static String getShortClassName(String fullClassName) {
		int dotIndex = fullClassName.lastIndexOf('.');
		return dotIndex==-1 ? fullClassName : fullClassName.substring(dotIndex+1);
	}

}
