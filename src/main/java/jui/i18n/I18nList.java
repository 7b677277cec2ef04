package jui.i18n;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Table of the i18n terms, keys in blue.
 */
public class I18nList extends JTable {

	public I18nList(DefaultTableModel model) {
		super(model);
		setDefaultRenderer(Object.class, new I18nCellRenderer());
	}
}
