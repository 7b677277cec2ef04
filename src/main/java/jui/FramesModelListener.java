/*
 * Callbacks that FramesModel invokes reflectively by these exact method names and parameter types.
 */
package jui;

public interface FramesModelListener {
	void frameAdded(FramesModel source, JUIFrame f);
	void frameRemoved(FramesModel source, JUIFrame f);
	void selectedFrameChanged(FramesModel source, JUIFrame f);
}
