/*
 * Runs ComponentAdjuster's stretchHorizontally on the selection when two or more components are
 * selected.
 */
package jui.actions;

import jui.LayoutModel;

public class StretchHorizontallyAction
extends AdjustmentAction
{
    public StretchHorizontallyAction(LayoutModel model) {
        super("Stretch Horizontally", "stretchHorizontally", model);
    }
}
