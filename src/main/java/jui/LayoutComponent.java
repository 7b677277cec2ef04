/*
 * Wraps a Swing component being edited so it can be shown in the layout area. It repaints whenever
 * the wrapped component gains or loses children, and it draws a red outline while selected.
 */
package jui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.JComponent;

import jui.view.ComponentHolder;

public class LayoutComponent extends ComponentHolder {
    
    protected boolean selected  = false;
    
    public LayoutComponent(JComponent comp) {
        super(comp);
        addSourceContainerListener();
    }
    
    protected void addSourceContainerListener() {
        getSource().addContainerListener(new ContainerListener() {
            public void componentAdded(ContainerEvent e) {
                LayoutComponent.this.repaint();
            }
            public void componentRemoved(ContainerEvent e) {
                LayoutComponent.this.repaint();
            }
        });
    }
    
    public String toString() {
        String name = getSource().getName();
        if (name != null)
            return name;
            
        return getSource().getClass().toString();
    }
    
    public void setSelected(boolean b) {
        if (b != selected) {
            selected = b;
            repaint();
        }
    }
    
    public boolean getSelected() {
        return selected;
    }
    
    public void paint(Graphics g) {
        // The wrapped component is validated first so its children are laid out before they are
        // painted.
        getSource().validate();
        super.paint(g);
        if (selected) {
            g.setColor(Color.red);
            // Subtracting 1 from width and height keeps the outline's right and bottom edges
            // inside the component's own area.
            g.drawRect(0,0,getWidth()-1,getHeight()-1);
        }
    }
}
