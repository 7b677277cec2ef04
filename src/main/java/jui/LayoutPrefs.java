/*
 * Shared pixel spacings that classes implementing this interface use for insets between borders,
 * labels, components and groups.
 */
package jui;

/**
 * Some common pixel dimensions used to layout components.
 */
public interface LayoutPrefs {
	
	final public static int BORDER_SPACING = 12;
	final public static int WHITE_PIXEL_BORDER_SPACING = 11;
	
	final public static int COMMAND_BUTTON_SPACING = 17;
	final public static int GROUP_SPACING = 11;

	/**
	 * Defined as BORDER_SPACING, so changing the border spacing also changes the label spacing.
	 */
	final public static int LABEL_SPACING = BORDER_SPACING;
	final public static int COMPONENT_SPACING = 6;

	final public static int BUTTON_SPACING = 5;
	final public static int VERTICAL_RADIO_BUTTON_SPACING = 5;
    final public static int VERTICAL_CHECK_BOX_SPACING = 5;
}
