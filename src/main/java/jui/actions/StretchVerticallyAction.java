/*
 * Runs ComponentAdjuster's stretchVertically on the selection when two or more components are
 * selected.
 */
package jui.actions;

import jui.LayoutModel;

public class StretchVerticallyAction
extends AdjustmentAction
{
    public StretchVerticallyAction(LayoutModel model) {
        super("Stretch Vertically", "stretchVertically", model);
    }
}
