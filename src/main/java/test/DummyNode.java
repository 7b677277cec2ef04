package test;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;

import jui.export.ExpressionSourceCode;
import jui.export.NameGenerator;
import jui.layout.BoxTreeNode;

public class DummyNode extends BoxTreeNode
{
	public Dimension preferredSize;
	public Dimension relevantSize;
	public Dimension size;
	public Dimension maximumSize;
	public Dimension minimumSize;
	public Point location;
	
	public DummyNode(Dimension preferredSize)
	{
		this.preferredSize = preferredSize;
		// These are separate copies, so adjustSize, which changes size in place, leaves
		// preferredSize unchanged.
		this.relevantSize = new Dimension(preferredSize);
		this.size = new Dimension(preferredSize);
		
		this.minimumSize = new Dimension(0,0);
		this.maximumSize = new Dimension(32000,32000);
		this.location = new Point(0,0);
	}
	
	public ExpressionSourceCode asSourceCode(final NameGenerator nameGenerator, final HashMap 
	propertyModels)
	{
		// Only the preferred size is encoded; for example, 40x20 gives new DummyNode(new
		// Dimension(40, 20)), with imports added for this class and Dimension.
		ExpressionSourceCode ret = new ExpressionSourceCode("new DummyNode(new Dimension(" 
			+ preferredSize.width + ", " + preferredSize.height + "))");
		ret.addImport(getClass().getName());
		ret.addImport("java.awt.Dimension");
		return ret;
	}
	
	public void setLocation(Point p)
	{
		this.location = p;
	}
	
	public Dimension getSize()
	{
		return new Dimension(size);
	}
	
	public Dimension getMaximumSize()
	{
		return new Dimension(maximumSize);
	}
	
	public Dimension getMinimumSize()
	{
		return new Dimension(minimumSize);
	}
	
	/**
	 * Adds the amount to size in place, then clamps each axis. For example, size 100x50 with
	 * amount (-120, 10) gives width -20, which is raised to 0, and height 60.
	 */
	public void adjustSize(Dimension amount)
	{
		this.size.width += amount.width;
		this.size.height+= amount.height;
		
		if(size.width < minimumSize.width) size.width = minimumSize.width;
		if(size.height < minimumSize.height) size.height = minimumSize.height;
		if(size.width > maximumSize.width) size.width = maximumSize.width;
		if(size.height > maximumSize.height) size.height = maximumSize.height;
	}
	
	public Dimension getRelevantSize()
	{
		return new Dimension(this.relevantSize);
	}
	
	public Dimension getPreferredSize()
	{
		return new Dimension(preferredSize);
	}
	
	public void setRelevantSize(Dimension d)
	{
		this.relevantSize = d;
	}
	
	public void resetToPreferredSize()
	{
		this.size = new Dimension(preferredSize);
	}
}
