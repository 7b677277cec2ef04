/*
 * Renders i18n table cells with the stock Swing renderer, showing column 0 in blue and all other
 * columns in black.
 */
package jui.i18n;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer that colorizes the i18n terms.
 */
public class I18nCellRenderer extends DefaultTableCellRenderer {

    /**
     * Simple rendering of i18n entries - first column is blue.
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
        // Set on every call because one renderer paints all cells; set before super, it becomes
        // the unselected colour that super applies, while selected cells use the table's selection
        // colour.
        setForeground(column == 0 ? Color.BLUE : Color.BLACK);
        return super.getTableCellRendererComponent(table, value,
            isSelected, hasFocus, row, column);
    }

}
