/*
 * Receives LayoutModel changes; data is the new wrapper for COMPONENT_ADDED and null for
 * REPAINT_NEEDED.
 */
package jui;

public interface LayoutModelListener extends LayoutModelEvent {
    
    void layoutModelChanged(LayoutModel model, LayoutModelEvent e, Object data);
    
}
