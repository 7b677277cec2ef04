package jui.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Creator {


	/*
	 *	Makes a deep clone of an object using serialization.
	 */
	public static Object clone(Serializable s) throws ClassNotFoundException, IOException {
		// serialize to a byte stream
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(50*1024);
		ObjectOutputStream oos = new ObjectOutputStream(outputStream);
		// Every object reachable from s must be serializable, or this throws
		// NotSerializableException.
		oos.writeObject(s);
		// Closing flushes buffered data, so toByteArray below sees the complete stream.
		oos.close();
		
		// read the bytes back into a new object
		ByteArrayInputStream in = new ByteArrayInputStream(outputStream.toByteArray());			
		ObjectInputStream ois = new ObjectInputStream(in);
		return ois.readObject();
	}


	/*
	 *	Creates an instance of the named class using its no-argument constructor.
	 */
	public static Object instantiate(String name) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		// Resolved through the loader that defined Creator.
		Class c = Class.forName(name);
		// Needs an accessible no-argument constructor.
		return c.newInstance();
	} 
	

}
