/*
 * Builds the editor's top-level panel from a JUIModel using a GridBagLayout. The layout editing
 * area fills row 0 across two columns and takes all extra space, and a status strip runs along row
 * 1. Both read the same status model.
 */
package jui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jui.view.StatusPanel;

public class JUIPanel extends JPanel implements LayoutPrefs {
    
    protected JUIModel model;
    
    public JUIPanel() {
        this(new JUIModel());
    }
    
    public JUIPanel(JUIModel model) {
        this.model = model;
        initLayout();
        setPreferredSize(new Dimension(600,440));
    }
    
    protected void initLayout() {
        // removeAll lets initLayout run again without stacking a second set of children.
        removeAll();
        setLayout(new GridBagLayout());
        LayoutPanel layoutPanel = new LayoutPanel(model.getLayoutModel(), model.getStatusModel());
        add(layoutPanel, new GridBagConstraints(0,0,2,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));        
        add(new StatusPanel(model.getStatusModel()), new GridBagConstraints(0,1,1,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(COMPONENT_SPACING,BORDER_SPACING,BORDER_SPACING,0),0,0));
    }
}
