/*
 * Turns mouse input over the wrapped components into selecting, moving and resizing. The handlers
 * treat the event component's parent as the LayoutComponent wrapper. Hovering within
 * RESIZE_EDGE_SIZE pixels of an edge sets resizeDirection and the cursor. A press then starts a
 * resize if a direction is set, and a move otherwise. Drags update bounds and sweet spots as the
 * mouse moves, and the release snaps to the best sweet spots and rebuilds the layout.
 * Popup-trigger events open a ComponentPopupMenu and record the action point.
 */
package jui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import jui.layout.ResizeDirection;
import jui.util.Alg;

public class LayoutMouseListener implements MouseListener, MouseMotionListener, ResizeDirection {
    /**
     * Thickness in pixels of the border band that counts as a resize handle; every hover test
     * reads it.
     */
    public static int RESIZE_EDGE_SIZE = 3;
    
    protected LayoutModel     model;
    /**
     * Set only by updateCursor while hovering and cleared on release; its value when the mouse is
     * pressed decides between resize and move.
     */
    protected ResizeDirection resizeDirection;
    protected boolean         resizing;
    /**
     * Last mouse position in the container's coordinates; each drag moves the selection by the
     * distance from it and then replaces it.
     */
    protected Point           moveOffsetPoint;
    protected boolean         moving;
    protected ComponentPopupMenu popup;
    
    /* -- Constructors --------------------------------------------------- */
    
    public LayoutMouseListener(LayoutModel model) {
        this.model              = model;
        this.resizeDirection    = null;
        this.resizing           = false;
        this.moveOffsetPoint    = null;
        this.moving             = false;
        this.popup              = new ComponentPopupMenu(model);
    }
    
    /* -- Mouse Listener ------------------------------------------------- */
    
    public void mouseClicked(MouseEvent e) {
        // Shift-click toggles the wrapper in the selection; a plain click makes it the only
        // selected wrapper.
        if (popupShown(e))
            return;
            
        LayoutComponent comp = (LayoutComponent)(e.getComponent().getParent());
        if (e.isShiftDown()) {
            model.getSelectionModel().swapSelection(comp);
        } else {
            model.getSelectionModel().clearSelection();
            model.getSelectionModel().selectComponent(comp);
        }
    }
    
    public void mousePressed(MouseEvent e) {
        LayoutComponent comp = (LayoutComponent)e.getComponent().getParent();
        // A resize makes the wrapper the only selection because finishResizing works on one
        // selected component; a move keeps the selection so a group can be dragged together.
        if (resizeDirection != null) {
            model.getSelectionModel().clearSelection();
            model.getSelectionModel().selectComponent(comp);
            resizing = true;
        } else {
            moving = true;
            // Kept in container coordinates so later drag points, converted the same way, stay
            // comparable while the wrapper itself moves.
            moveOffsetPoint = SwingUtilities.convertPoint(comp, e.getPoint(), comp.getParent());
        }
        if (popupShown(e))
            return;
    }
    
    /**
     * Shifts each wrapper by offs; finishMoving uses it to apply one snap offset to the whole
     * selection.
     */
    protected void offsetComponents(Collection comps, Dimension offs) {
        Iterator i = comps.iterator();
        while (i.hasNext()) {
            LayoutComponent comp = (LayoutComponent)i.next();
            comp.setLocation(comp.getX()+offs.width, comp.getY()+offs.height);
        }
    }
    
    /**
     * Snaps the selection as one block: the offset is worked out for the union of the selected
     * bounds against the current sweet spots, then applied to every selected wrapper before the
     * spots are cleared and the layout is rebuilt.
     */
    protected void finishMoving() {
        Collection selected = model.getSelectionModel().getSelectedComponents();
        Rectangle bnds = Alg.getUnionBounds(selected);
        Dimension offs = model.getSweetSpotDetector().getOffsetForBestSweetSpots(bnds, model.getSweetSpots().getCollection());
        offsetComponents(selected, offs);
        model.clearSweetSpots();
        model.updateLayout();
    }
    
