package jui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * Test helpers: runs each test on the event dispatch thread, sends mouse events, finds menu items
 * and answers modal dialogs the way a user would.
 */
public class Gui {

	static {
		// MouseEvent's class setup asks the toolkit for its lock; done here, before any window
		// shows, it cannot wait on the toolkit thread that is building events for a window.
		try { Class.forName("java.awt.event.MouseEvent"); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}

	/**
	 * Runs the test body on the event dispatch thread, where Swing expects it.
	 */
	public static TestRule onEdt() {
		return new TestRule() {
			public Statement apply(final Statement base, Description description) {
				return new Statement() {
					public void evaluate() throws Throwable {
						final Throwable[] thrown = new Throwable[1];
						SwingUtilities.invokeAndWait(new Runnable() {
							public void run() {
								try { base.evaluate(); }
								catch (Throwable t) { thrown[0] = t; }
								finally { closeWindows(); }
							}
						});
						if (thrown[0] != null) throw thrown[0];
					}
				};
			}
		};
	}

	static void closeWindows() {
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) windows[i].dispose();
	}

	public static JUIDesktop showDesktop() {
		JUIDesktop dt = new JUIDesktop();
		dt.setSize(1000, 800);
		dt.setVisible(true);
		dt.validate();
		return dt;
	}

	/**
	 * Opens a layout frame through the desktop's popup menu.
	 */
	public static JUIFrame newFrame(JUIDesktop dt) {
		rightClick(dt.getContentPane(), 420, 20);
		choose("New");
		return dt.model.getFramesModel().getSelectedFrame();
	}

	/**
	 * Adds a component through the layout frame's Add menu, right-clicked at the point.
	 */
	public static LayoutComponent add(LayoutModel model, String type, int x, int y) {
		rightClick(model.getContainer(), x, y);
		choose(type);
		return (LayoutComponent) model.getComponents().lastElement();
	}

	public static File properties(String name, String text) throws IOException {
		File f = new File(System.getProperty("java.io.tmpdir"), name);
		FileWriter w = new FileWriter(f);
		w.write(text);
		w.close();
		return f;
	}

	public static JUIDesktopModel model(JUIDesktop dt) {
		return dt.model;
	}

	public static void mouse(Component c, int id, int x, int y, int modifiers, boolean popupTrigger) {
		int button = (modifiers & InputEvent.BUTTON3_DOWN_MASK) != 0 ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, 1, popupTrigger, button));
	}

	public static void rightClick(Component c, int x, int y) {
		mouse(c, MouseEvent.MOUSE_PRESSED, x, y, InputEvent.BUTTON3_DOWN_MASK, true);
		mouse(c, MouseEvent.MOUSE_RELEASED, x, y, 0, false);
	}

	public static void click(Component c, int x, int y, int modifiers) {
		mouse(c, MouseEvent.MOUSE_PRESSED, x, y, modifiers | InputEvent.BUTTON1_DOWN_MASK, false);
		mouse(c, MouseEvent.MOUSE_RELEASED, x, y, modifiers, false);
		mouse(c, MouseEvent.MOUSE_CLICKED, x, y, modifiers, false);
	}

	public static void drag(Component c, int fromX, int fromY, int toX, int toY) {
		mouse(c, MouseEvent.MOUSE_PRESSED, fromX, fromY, InputEvent.BUTTON1_DOWN_MASK, false);
		mouse(c, MouseEvent.MOUSE_DRAGGED, toX, toY, InputEvent.BUTTON1_DOWN_MASK, false);
		mouse(c, MouseEvent.MOUSE_RELEASED, toX, toY, 0, false);
	}

	/**
	 * The popup menu on screen.
	 */
	public static JPopupMenu visiblePopup() {
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			JPopupMenu p = findPopup(windows[i]);
			if (p != null) return p;
		}
		return null;
	}

	static JPopupMenu findPopup(Container c) {
		if (c instanceof JPopupMenu && c.isShowing()) return (JPopupMenu) c;
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (!(children[i] instanceof Container)) continue;
			JPopupMenu p = findPopup((Container) children[i]);
			if (p != null) return p;
		}
		return null;
	}

	/**
	 * The menu item with the given text, looked for in the container and in its submenus.
	 */
	public static AbstractButton item(Container c, String text) {
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof AbstractButton && text.equals(((AbstractButton) children[i]).getText()))
				return (AbstractButton) children[i];
			if (children[i] instanceof Container) {
				AbstractButton b = item((Container) children[i], text);
				if (b != null) return b;
			}
		}
		return null;
	}

	/**
	 * Clicks an item of the popup menu on screen.
	 */
	public static void choose(String text) {
		AbstractButton b = item(visiblePopup(), text);
		visiblePopup().setVisible(false);
		b.doClick(0);
	}

	public interface DialogHandler {
		void handle(Dialog d);
	}

	/**
	 * Hands the next modal dialog that opens to the handler, as a user answering it.
	 */
	public static void whenDialog(final DialogHandler handler) {
		final Timer t = new Timer(50, null);
		t.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Window[] windows = Window.getWindows();
				for (int i = 0; i < windows.length; i++) {
					if (windows[i] instanceof Dialog && windows[i].isShowing()) {
						t.stop();
						handler.handle((Dialog) windows[i]);
						return;
					}
				}
			}
		});
		t.start();
	}

	public static Component find(Container c, Class type) {
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i])) return children[i];
			if (children[i] instanceof Container) {
				Component found = find((Container) children[i], type);
				if (found != null) return found;
			}
		}
		return null;
	}
}
