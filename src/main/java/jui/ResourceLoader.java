package jui;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

public class ResourceLoader {

    public static ImageIcon getIcon(String key) {
        // Keys with a leading slash resolve from the classpath root. Returns null when nothing is
        // found.
        URL u=ResourceLoader.class.getResource(key);
        if (u==null)
            return null;
        Image img=Toolkit.getDefaultToolkit().getImage(u);
        return new ImageIcon(img);
    }
}
