package jui;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import jui.model.Listeners;

/**
 * Holds the open JUIFrames and the selected one. Listeners are notified by calling methods found
 * through reflection.
 */
public class FramesModel {
	protected Listeners listeners = new Listeners();
	protected Collection frames = new Vector();
	protected JUIFrame selectedFrame = null;
	
	/**
	 * Returns collection of JUIFrames.
	 * @return
	 */
	public Collection getFrames() {
		return frames;
	}
	
	/**
	 * Returns listeners to model changes.
	 * @return
	 */
	public Listeners getListeners() {
		return listeners;
	}
	
	/**
	 * Adds new JUIFrame to model.
	 * @param f
	 */
	public void addFrame(JUIFrame f) {
		frames.add(f);
		fireChange("frameAdded", f);
	}
	
	/**
	 * Removes JUIFrame from model.
	 * @param f
	 */
	public void removeFrame(JUIFrame f) {
		frames.remove(f);
		// Clears the selection first, so listeners see selectedFrameChanged(null) before
		// frameRemoved.
		if(f == selectedFrame) {
			setSelectedFrame(null);
		}
		fireChange("frameRemoved", f);
	}
	
	/**
	 * Sets selected frame.
	 * @param f
	 */
	public void setSelectedFrame(JUIFrame f) {
		selectedFrame = f;
		fireChange("selectedFrameChanged", f);
	}
	
	/**
	 * Invokes the named public method with (FramesModel, JUIFrame) on every listener. Any failure,
	 * including an exception thrown by a listener, becomes an IllegalStateException and skips the
	 * remaining listeners.
	 */
	protected void fireChange(String method, JUIFrame frame) {
		try {
			Class[] params = new Class[] { FramesModel.class, JUIFrame.class };
			for(Iterator i = listeners.getFiringIterator() ; i.hasNext() ; ) {
				final Object o = i.next();
	
				final Method m = o.getClass().getMethod(method, params);
				m.invoke(o, new Object[] { this, frame });
			}
		}
		catch(Exception exc) {
			exc.printStackTrace();
			throw new IllegalStateException("Invalid FramesModelListener added.");
		}
	}
	
	/**
	 * Returns selected frame.
	 * @return
	 */
	public JUIFrame getSelectedFrame() {
		return selectedFrame;
	}
}