    protected void finishResizing() {
        // Snaps the selected wrapper's bounds to the sweet spots, then applies the minimum and
        // maximum sizes for the active direction so the snapped bounds still fit them;
        // resizeDirection is still set here because mouseReleased clears it only afterwards.
        LayoutComponent comp = model.getSelectionModel().getSelectedComponent();
        Rectangle bounds = model.getSweetSpotDetector().getBoundsForBestSweetSpots(comp.getBounds(), model.getSweetSpots().getCollection());
        fillToMinimum(comp, bounds, resizeDirection);
        trimToMaximum(comp, bounds, resizeDirection);
        comp.setBounds(bounds);
        comp.setPreferredSize(new Dimension(comp.getSize()));
        comp.revalidate();
        model.clearSweetSpots();
        model.updateLayout();
    }
    
    public void mouseReleased(MouseEvent e) {
        // The finish methods must run before the flags and resizeDirection are reset, since they
        // read that state.
        if (moving)
            finishMoving();
        else if (resizing)
            finishResizing();
            
        moving = false;
        resizing = false;
        resizeDirection = null;
        if (popupShown(e))
            return;
    }
    
    public void mouseDragged(MouseEvent e) {
        // A resize passes the raw event coordinates, local to the event component; a move converts
        // them to container coordinates to match moveOffsetPoint.
        LayoutComponent comp = (LayoutComponent)e.getComponent().getParent();
        if (resizing) {
            resizeComponent(comp, e.getX(), e.getY());
        } else if (moving) {
            Point p = SwingUtilities.convertPoint(comp, e.getPoint(), comp.getParent());
            moveSelectedComponents(p);
        }
    }
    
    protected void moveSelectedComponents(Point newMousePoint) {
        // Moves in steps: each drag shifts every selected wrapper by the mouse change since the
        // last event. With the offset at (100,50) and the mouse now at (104,47), each wrapper
        // moves by (4,-3) and the offset becomes (104,47). A single selection uses the one-wrapper
        // sweet-spot update.
        Collection selected = model.getSelectionModel().getSelectedComponents();
        int xDiff = newMousePoint.x - moveOffsetPoint.x;
        int yDiff = newMousePoint.y - moveOffsetPoint.y;
        Iterator i = selected.iterator();
        while (i.hasNext()) {
            JComponent comp = (JComponent)i.next();
            int compX = comp.getX();
            int compY = comp.getY();
            comp.setLocation(compX+xDiff,compY+yDiff);
        }
        if (selected.size() == 1)
            model.updateSweetSpots((LayoutComponent)(selected.iterator().next()));
        else
            model.updateSweetSpots(selected);
    
        moveOffsetPoint = newMousePoint;
        
        model.doRepaint();
    }
    
    public void mouseMoved(MouseEvent e) {
        updateCursor(e.getComponent(), e.getPoint());
    }
    
    public void mouseEntered(MouseEvent e) { }
    public void mouseExited(MouseEvent e) { }
    
    /* -- Utility Methods ------------------------------------------------ */
    
    protected boolean popupShown(MouseEvent e) {
        // The event point, in the event component's coordinates, becomes the model's action point
        // for components added from the popup.
        if (e.isPopupTrigger()) {
            model.setActionPoint(e.getPoint());
            popup.show(e.getComponent(), e.getX(), e.getY());
            return true;
        }
        return false;
    }
    
    /**
     * Grows the bounds to the minimum size by moving the edge being dragged, so the opposite edge
     * stays where it is.
     */
    protected void fillToMinimum(JComponent component, Rectangle bounds, ResizeDirection rd) {
        Dimension minimumSize = component.getMinimumSize();
        fillWidth(bounds, minimumSize.width, rd);
        fillHeight(bounds, minimumSize.height, rd);
    }
    
