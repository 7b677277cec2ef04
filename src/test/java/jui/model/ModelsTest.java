/*
 * Tests four models from this package, each on its own fresh instance with no shared state. The
 * listener list of DefaultStringModel keeps strong and weak listeners, survives a listener
 * removing itself while being notified, and drops collected weak ones. DefaultListModel notifies
 * its own listeners and Swing ListDataListeners of an insert. DoubleDocument refuses inserts that
 * would stop its text from being a number, and StatusModel shows an exception's message or, if it
 * has none, its class name.
 */
package jui.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.Document;

import org.junit.Test;

public class ModelsTest {

	/**
	 * Counts notifications so the test can check how many times each setValue reached a listener.
	 */
	static class Counter implements StringModelListener {
		int count;
		public void stringModelChanged(StringModel source) { count++; }
	}

	@Test
	public void listenersKeepStrongAndWeakOnesAndMayChangeWhileFiring() {
		final DefaultStringModel model = new DefaultStringModel();
		final Counter strong = new Counter();
		Counter weak = new Counter();
		model.getListeners().add(strong);
		model.getListeners().addWeak(weak);
		// This listener removes itself during its first notification, yet the asserts below still
		// expect both counters to see both changes.
		model.getListeners().add(new StringModelListener() {
			public void stringModelChanged(StringModel source) { model.getListeners().remove(this); }
		});
		model.setValue("a");
		model.setValue("b");
		assertEquals(2, strong.count);
		assertEquals(2, weak.count);

		// With the self-removing listener already gone, only the strong one should be left for the
		// iterator.
		model.getListeners().remove(weak);
		Iterator i = model.getListeners().iterator();
		assertEquals(strong, i.next());
		i.remove();
		assertFalse(model.getListeners().iterator().hasNext());

		// a weak listener that nothing else holds is collected and then skipped
		model.getListeners().addWeak(new Counter());
		// The Vector keeps each 1 MiB array reachable so memory pressure builds, and the loop
		// stops as soon as the collected weak listener no longer shows up.
		Vector garbage = new Vector();
		for (int n = 0; n < 50 && model.getListeners().iterator().hasNext(); n++) {
			garbage.add(new byte[1 << 20]);
			System.gc();
		}
		assertFalse(model.getListeners().iterator().hasNext());
	}

	@Test
	public void listModelTellsSwingListenersOfInsertsAndLetsThemGo() {
		DefaultListModel list = new DefaultListModel();
		list.add("a");
		final Vector events = new Vector();
		list.getListeners().add(new CollectionModelListener() {
			public void collectionModelChanged(CollectionModel cm) { events.add("changed"); }
		});
		ListDataListener swing = new ListDataListener() {
			public void intervalAdded(ListDataEvent e) { events.add("added " + e.getIndex0()); }
			public void intervalRemoved(ListDataEvent e) { }
			public void contentsChanged(ListDataEvent e) { }
		};
		list.addListDataListener(swing);
		list.addAt("b", 0);
		// The collection listener is expected to be told first, then the Swing listener with index
		// 0 for the insert at the front.
		assertEquals(Arrays.asList(new Object[] { "changed", "added 0" }), events);
		assertEquals("b", list.getElementAt(0));

		list.removeListDataListener(swing);
		list.addAt("c", 0);
		assertEquals(Arrays.asList(new Object[] { "changed", "added 0", "changed" }), events);
	}

	@Test
	public void doubleDocumentRefusesWhatCannotBecomeANumber() throws Exception {
		Document d = new DoubleDocument();
		// Traced against the expected "-1.5e-3": "x", the second "." and the last "e" are refused,
		// and every other insert is kept.
		String[] inserts = { "-", "1", "x", ".", "5", ".", "e", "-", "3", "e" };
		for (int i = 0; i < inserts.length; i++) d.insertString(d.getLength(), inserts[i], null);
		assertEquals("-1.5e-3", d.getText(0, d.getLength()));
		// "7" in front would give "7-1.5e-3", which is not a number, so the text must stay
		// unchanged.
		d.insertString(0, "7", null);
		assertEquals("-1.5e-3", d.getText(0, d.getLength()));
	}

	@Test
	public void statusShowsTheMessageOrElseTheExceptionClass() {
		StatusModel status = new StatusModel("start");
		status.handleException(new IllegalStateException("broken"));
		assertEquals("broken", status.getValue());
		status.handleException(new IllegalStateException());
		assertEquals("java.lang.IllegalStateException", status.getValue());
	}
}
