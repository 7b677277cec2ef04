/*
 * Records how drop-handling code reacts to a drop. Each of acceptDrop, dropComplete and rejectDrop
 * sets a flag and stamps the next MockTime counter value, so tests can check both that a call
 * happened and the order of the calls. Transferable queries go to the supplied transferable, not
 * the drop target context.
 */
package test;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDropEvent;

public class MockDropTargetDropEvent extends DropTargetDropEvent
{
		public boolean acceptDropCalled = false;
		public int acceptedDropAction = 0;
		public boolean dropCompleteCalled = false;
		public boolean rejectDropCalled = false;
		public boolean dropSuccessful = false;
		public Transferable transferable = null;
		/**
		 * -1 means the call never happened. MockTime increments before returning, so after a
		 * reset, an accept followed by a complete records 1 and 2.
		 */
		public long timeAcceptDropCalled = -1;
		public long timeDropCompleteCalled = -1;
		public long timeRejectDropCalled = -1;
		
		public MockDropTargetDropEvent(DropTargetContext dtc, Point cursorLocn, 
		int dropAction, int srcActions, Transferable transferable)
		{
			super(dtc, cursorLocn, dropAction, srcActions);
			this.transferable = transferable;
		}
		
		public void acceptDrop(int dropAction)
		{
			this.timeAcceptDropCalled = MockTime.getValue();
			acceptDropCalled = true;
			acceptedDropAction = dropAction;
		}
		
		public void dropComplete(boolean success)
		{
			this.timeDropCompleteCalled = MockTime.getValue();
			dropCompleteCalled = true;
			dropSuccessful = success;
		}
		
		public void rejectDrop()
		{
			this.timeRejectDropCalled = MockTime.getValue();
			rejectDropCalled = true;
		}
		
		public Transferable getTransferable()
		{
			return this.transferable;
		}
		
		public boolean isDataFlavorSupported(DataFlavor df)
		{
			// A null transferable passed to the constructor makes this throw NullPointerException.
			return this.transferable.isDataFlavorSupported(df);
		}
}
