/*
 * Wraps one Swing component as a leaf of the layout tree and keeps a margin of insets between the
 * component and the edges of the cell the node fills. Every size query reports the component's
 * size plus those insets. The ComponentNodeInfo flags pin the minimum and maximum to the current
 * size on any axis that may not stretch. Parent nodes resize the component through adjustSize and
 * then place it with setLocation, which shifts it by the left and top insets. asSourceCode turns
 * the node back into Java text that rebuilds it, along with an init method that sets the
 * component's properties.
 */
package jui.layout;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;

import jui.editor.EditorModel;
import jui.export.ExpressionSourceCode;
import jui.export.MemberVariable;
import jui.export.Method;
import jui.export.NameGenerator;
import jui.export.PropertySourceCodeFactory;
import jui.export.SourceCode;
import jui.model.PropertyModel;

public class ComponentNode extends BoxTreeNode implements Serializable {

    protected JComponent component;
    protected Insets insets;
    protected ComponentNodeInfo info;

    public ComponentNode(Dimension size, JComponent component, ComponentNodeInfo info) {
        // The bounds start at the origin, so the component's own x and y become its left and top
        // insets.
        this(new Rectangle(0, 0, size.width, size.height), component, info);
    }

    public ComponentNode(Rectangle bounds, JComponent component, ComponentNodeInfo info) {
        // Only widths and heights are compared here, not positions.
        if (!componentFits(bounds.getSize(), component.getSize()))
            throw new IllegalArgumentException("Bounds not adequate: " + bounds + " for component size: " + component.getSize());

        // The insets are the gaps between the component and each edge of the bounds. For bounds
        // (10, 20, 100, 50) and a component at (15, 25) of size 80x30, the insets come out as top
        // 5, left 5, bottom 50 - 25 - 30 + 20 = 15, and right 100 - 15 - 80 + 10 = 15.
        init(component, new Insets(component.getY() - bounds.y, component.getX() - bounds.x, bounds.height - component.getY() - component.getHeight() + bounds.y, bounds.width - component.getX() - component.getWidth() + bounds.x), info);
    }

    public ComponentNode(JComponent component, Insets insets, ComponentNodeInfo info) {
        init(component, insets, info);
    }

    private void init(JComponent component, Insets insets, ComponentNodeInfo info) {
        this.component = component;
        this.insets = insets;
        this.info = info;
    }

    public JComponent getComponent() {
        return component;
    }

    public ComponentNodeInfo getInfo() {
        return info;
    }

    protected boolean componentFits(Dimension size, Dimension componentSize) {
        return (size.width >= componentSize.width && size.height >= componentSize.height);
    }

    public Dimension getSize() {
        Dimension ret = new Dimension(component.getSize());
        ret.width += (insets.left + insets.right);
        ret.height += (insets.top + insets.bottom);
        return ret;
    }

    public Dimension getPreferredSize() {
        Dimension ret = new Dimension(component.getPreferredSize());
        ret.width += (insets.left + insets.right);
        ret.height += (insets.top + insets.bottom);
        return ret;
    }

    /**
     * The sum is done in double and capped at Integer.MAX_VALUE, so a very large maximum plus an
     * inset stays at MAX_VALUE instead of wrapping to a negative int.
     */
    protected int safeAdd(int val1, int val2) {
        double ret = val1;
        ret += val2;
        return (int)Math.min(Integer.MAX_VALUE, ret);
    }

    /**
     * On an axis that may not resize, the maximum is the component's current size plus insets
     * rather than its own maximum, so a parent cannot stretch it.
     */
    public Dimension getMaximumSize() {
        Dimension ret = new Dimension(component.getMaximumSize());
        if (!info.getResizeHorizontally()) {
            ret.width = safeAdd(component.getWidth(), insets.left);
            ret.width = safeAdd(ret.width, insets.right);
        } else {
            ret.width = safeAdd(ret.width, insets.left);
            ret.width = safeAdd(ret.width, insets.right);
        }
        if (!info.getResizeVertically()) {
            ret.height = safeAdd(component.getHeight(), insets.top);
            ret.height = safeAdd(ret.height, insets.bottom);
        } else {
            ret.height = safeAdd(ret.height, insets.top);
            ret.height = safeAdd(ret.height, insets.bottom);
        }
        return ret;
    }

    public Dimension getMinimumSize() {
        Dimension ret = new Dimension(component.getMinimumSize());
        ret.width += (insets.left + insets.right);
        ret.height += (insets.top + insets.bottom);
        // On an axis that may not resize, the minimum is set to the current size plus insets,
        // which makes it equal to the maximum on that axis.
        if (!info.getResizeHorizontally())
            ret.width = component.getWidth() + insets.left + insets.right;
        if (!info.getResizeVertically())
            ret.height = component.getHeight() + insets.top + insets.bottom;
        return ret;
    }

    protected int placeInRange(int value, int min, int max) {
        if (value < min)
            value = min;
        if (value > max)
            value = max;
        return value;
    }

