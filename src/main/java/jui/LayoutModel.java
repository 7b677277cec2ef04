/*
 * Holds the state of the layout editor: a null-layout JPanel of LayoutComponent wrappers, a list
 * model of the same wrappers, a selection model over that list, the detected sweet spots, and two
 * per-component maps. Edits go through addComponent, removeSelected and clear. After a geometry
 * change, updateLayout fixes each wrapper's current size as its preferred size and installs a
 * box-tree layout built from the container. buildSourceCode does the same build on clones of the
 * sources to produce export code. Listeners are told of REPAINT_NEEDED and COMPONENT_ADDED through
 * fireChange.
 */
package jui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JPanel;

import jui.editor.EditorManager;
import jui.editor.EditorModel;
import jui.export.ExpressionSourceCode;
import jui.export.NameGenerator;
import jui.layout.BoxTreeBuilder;
import jui.layout.BoxTreeLayout;
import jui.model.CollectionModel;
import jui.model.DefaultCollectionModel;
import jui.model.DefaultIntegerModel;
import jui.model.IntegerModel;
import jui.model.Listeners;
import jui.sweetspot.SweetSpotDetector;
import jui.sweetspot.SwingSweetSpotDetector;
import jui.util.Creator;

public class LayoutModel implements LayoutModelEvent {
    
    /**
     * The editing surface; it starts with a null layout so wrappers sit at absolute positions
     * until updateLayout installs a box tree.
     */
    protected JPanel            container;
    /**
     * Location given to the next added wrapper; the mouse listener sets it from the point where
     * the popup was triggered.
     */
    protected Point             actionPoint;
    protected DefaultListModel  components;
    protected ComponentSelectionModel selectionModel;
    protected SweetSpotDetector sweetSpotDetector;
    protected CollectionModel   sweetSpots;
    protected Listeners         listeners;
    /**
     * Keyed by LayoutComponent wrapper and passed as is to BoxTreeBuilder when laying out the live
     * container.
     */
    protected HashMap           componentInfoMap;
    /**
     * Keyed by the wrapped source component rather than the wrapper, so lookups go through
     * getSource().
     */
    protected HashMap           componentEditorModelMap;
    /**
     * Starts at the detector's maximum sweet-spot size and is passed to BoxTreeBuilder as the
     * maximum inset.
     */
    protected IntegerModel      maxInsetSize;
    
    public LayoutModel() {
        container               = new JPanel(null);
        actionPoint             = new Point(0,0);
        components              = new DefaultListModel();
        selectionModel          = new ComponentSelectionModel(components);
        sweetSpotDetector       = new SwingSweetSpotDetector();
        sweetSpots              = new DefaultCollectionModel();
        listeners               = new Listeners();
        componentInfoMap        = new HashMap();
        componentEditorModelMap = new HashMap();
        maxInsetSize            = new DefaultIntegerModel(sweetSpotDetector.getMaxSweetSpotSize());
    }
    
    /* -- Property Accessors --------------------------------------------- */

    public DefaultListModel getComponents() { return components; }
    public ComponentSelectionModel getSelectionModel() { return selectionModel; }
    public IntegerModel getMaxInsetSize() { return maxInsetSize; }
    
    /* -- Requests ------------------------------------------------------ */
    
    public void doRepaint() {
        fireChange(LayoutModelEvent.REPAINT_NEEDED, null);
    }
    
    /* -- Listener Support ----------------------------------------------- */
    
    protected void fireChange(LayoutModelEvent e, Object data) {
        // Each registered listener is cast to LayoutModelListener before it is called, so only
        // that type may be registered here.
        Iterator i = listeners.getFiringIterator();
        while (i.hasNext()) {
            LayoutModelListener l = (LayoutModelListener)i.next();
            l.layoutModelChanged(this, e, data);
        }
    }
    
    public Listeners getListeners() {
        return listeners;
    }
    
    /* -- Sweet Spot Support --------------------------------------------- */
    
    public CollectionModel getSweetSpots() {
        return sweetSpots;
    }
    
    public SweetSpotDetector getSweetSpotDetector() {
        return sweetSpotDetector;
    }
    
    /* -- Layout Support ------------------------------------------------- */
    
    public JPanel getContainer() {
        return container;
    }
    
    public void setActionPoint(Point p) {
        actionPoint = p;
    }
    
    public Point getActionPoint() {
        return actionPoint;
    }
    
    /* -- Update Support ------------------------------------------------- */
    
    public void updateSweetSpots(LayoutComponent comp) {
        // Replaces, rather than extends, the current sweet spots with those found for one moved or
        // resized wrapper.
        sweetSpots.clear();
        sweetSpots.addAll(sweetSpotDetector.getSweetSpots(container, comp));
    }
    
    public void updateSweetSpots(Collection movingComponents) {
        sweetSpots.clear();
        sweetSpots.addAll(sweetSpotDetector.getSweetSpots(container, movingComponents));
    }
    