    /**
     * West-side drags grow to the left: x 50, width 20 and minimum 30 give x 40, width 30.
     * East-side drags only widen, and NORTH or SOUTH leave the width unchanged.
     */
    protected void fillWidth(Rectangle bounds, int minWidth, ResizeDirection rd) {
        if (bounds.width >= minWidth)
            return;
            
        if (rd == ResizeDirection.NORTHWEST || rd == ResizeDirection.WEST || rd == ResizeDirection.SOUTHWEST) {
            bounds.x = bounds.x - (minWidth - bounds.width);
            bounds.width = minWidth;
        } else if (rd == ResizeDirection.NORTHEAST || rd == ResizeDirection.EAST || rd == ResizeDirection.SOUTHEAST) {
            bounds.width = minWidth;
        }
    }
    
    /**
     * The same rule applies vertically: north-side drags move y up by the shortfall, south-side
     * drags only add height, and WEST or EAST leave the height unchanged.
     */
    protected void fillHeight(Rectangle bounds, int minHeight, ResizeDirection rd) {
        if (bounds.height >= minHeight)
            return;
            
        if (rd == ResizeDirection.NORTHWEST || rd == ResizeDirection.NORTHEAST || rd == ResizeDirection.NORTH) {
            bounds.y = bounds.y - (minHeight - bounds.height);
            bounds.height = minHeight;
        } else if (rd == ResizeDirection.SOUTHWEST || rd == ResizeDirection.SOUTHEAST || rd == ResizeDirection.SOUTH) {
            bounds.height = minHeight;
        } 
    }
    
    protected void trimToMaximum(JComponent component, Rectangle bounds, ResizeDirection rd) {
        Dimension maximumSize = component.getMaximumSize();
        trimWidth(bounds, maximumSize.width, rd);
        trimHeight(bounds, maximumSize.height, rd);
    }
    
    /**
     * Works like fillWidth in the other direction: west-side drags move x right by the excess, so
     * x 10, width 120 and maximum 100 give x 30, width 100.
     */
    protected void trimWidth(Rectangle bounds, int maxWidth, ResizeDirection rd) {
        if (bounds.width <= maxWidth)
            return;
            
        if (rd == ResizeDirection.NORTHWEST || rd == ResizeDirection.WEST || rd == ResizeDirection.SOUTHWEST) {
            bounds.x = bounds.x + (bounds.width - maxWidth);
            bounds.width = maxWidth;
        } else if (rd == ResizeDirection.NORTHEAST || rd == ResizeDirection.EAST || rd == ResizeDirection.SOUTHEAST) {
            bounds.width = maxWidth;            
        }
    }
    
    /**
     * North-side drags move y down by the excess height; south-side drags only cut the height.
     */
    protected void trimHeight(Rectangle bounds, int maxHeight, ResizeDirection rd) {
        if (bounds.height <= maxHeight)
            return;
            
        if (rd == ResizeDirection.NORTHWEST || rd == ResizeDirection.NORTHEAST || rd == ResizeDirection.NORTH) {
            bounds.y = bounds.y + (bounds.height - maxHeight);
            bounds.height = maxHeight;
        } else if (rd == ResizeDirection.SOUTHWEST || rd == ResizeDirection.SOUTHEAST || rd == ResizeDirection.SOUTH) {
            bounds.height = maxHeight;
        }
    }
    
