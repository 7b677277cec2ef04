/*
 * Filename suffixes, with leading dots, for serialized, layout and XML files.
 */
package jui;

public interface FileExtensions {
	String SERIALIZED_OBJECT_EXTENSION = ".sob";
	String XML_LAYOUT_EXTENSION = ".lyt";
	String XML_EXTENSION = ".xml";
}