    public void clearSweetSpots() {
        sweetSpots.clear();
    }
    
    /* -- Export Support ------------------------------------------------- */
    
    public HashMap getComponentInfoMap() {
        return componentInfoMap;
    }
    
    /**
     * Export works on clones so the live container is left as it is. Each wrapper's source is
     * cloned and given the wrapper's bounds, and it is added to a fresh panel with the container's
     * bounds. Both maps are then rekeyed from the wrapper or source to the clone before the box
     * tree is built. Every child of the container must be a LayoutComponent for the cast to
     * succeed.
     */
    public ExpressionSourceCode buildSourceCode() throws Exception {
        JPanel parent = new JPanel();
        parent.setBounds(new Rectangle(getContainer().getBounds()));
        HashMap newComponentNodeInfoMap = new HashMap();
        HashMap newComponentEditorModelMap = new HashMap();
        Component[] children = getContainer().getComponents();
        for (int i = 0; i < children.length; i++) {
            LayoutComponent lc = (LayoutComponent)children[i];
            JComponent comp = (JComponent)Creator.clone(lc.getSource());
            comp.setBounds(new Rectangle(lc.getBounds()));
            parent.add(comp);
            newComponentNodeInfoMap.put(comp, getComponentInfoMap().get(lc));
            newComponentEditorModelMap.put(comp, getComponentEditorModelMap().get(lc.getSource()));
        }
        
        BoxTreeBuilder btb = new BoxTreeBuilder();
        btb.setMaxInset(maxInsetSize.getValue());
        BoxTreeLayout boxTree = btb.buildBoxTree(parent, newComponentNodeInfoMap);
        return boxTree.getRoot().asSourceCode(new NameGenerator(), newComponentEditorModelMap);
    }
    
    /**
     * Each wrapper's preferred size is set to its current size so the box tree keeps the sizes the
     * user set. If building the tree throws, the container falls back to a null layout and keeps
     * absolute positions. REPAINT_NEEDED fires in both cases.
     */
    public void updateLayout() {
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            LayoutComponent comp = (LayoutComponent)children[i];
            comp.setPreferredSize(new Dimension(comp.getSize()));
            comp.revalidate();
            comp.repaint();
        }
        try {
            BoxTreeBuilder btb = new BoxTreeBuilder();
            btb.setMaxInset(maxInsetSize.getValue());
            container.setLayout(btb.buildBoxTree(container, componentInfoMap));
        } catch (Exception exc) {
            container.setLayout(null);
        }
        doRepaint();
    }
    
    /**
     * Copies every element out and re-adds them in the same order, so the list model ends with the
     * same contents.
     */
    protected void removeEmptyIndexes(DefaultListModel lm) {
        Enumeration e = lm.elements();
        Vector temp = new Vector();
        while (e.hasMoreElements()) {
            temp.add(e.nextElement());
        }
        lm.removeAllElements();
        Iterator i = temp.iterator();
        while (i.hasNext())
            lm.addElement(i.next());
    }
    
    public void removeSelected() {
        Iterator toRemove = getSelectionModel().getSelectedComponents().iterator();
        selectionModel.clearSelection();
        while (toRemove.hasNext()) {
            LayoutComponent comp = (LayoutComponent)toRemove.next();
            // Each selected wrapper leaves the info map, the list model and the container, so the
            // following updateLayout leaves it out of the box tree.
            componentInfoMap.remove(comp);
            components.removeElement(comp);
            container.remove(comp);
        }
        removeEmptyIndexes(components);
        updateLayout();
    }
    
    /**
     * Resets the container to a null layout and empties the selection, the info map and the list
     * model; no listener event is fired.
     */
    public void clear() {
        getContainer().removeAll();
        getContainer().setLayout(null);
        getContainer().repaint();
        
        selectionModel.clearSelection();
        componentInfoMap.clear(); 
        components.removeAllElements(); 
    }
    
    /**
     * The wrapper must be in the container before updateLayout runs so that it joins the box tree.
     * It then becomes the only selection, and COMPONENT_ADDED fires last with the wrapper as its
     * data.
     */
    public LayoutComponent addComponent(JComponent comp) throws Exception {        
        LayoutComponent rep = new LayoutComponent(comp);
        rep.setLocation(actionPoint);
        container.add(rep);
        components.addElement(rep);
        componentEditorModelMap.put(comp, EditorManager.getModel(comp));        
        
        updateLayout();
        selectionModel.clearSelection();
        selectionModel.selectComponent(rep);
        
        fireChange(LayoutModelEvent.COMPONENT_ADDED, rep);
        return rep;
    }
    
    public EditorModel getEditorModel(LayoutComponent component) {
        // The editor-model map is keyed by source component, so the wrapper is unwrapped first;
        // the result is null if nothing was stored.
        return (EditorModel)componentEditorModelMap.get(component.getSource());
    }
    
    public HashMap getComponentEditorModelMap() {
        return componentEditorModelMap;    
    }
}
