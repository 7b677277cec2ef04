package jui;

/**
 * Event types sent to LayoutModel listeners.
 */
public interface LayoutModelEvent {
    /**
     * Event types are identity constants, so compare them with ==.
     */
    public static LayoutModelEvent REPAINT_NEEDED = new LayoutModelEvent() { };
    public static LayoutModelEvent COMPONENT_ADDED = new LayoutModelEvent() { } ;
}
