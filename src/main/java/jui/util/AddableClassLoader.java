package jui.util;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

/*
 *	A simple class loader that can dynmically add new directories.
 */
public class AddableClassLoader extends ClassLoader {

	protected URLClassLoader delegate;
	protected Collection paths;
	// Classes already defined, by name, so a rebuilt delegate does not define them again.
	protected HashMap classes = new HashMap();
	
	// Create a classloader with no search paths.
	public AddableClassLoader() {
		paths = new Vector();
		initDelegate();
	}

	public Collection getPaths() { return paths; }

	protected void initDelegate() {
		// The delegate is rebuilt from the full path list on every add or remove and shares this
		// loader's parent, so the parent is asked first.
		delegate = new URLClassLoader((URL[]) paths.toArray(new URL[0]), getParent());
	}

	// 'directory' must be terminated by '/'
	public void addPath(URL url) {
		paths.add(url);
		initDelegate();
	}

	public void removePath(URL url) {
		paths.remove(url);
		initDelegate();
	}
	
	/**
	 * Reached only when the parent could not load the class. A class found once is returned
	 * again, whatever paths were added or removed since.
	 */
	protected Class findClass(String name) throws ClassNotFoundException {
		Class c = (Class) classes.get(name);
		if (c == null) {
			c = delegate.loadClass(name);
			classes.put(name, c);
		}
		return c;
	}

}
