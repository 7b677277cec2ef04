package jui.model;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * The listeners of a model. A listener is held strongly (add, addSolid) or weakly (addWeak); a
 * weak listener that nothing else holds may be collected, and is then skipped.
 */
public class Listeners {
	/**
	 * Each entry is either the listener itself or a WeakReference to it.
	 */
	protected Vector entries = new Vector();

	public void add(Object o) {
		addSolid(o);
	}

	public void addSolid(Object o) {
		entries.add(o);
	}

	public void addWeak(Object o) {
		entries.add(new WeakReference(o));
	}

	/**
	 * Removes the first entry holding o, strong or weak. Removing an unknown listener does nothing.
	 */
	public void remove(Object o) {
		for (Iterator i = iterator(); i.hasNext(); ) {
			if (i.next() == o) {
				i.remove();
				return;
			}
		}
	}

	/**
	 * Walks the live listeners; remove() drops the entry of the last one returned.
	 */
	public Iterator iterator() {
		return new Iterator() {
			int next = 0;
			int last = -1;
			Object nextListener = null;

			public boolean hasNext() {
				while (nextListener == null && next < entries.size()) {
					nextListener = listenerAt(next++);
				}
				return nextListener != null;
			}

			public Object next() {
				if (!hasNext()) throw new NoSuchElementException();
				Object ret = nextListener;
				nextListener = null;
				last = next - 1;
				return ret;
			}

			public void remove() {
				if (last < 0) throw new IllegalStateException();
				entries.remove(last);
				next--;
				last = -1;
			}
		};
	}

	/**
	 * Walks a copy, so a listener may add or remove listeners while it is notified.
	 */
	public Iterator getFiringIterator() {
		Vector copy = new Vector();
		for (Iterator i = iterator(); i.hasNext(); ) {
			copy.add(i.next());
		}
		return copy.iterator();
	}

	protected Object listenerAt(int index) {
		Object o = entries.get(index);
		return (o instanceof WeakReference) ? ((WeakReference) o).get() : o;
	}
}
