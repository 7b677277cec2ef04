/*
 * Shows a layout model's container as the only child of this panel and paints the model's sweet
 * spots over it. The constructor creates three listeners, then setModel registers them on the
 * model. setModel also rebuilds the popup menu and a LayoutMouseListener, and attaches that
 * listener to each component's blocker. Components added later get the same listener when the
 * model reports COMPONENT_ADDED. A popup-trigger click on the container stores the click point in
 * the model and opens the menu; any other press clears the selection.
 */
package jui;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import jui.model.CollectionModel;
import jui.model.CollectionModelListener;
import jui.model.StatusModel;
import jui.sweetspot.SweetSpot;

/**
 * Acts as a container for other components.
 */
public class LayoutPanel extends JPanel {

	/**
	 * Current model, or null; paint, showPopup and the mouse listener all check for null before
	 * using it.
	 */
	protected LayoutModel model;
	protected StatusModel statusModel;
	protected LayoutModelListener modelListener;
	protected LayoutMouseListener layoutMouseListener;
	protected MouseAdapter mouseListener;
	protected CollectionModelListener sweetSpotsListener;
	protected JPopupMenu popupMenu;


	/**
	 * Default constructor
	 */
	public LayoutPanel() {
		// Starts with a fresh, empty layout model and status model.
		this(new LayoutModel(), new StatusModel());
	}


	/**
	 * Constructor
	 * @param   lm  a layout model
	 * @param   sm  a status model
	 */
	public LayoutPanel(LayoutModel lm, StatusModel sm) {
		statusModel = sm;
		// setModel registers these listener objects, so they must exist before it runs.
		initModelListener();
		initMouseListener();
		initSweetSpotsListener();
		setModel(lm);
	}


	/**
	 * Sweet spots are drawn after the normal paint pass, so they appear on top of the children and
	 * border.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		if (model == null) return;

		Iterator i = model.getSweetSpots().iterator();
		while (i.hasNext()) {
			SweetSpot ss = (SweetSpot)i.next();
			ss.paint(g);
		}
	}


	public void paintChildren(Graphics g) {
		super.paintChildren(g);
	}


	protected void addLayoutMouseListenerToComponents(DefaultListModel components) {
		Enumeration e = components.elements();
		while (e.hasMoreElements()) {
			LayoutComponent comp = (LayoutComponent)e.nextElement();
			addLayoutMouseListenerToComponent(comp);
		}
	}


	/**
	 * The listener goes on the component's blocker rather than on the component itself.
	 */
	protected void addLayoutMouseListenerToComponent(LayoutComponent comp) {
		comp.getBlocker().addMouseListener(layoutMouseListener);
		comp.getBlocker().addMouseMotionListener(layoutMouseListener);
	}


	/**
	 * Sets the layout model.
	 * @param   model   a layout model
	 */
	public void setModel(LayoutModel model) {

		// Remove listeners from old model
		if (this.model != null) {
			// Detaching from the old model stops its events and clicks from reaching this panel.
			this.model.getContainer().removeMouseListener(mouseListener);
			this.model.getSweetSpots().getListeners().remove(sweetSpotsListener);
			this.model.getListeners().remove(modelListener);
		}

		// Set new model
		this.model = model;
		// Cleared before the null check, so a null model leaves no layout listener from the
		// previous one.
		layoutMouseListener = null;
		if (this.model == null) return;

		// Clear
		removeAll();

		// Build popup menu
		popupMenu = new LayoutPanelPopupMenu(this.model, statusModel);

		// Create layout mouse listener
		layoutMouseListener = new LayoutMouseListener(model);

		// Add component
		this.setLayout(new GridBagLayout());
		// Weights of 1.0 with BOTH fill and zero insets let the container fill the whole panel at
		// (0,0).
		this.add(model.getContainer(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// Add listeners to new model
		model.getContainer().addMouseListener(mouseListener);
		model.getSweetSpots().getListeners().add(sweetSpotsListener);
		// Components added from now on are hooked through COMPONENT_ADDED; the ones already in the
		// model are hooked on the next line.
		model.getListeners().add(modelListener);

		// Update listeners
		addLayoutMouseListenerToComponents(model.getComponents());
	}


	protected void initModelListener() {
		modelListener = new LayoutModelListener() {

			public void layoutModelChanged(LayoutModel lm, LayoutModelEvent what, Object data) {
				// Only repaint requests and additions are handled; other event types are ignored.
				if (what == LayoutModelEvent.REPAINT_NEEDED)                repaint();
				else if (what == LayoutModelEvent.COMPONENT_ADDED) {
					LayoutComponent comp = (LayoutComponent)data;
					addLayoutMouseListenerToComponent(comp);
				}
			}
		};
	}


	protected void initSweetSpotsListener() {
		this.sweetSpotsListener = new CollectionModelListener() {
			public void collectionModelChanged(CollectionModel cm) {
				repaint();
			}
		};
	}


	/**
	 * The point comes from the container's mouse events but is used on this panel; the two match
	 * because the container sits at (0,0) with zero insets.
	 */
	protected void showPopup(Point p) {
		if (model == null || popupMenu == null) return;
		// The click point is stored in the model before the menu opens.
		model.setActionPoint(p);
		popupMenu.show(this, p.x, p.y);
	}


	protected void initMouseListener() {
		mouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Each of press, release and click checks isPopupTrigger, because platforms differ
				// on which of these events is the popup trigger.
				if (popupShown(e)) return;
			}
			public void mousePressed(MouseEvent e) {
				if (popupShown(e)) return;
				// A plain press on an empty part of the container deselects everything.
				if (model != null) model.getSelectionModel().clearSelection();
			}
			public void mouseReleased(MouseEvent e) {
				if (popupShown(e)) return;
			}
			protected boolean popupShown(MouseEvent e) {
				if (e.isPopupTrigger()) {
					showPopup(e.getPoint());
					return true;
				}
				else {
					return false;
				}
			}
		};
	}
}
