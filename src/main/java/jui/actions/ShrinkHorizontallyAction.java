/*
 * Runs ComponentAdjuster's shrinkHorizontally on the selection when two or more components are
 * selected.
 */
package jui.actions;

import jui.LayoutModel;

public class ShrinkHorizontallyAction
extends AdjustmentAction
{
    public ShrinkHorizontallyAction(LayoutModel model) {
        super("Shrink Horizontally", "shrinkHorizontally", model);
    }
}
