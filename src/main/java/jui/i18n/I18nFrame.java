package jui.i18n;

import java.awt.Container;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import jui.model.BooleanModel;
import jui.model.BooleanModelListener;
import jui.model.StatusModel;

/**
 * InternalFrame that displays the terms of an i18n file.
 */
public class I18nFrame
    extends JInternalFrame
    implements BooleanModelListener {

     ////////////////////////////// PROPERTIES ////////////////////////////////

    /**
     * Shared error handling StatusModel.
     */
    private StatusModel statusModel;

    /**
     * Whether we've been displayed before - to control centering.
     */
    private boolean shown = false;

    ////////////////////////////// CONSTRUCTOR ///////////////////////////////

    /**
     * Constructor.
     */
    public I18nFrame(StatusModel statusModel,
                     I18nTableModel model,
                     BooleanModel viewModel) {

        // The initial visibility follows viewModel's current value, so the frame matches the flag
        // without waiting for a change event.
        super("i18n Terms");
        this.statusModel = statusModel;

        // resizable
        setResizable(true);

        // listen for on/off flag
        viewModel.getListeners().addWeak(this);

        // setup layout
        initLayout(model);

        // some default size that we hope always works
        setSize(300, 300);

        // set current status based upon model's state
        updateViewableStatus(viewModel.getValue());
    }

    ///////////////////////////// IFACE METHODS ///////////////////////////////

    /**
     * Callback notification when BooleanModel changes.
     */
    public void booleanModelChanged(BooleanModel source) {
        updateViewableStatus(source.getValue());
    }

    ///////////////////////////// MISC METHODS ////////////////////////////////

    /**
     * Dis/Enable this frame depending upon a flag.
     */
    private void updateViewableStatus(boolean whether) {
        // Centering happens only on the first show, so a frame the user moved keeps its place when
        // it is hidden and shown again.
        // A frame shown before it is added to the desktop has no parent yet, so it is centered on
        // a later show.
        if (!shown && whether && getParent() != null) {
            shown = true;

            // center frame
            Container parent = getParent();
            // Centers within the parent. For example, a 800x600 parent and a 300x300 frame give
            // (250, 150).
            setLocation((parent.getWidth() - getWidth())/2,
                 (parent.getHeight() - getHeight())/2);
        }
        // Hiding only makes the frame invisible, so its table and location are kept for the next
        // show.
        setVisible(whether);
    }

    ///////////////////////////// INTERNAL METHODS ///////////////////////////////

    /**
     * Centralized component creation and layout.
     */
    private void initLayout(DefaultTableModel model) {
        // retrieve content pane - it's empty to start
        Container content = getContentPane();

        // clear old content
        content.removeAll();

        // list in scrolled panel
        content.add(new JScrollPane(new I18nList(model)));
    }

}