    /**
     * The amount is a change, not a target. It is clamped to the component's own minimum and
     * maximum, without insets. For example, width 100, amount +50 and a maximum of 120 gives 120.
     * Location is not touched.
     */
    public void adjustSize(Dimension amount) {
        int desiredWidth = component.getWidth() + amount.width;
        int desiredHeight = component.getHeight() + amount.height;

        Dimension minSize = component.getMinimumSize();
        Dimension maxSize = component.getMaximumSize();
        // Make sure it stays within bounds.
        int resultWidth = 
                info.getResizeHorizontally() ? placeInRange(desiredWidth, minSize.width, maxSize.width) 
                                             : component.getWidth();

        int resultHeight = 
                info.getResizeVertically() ? placeInRange(desiredHeight, minSize.height, maxSize.height)
                                           : component.getHeight();
                
        component.setSize(resultWidth, resultHeight);
    }

    /**
     * p is the top-left corner of the node's cell, and the component sits inside it, offset by the
     * left and top insets.
     */
    public void setLocation(Point p) {
        int newX = insets.left + p.x;
        int newY = insets.top + p.y;
        component.setLocation(newX, newY);
    }

    /**
     * This is the preferred size without insets, with each non-resizable axis set to 0.
     * HorizontalNode divides width in proportion to these values, so a fixed-width child gets no
     * share.
     */
    public Dimension getRelevantSize() {
        Dimension ret = new Dimension(component.getPreferredSize());
        if (!info.getResizeHorizontally())
            ret.width = 0;
        if (!info.getResizeVertically())
            ret.height = 0;
        return ret;
    }

    public void resetToPreferredSize() {
        // This sets the preferred size directly, with no clamping and no check of the resize
        // flags.
        component.setSize(new Dimension(component.getPreferredSize()));
    }

    public String toString() {
        return "ComponentNode - class: " + component.getClass() + ", insets: " + insets + ", compSize: " + component.getSize() + ", prefSize: " +
                getPreferredSize() + ", minSize: " + getMinimumSize() + ", maxSize: " + getMaximumSize();
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }
    
    /**
     * The propertyModels map must map this component to its EditorModel. Each property adds a line
     * to the init method and merges its source code into sc. A property that throws is printed and
     * skipped, so the remaining properties are still generated.
     */
    private void addMemberVariable(SourceCode sc, String componentName, HashMap propertyModels) throws Exception {
        String componentClassName = component.getClass().getName();
        String shortClassName = buildShortClassName(componentClassName);
        Method initMethod = new Method("init" + capitalize(componentName));
        // The generated code creates the component with its no-argument constructor, using the
        // short class name that the import makes valid.
        initMethod.getLines().add("this." + componentName + " = new " + shortClassName + "();");
        
        EditorModel editorModel = (EditorModel)propertyModels.get(component);
        Iterator iterator =  editorModel.getAllPropertyModels().iterator();
        while(iterator.hasNext()) {
            try {
                PropertyModel pm = (PropertyModel)iterator.next();
                ExpressionSourceCode propertySourceCode = PropertySourceCodeFactory.buildSourceCode(pm, componentName);
                initMethod.getLines().add(propertySourceCode.getText());
                sc.add(propertySourceCode);
            }
            catch(Exception exc) {
                exc.printStackTrace();
            }
        }
        
        sc.addMemberVariable(new MemberVariable(shortClassName, componentName, initMethod));
    }
    
    /**
     * The result is an expression such as new ComponentNode(button1, new Insets(5, 5, 15, 15), new
     * ComponentNodeInfo(true, false)). The imports cover every class that this text names.
     */
    public ExpressionSourceCode asSourceCode(NameGenerator nameGenerator, HashMap propertyModels) throws Exception {
        String componentName = nameGenerator.getUniqueName(component);
        StringBuffer declaration = new StringBuffer("new ComponentNode(");
        declaration.append(componentName + ", ");
        declaration.append(buildInsetsString() + ", ");
        declaration.append(buildComponentNodeInfoString() + ")");
      
        ExpressionSourceCode ret = new ExpressionSourceCode(declaration.toString());
        ret.addImport("java.awt.Dimension");
        ret.addImport("java.awt.Insets");
        ret.addImport("jui.layout.ComponentNode");
        ret.addImport("jui.layout.ComponentNodeInfo");
        ret.addImport(component.getClass().getName());
        addMemberVariable(ret, componentName, propertyModels);
        return ret;
    }
    
    /**
     * For example, button1 becomes Button1. An empty string makes substring throw.
     */
    private String capitalize(String s) {
        String first = s.substring(0,1);
        return first.toUpperCase() + s.substring(1);
    }
    
    private String buildComponentNodeInfoString() {
        return "new ComponentNodeInfo(" +
                info.getResizeHorizontally() + ", " +
                info.getResizeVertically() + ")";
    }
    
    /**
     * The arguments follow the Insets constructor order: top, left, bottom, right.
     */
    private String buildInsetsString() {
        return "new Insets(" +
            insets.top + ", " +
            insets.left + ", " +
            insets.bottom + ", " +
            insets.right + ")";
    }
    
    /**
     * For example, javax.swing.JButton becomes JButton, and a name with no dot is returned
     * unchanged.
     */
    private String buildShortClassName(String fullName) {
        return fullName.lastIndexOf('.') == -1 ? fullName : fullName.substring(fullName.lastIndexOf('.') + 1);
    }
}