    /**
     * Mouse coordinates are taken as offsets from the wrapper's top-left corner. For north and
     * west edges they are subtracted from the size and added to the position; for south and east
     * edges they become the new size. For example, NORTHWEST at (100,100) with size 80x60 and the
     * mouse at (-5,10) gives bounds (95,110,85,50).
     */
    protected void resizeComponent(LayoutComponent component, int mouseX, int mouseY) {
        Rectangle newBounds = new Rectangle(0,0,0,0);
        int x = component.getX();
        int y = component.getY();
        int width = component.getWidth();
        int height = component.getHeight();
        
        if (resizeDirection == ResizeDirection.NORTHWEST) {
            int newWidth = (mouseX > 0) ? width - mouseX : width - mouseX;
            int newHeight = (mouseY > 0) ? height - mouseY : height - mouseY;
            newBounds.setRect(x+mouseX, y+mouseY, newWidth, newHeight);
        } else if (resizeDirection == ResizeDirection.NORTHEAST) {
            // For east-side edges, a mouse x of zero or less falls back to the minimum width
            // instead of producing an empty or negative width.
            int newWidth = (mouseX > 0) ? mouseX : component.getMinimumSize().width;
            int newHeight = (mouseY > 0) ? height - mouseY : height - mouseY;
            newBounds.setRect(x, y+mouseY, newWidth, newHeight);        
        } else if (resizeDirection == ResizeDirection.NORTH) {
            int newHeight = (mouseY > 0) ? height - mouseY : height - mouseY;
            newBounds.setRect(x, y+mouseY, width, newHeight);
        } else if (resizeDirection == ResizeDirection.WEST) {
            int newWidth = (mouseX > 0) ? width - mouseX : width - mouseX;
            newBounds.setRect(x+mouseX, y, newWidth, height);
        } else if (resizeDirection == ResizeDirection.EAST) {
            int newWidth = (mouseX > 0) ? mouseX : component.getMinimumSize().width;
            newBounds.setRect(x, y, newWidth, height);
        } else if (resizeDirection == ResizeDirection.SOUTHWEST) {
            int newWidth = (mouseX > 0) ? width - mouseX : width - mouseX;
            int newHeight = (mouseY > 0) ? mouseY : component.getMinimumSize().height;
            newBounds.setRect(x+mouseX, y, newWidth, newHeight);
        } else if (resizeDirection == ResizeDirection.SOUTHEAST) {
            int newWidth = (mouseX > 0) ? mouseX : component.getMinimumSize().width;
            int newHeight = (mouseY > 0) ? mouseY : component.getMinimumSize().height;
            newBounds.setRect(x, y, newWidth, newHeight);
        } else if (resizeDirection == ResizeDirection.SOUTH) {
            int newHeight = (mouseY > 0) ? mouseY : component.getMinimumSize().height;
            newBounds.setRect(x, y, width, newHeight);
        } else {
            // No direction is set, so there is nothing to resize.
            return;
        }
        
        fillToMinimum(component, newBounds, resizeDirection);
        trimToMaximum(component, newBounds, resizeDirection);
        
        component.setBounds(newBounds);
        component.setPreferredSize(new Dimension(component.getSize()));        
        component.revalidate();
        // The layout and sweet spots are refreshed on every drag step, so the box tree follows the
        // resize as it happens.
        model.updateLayout();
        model.updateSweetSpots(component);
        
        model.doRepaint();
    }
    
