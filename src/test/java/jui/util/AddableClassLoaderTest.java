/*
 * Compiles a one-line class into a temporary directory with the system Java compiler and adds that
 * directory to an AddableClassLoader. It then removes and re-adds the path and expects assertSame
 * to find the identical Class object, not a second load of it.
 */
package jui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Test;

public class AddableClassLoaderTest {

	@Test
	public void aLoadedClassStaysTheSameWhenThePathsChange() throws Exception {
		File dir = Files.createTempDirectory("jui").toFile();
		File source = new File(dir, "Loaded.java");
		Files.write(source.toPath(), "public class Loaded {}".getBytes());
		// run returns 0 when compilation succeeds; the null streams fall back to System.in,
		// System.out and System.err.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
				new String[] { "-d", dir.getPath(), source.getPath() }));
		AddableClassLoader loader = new AddableClassLoader();
		URL path = dir.toURI().toURL();
		loader.addPath(path);
		Class loaded = loader.loadClass("Loaded");
		loader.removePath(path);
		loader.addPath(path);
		assertSame(loaded, loader.loadClass("Loaded"));
	}
}
