package jui.i18n;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.table.DefaultTableModel;

import jui.model.Listeners;

/**
 *  Model for terms table.
 */
public class I18nTableModel
    extends DefaultTableModel {

    ////////////////////////////// PROPERTIES ////////////////////////////////

    /**
     * Listeners for i18n terms changes.
     */
    private Listeners listeners = new Listeners();

    /**
     * The current terms.
     */
    private HashMap terms = new HashMap();

    /**
     * Retrieved i18n bundle name.
     */
    private String bundleName = null;

    /////////////////////////// PUBLIC METHODS ///////////////////////////////

    public String getTerm(String termName) {
        // Returns null for an unknown term. Values come from Properties.load, so they are Strings.
        return (String) terms.get(termName);
    }

    public boolean containsKey(String key) {
		return terms.containsKey(key);
	}

	/////////////////////////// INTERNAL METHODS ///////////////////////////////

    /**
     * Given a file, build a bundle name.
     */
    protected String buildBundleName(String fileName) {
        // Strips only the last extension: "messages.properties" gives "messages", "a.b.properties"
        // gives "a.b", and a name with no dot is returned as is.
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    /**
     * Read any i18n terms from this file.
     */
    public void retrieveTerms(File file) throws IOException {
		// clear current bundle name
		setBundleName(null);

        // ignore null
        if (file == null) {
            // A null file clears the bundle name but leaves the current rows and terms in place,
            // and no listener is notified.
            return;
        }

		// determine bundle name from file
		setBundleName(buildBundleName(file.getName()));

        // clear out current content
        removeAll();

        // load properties
        Properties p = new Properties();
        // The finally block closes the stream even if load fails. In that case the rows are
        // already cleared, the new bundle name is set, and no listener is notified.
        FileInputStream in = new FileInputStream(file);
        try {
            p.load(in);
        } finally {
            in.close();
        }

        // add terms to table model
        Iterator i = p.keySet().iterator();
        // Rows follow the Properties key-set order, which is not the file order.
        while (i.hasNext()) {
            Object key = i.next();
            Object val = p.get(key);
            addTerm(key, val);
        }

        // Listeners are notified once, after all rows are added.
        fireChange();
    }

    /**
     * Notify listeners of our current changed term state.
     */
    protected void fireChange() {
        // notify listeners
        Iterator i = listeners.getFiringIterator();
        while (i.hasNext()) {
            I18nTermsListener l = (I18nTermsListener) i.next();
            l.i18nTermsChanged();
        }
    }

    /**
     * Entries are not manually editable.
     * Override super class.
     */
    public boolean isCellEditable(int row, int column) {
        // Terms change only by reloading a file.
        return false;
    }

    /**
     * Removes all terms.
     */
    public void removeAll() {
        // clear hash
        terms.clear();

        // remove rows from table model
        int count = getRowCount();
        // Each removal shifts the remaining rows up, so row 0 is removed count times. count is
        // read before the loop.
        for (int i = 0; i < count; i++) {
            removeRow(0);
        }
    }

    /**
     * Adds the next row to DefaultTableModel.
     */
    private void addTerm(Object key, Object value) {
        // terms and the table rows are kept in step. Properties keys are unique, so no duplicate
        // rows are added.
        terms.put(key, value);
        addRow(new Object[] { key, value });
    }

    ////////////////////////////// ACCESSORS ////////////////////////////////

    public Listeners getListeners() {
        return listeners;
    }

	public void setBundleName(String bundleName) {
		this.bundleName = bundleName;
	}

	public String getBundleName() {
		return bundleName;
	}

}
