/*
 * Test Transferable that returns a fixed object and records when it was read, using the shared
 * MockTime counter so the read can be ordered against drop-event calls. transferType, when set,
 * limits getTransferData to that one flavor, while the flavor list only drives
 * isDataFlavorSupported.
 */
package test;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class MockTransferable implements Transferable
{
	public DataFlavor[] transferDataFlavors;
	public Object transferData;
	public DataFlavor transferType;
	
	public boolean getTransferDataCalled = false;
	public long timeGetTransferDataCalled = -1;
	
	public MockTransferable(DataFlavor[] transferDataFlavors, Object transferData)
	{
		this(transferDataFlavors, transferData, null);
	}
	
	public MockTransferable(DataFlavor[] transferDataFlavors, Object transferData, 
		DataFlavor transferType)
	{
		this.transferDataFlavors = transferDataFlavors;
		this.transferData = transferData;
		this.transferType = transferType;
	}
	
	public Object getTransferData(DataFlavor flavor)
	throws IOException, UnsupportedFlavorException
	{
		getTransferDataCalled = true;
		// The flag and time are set before the flavor check, so a rejected request still counts as
		// a call.
		timeGetTransferDataCalled = MockTime.getValue();
		
		if((transferType != null) && (!transferType.equals(flavor)))
			throw new UnsupportedFlavorException(flavor);
			
		return transferData;
	}
	
	public DataFlavor[] getTransferDataFlavors()
	{
		return transferDataFlavors;
	}
	
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		// A null list reports every flavor as supported, whereas an empty array reports none.
		if(transferDataFlavors == null) return true;
		
		for(int i=0; i < transferDataFlavors.length; ++i)
			if(transferDataFlavors[i].equals(flavor))
				return true;
		
		return false;
	}
}
