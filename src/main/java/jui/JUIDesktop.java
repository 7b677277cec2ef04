/*
 * Main window that shows each JUIFrame as an internal frame on a desktop pane above a status bar.
 * The constructor gives the desktop model a file chooser, registers for FramesModel events and
 * builds the pane with the layout properties and i18n frames. It then attaches a popup that
 * records where it was opened. Added frames are placed at that point and selected; activating or
 * closing an internal frame is reported to FramesModel, whose removal event then takes the frame
 * off the pane.
 */
package jui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import jui.i18n.I18nFrame;
import jui.view.PopupListener;
import jui.view.StatusPanel;

public class JUIDesktop
	extends JFrame
	implements FramesModelListener {
		
	protected JUIDesktopModel model;
	protected JDesktopPane desktop;
	protected InternalFrameAdapter frameListener;
	
	public JUIDesktop() {
		this(new JUIDesktopModel());
	}
	
	public JUIDesktop(JUIDesktopModel model) {
		this.model = model;
		this.model.setFileChooser(new JUIFileChooser(this.model.getFileModel(), getContentPane()));
		this.model.getFramesModel().getListeners().add(this);
		// Must run before the init calls below, which add frames to the desktop pane it creates.
		initLayout();
		
		initPropertiesFrame();
		// Must run before any frameAdded call, which attaches this listener to each new frame.
		initFrameListener();
		initI18nFrame();
		
		final URL imageURL = getClass().getResource("/logo.png");
		setIconImage(Toolkit.getDefaultToolkit().getImage(imageURL));
		
		final JUIDesktopPopupMenu pop = new JUIDesktopPopupMenu(this, this.model);
		getContentPane().addMouseListener(new PopupListener(getContentPane(), pop, this.model.getActionPoint()));
	}
	
	private void initI18nFrame() {
		final I18nFrame f = new I18nFrame(model.getStatusModel(), model.getI18nTermsModel(),
				model.getShowI18nTermsModel());
		desktop.setLayer(f, JDesktopPane.DEFAULT_LAYER.intValue());
		desktop.add(f);
	}
	
	protected void initPropertiesFrame() {
		final LayoutPropertiesFrame lpf = new LayoutPropertiesFrame(model.getFramesModel());
		lpf.setLocation(10, 10);
		desktop.setLayer(lpf, JDesktopPane.DEFAULT_LAYER.intValue());
		desktop.add(lpf);
	}
	
	protected void initFrameListener() {
		frameListener = new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				model.getFramesModel().setSelectedFrame((JUIFrame) e.getInternalFrame());
			}
			
			public void internalFrameClosed(InternalFrameEvent e) {
				model.getFramesModel().removeFrame((JUIFrame) e.getInternalFrame());
			}
		};
	}
	
	public void frameAdded(FramesModel source, JUIFrame f) {
		f.addInternalFrameListener(frameListener);
		f.setVisible(true);
		// New frames open at the point shared with the popup listener.
		f.setLocation(model.getActionPoint().getValue());
		desktop.setLayer(f, JDesktopPane.DEFAULT_LAYER.intValue());
		desktop.add(f);
		// Selecting activates the frame, so the listener above makes it the FramesModel's selected
		// frame; a veto is only printed.
		try { f.setSelected(true); }
		catch(Exception exc) { exc.printStackTrace(); }
	}
	
	public void frameRemoved(FramesModel source, JUIFrame f) {
		f.removeInternalFrameListener(frameListener);
		desktop.remove(f);
	}
	
	public void selectedFrameChanged(FramesModel source, JUIFrame f) {
	}
	
	protected void initLayout() {
		getContentPane().setLayout(new GridBagLayout());
		desktop = new JDesktopPane();
		
		// The desktop takes all spare space; the status panel below it only stretches
		// horizontally.
		getContentPane().add(desktop,
			new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		
		getContentPane().add(new StatusPanel(model.getStatusModel()),
			new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
	}
	
	public static void main(String[] args) {
		final JUIDesktop dt = new JUIDesktop();
		dt.setDefaultCloseOperation(EXIT_ON_CLOSE);
		dt.setSize(1000, 800);
		dt.setLocationRelativeTo(null);
		dt.setVisible(true);
	}
}
