package test;

import java.awt.Component;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetListener;

/**
 * A dropTarget to test the factory methods are working
 */
public class MockDropTarget extends DropTarget
{
	public MockDropTarget(Component c, DropTargetListener dtl)
	{
		super(c, dtl);
	}
	
	/**
	 * Exposes the protected createDropTargetContext so tests can build a context for a mock drop
	 * event.
	 */
	public DropTargetContext getNewDropTargetContextInstance()
	{
		return createDropTargetContext();
	}
}
