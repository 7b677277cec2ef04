package jui;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

public class ResourceLoader {

    static Class resourceLoaderClass;

    public static ImageIcon getIcon(String key) {
        // The class is looked up once and then cached. Keys with a leading slash resolve from the
        // classpath root. Returns null when nothing is found.
        URL u=(resourceLoaderClass==null ? (resourceLoaderClass=loadClass("jui.ResourceLoader")) : resourceLoaderClass).getResource(key);
        if (u==null)
            return null;
        Image img=Toolkit.getDefaultToolkit().getImage(u);
        return new ImageIcon(img);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an unchecked error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