    protected void updateCursor(Component component, Point mousePoint) {
        // Tests the bands in a fixed order (north, NW, NE, west, east, south, SW, SE), and the
        // first match sets both the cursor and resizeDirection for mousePressed to read. Outside
        // every band, resizeDirection is cleared so that a press starts a move.
        Dimension size = component.getSize();
        
        int cursorType = Cursor.DEFAULT_CURSOR;
        
        if (isMouseAtNorth(mousePoint, size)) {
            cursorType = Cursor.N_RESIZE_CURSOR;
            resizeDirection = ResizeDirection.NORTH;
        } else if (isMouseAtNorthWest(mousePoint, size)) {
            cursorType = Cursor.NW_RESIZE_CURSOR;
            resizeDirection = ResizeDirection.NORTHWEST;
        } else if (isMouseAtNorthEast(mousePoint, size)) {
            cursorType = Cursor.NE_RESIZE_CURSOR;
            resizeDirection = ResizeDirection.NORTHEAST;
        } else if (isMouseAtWest(mousePoint, size)) {
            cursorType = Cursor.W_RESIZE_CURSOR;
            resizeDirection = ResizeDirection.WEST;
        } else if (isMouseAtEast(mousePoint, size)) {
            cursorType = Cursor.E_RESIZE_CURSOR;
            resizeDirection = ResizeDirection.EAST;
        } else if (isMouseAtSouth(mousePoint, size)) {
            cursorType = Cursor.S_RESIZE_CURSOR;
            resizeDirection = ResizeDirection.SOUTH;
        } else if (isMouseAtSouthWest(mousePoint, size)) {
            cursorType = Cursor.SW_RESIZE_CURSOR;
            resizeDirection = ResizeDirection.SOUTHWEST;
        } else if (isMouseAtSouthEast(mousePoint, size)) {
            cursorType = Cursor.SE_RESIZE_CURSOR;
            resizeDirection = ResizeDirection.SOUTHEAST;
        } else {
            resizeDirection = null;
            component.setCursor(Cursor.getDefaultCursor());
            return;
        }
        
        Cursor cursor = Cursor.getPredefinedCursor(cursorType);
        component.setCursor(cursor);
    }
    
    protected boolean isMouseAtNorthWest(Point p, Dimension size) {
        // Bands are RESIZE_EDGE_SIZE pixels thick. With the default of 3 and a 50x30 component,
        // NORTHWEST covers x and y 0..2, NORTHEAST covers x 47..49 with y 0..2, and NORTH covers x
        // 3..46 along the top.
        return (p.x >= 0 && p.x < RESIZE_EDGE_SIZE && p.y >= 0 && p.y < RESIZE_EDGE_SIZE);
    }
    
    protected boolean isMouseAtNorthEast(Point p, Dimension size) {
        return (p.x >= 0 && p.x < size.width && p.x >= (size.width - RESIZE_EDGE_SIZE) && p.y >= 0 && p.y < RESIZE_EDGE_SIZE);
    }
    
    protected boolean isMouseAtNorth(Point p, Dimension size) {
        return (p.x >= RESIZE_EDGE_SIZE && p.x < (size.width - RESIZE_EDGE_SIZE) && p.y >= 0 && p.y < RESIZE_EDGE_SIZE);
    }
    
    protected boolean isMouseAtWest(Point p, Dimension size) {
        return (p.x >= 0 && p.x < RESIZE_EDGE_SIZE && p.y >= RESIZE_EDGE_SIZE && p.y < (size.height - RESIZE_EDGE_SIZE));
    }
    
    protected boolean isMouseAtEast(Point p, Dimension size) {
        // The side bands stop RESIZE_EDGE_SIZE pixels short of each corner, which leaves the
        // corner squares to the diagonal tests.
        return (p.x >= (size.width - RESIZE_EDGE_SIZE) && p.x < size.width && p.y >= RESIZE_EDGE_SIZE && p.y < (size.height - RESIZE_EDGE_SIZE));
    }
    
    protected boolean isMouseAtSouthWest(Point p, Dimension size) {
        return (p.x >= 0 && p.x < RESIZE_EDGE_SIZE && p.y >= (size.height - RESIZE_EDGE_SIZE) && p.y < size.height);
    }
    
    protected boolean isMouseAtSouthEast(Point p, Dimension size) {
        return (p.x >= (size.width - RESIZE_EDGE_SIZE) && p.x < size.width && p.y >= (size.height - RESIZE_EDGE_SIZE) && p.y < size.height);
    }
    
    protected boolean isMouseAtSouth(Point p, Dimension size) {
        return (p.x >= RESIZE_EDGE_SIZE && p.x < (size.width - RESIZE_EDGE_SIZE) && p.y >= (size.height - RESIZE_EDGE_SIZE) && p.y < size.height);
    }
    
}
