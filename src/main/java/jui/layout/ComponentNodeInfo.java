/*
 * Holds two flags that say whether a component node may stretch horizontally and vertically.
 * ComponentNode reads them to pin its minimum and maximum sizes and to limit adjustSize, and
 * exports them as constructor arguments.
 */
package jui.layout;

import java.io.Serializable;

/**
 * Additional resize information about a ComponentNode.
 */
public class ComponentNodeInfo implements Serializable {

    protected boolean resizeHorizontally;
    protected boolean resizeVertically;

    /**
     * With no arguments, both axes are resizable.
     */
    public ComponentNodeInfo() {
        resizeHorizontally = true;
        resizeVertically = true;
    }

    public ComponentNodeInfo(boolean resizeHorizontally, boolean resizeVertically) {
        this.resizeHorizontally = resizeHorizontally;
        this.resizeVertically = resizeVertically;
    }

    // ============================ ACCESSORS =====================
    public void setResizeHorizontally(boolean b) {
        resizeHorizontally = b;
    }

    public void setResizeVertically(boolean b) {
        resizeVertically = b;
    }

    public boolean getResizeHorizontally() {
        return resizeHorizontally;
    }

    public boolean getResizeVertically() {
        return resizeVertically;
    }

    public String toString() {
        return "ComponentNodeInfo: resizeHorizontally: " + resizeHorizontally + ", resizeVertically: " + resizeVertically;
    }
}
