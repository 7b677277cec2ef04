/*
 * Runs ComponentAdjuster's shrinkVertically on the selection when two or more components are
 * selected.
 */
package jui.actions;

import jui.LayoutModel;

public class ShrinkVerticallyAction
extends AdjustmentAction
{
    public ShrinkVerticallyAction(LayoutModel model) {
        super("Shrink Vertically", "shrinkVertically", model);
    }
}
