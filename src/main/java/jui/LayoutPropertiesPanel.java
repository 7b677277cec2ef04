/*
 * Builds a side panel that stacks a labelled list of the layout's components above a scrollable
 * component editor, inside a vertical split pane that fills the panel. The list uses the layout
 * model's own selection model, so choosing a component there changes the same selection that the
 * editor and the selection-driven actions read.
 */
package jui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import jui.i18n.I18nTableModel;
import jui.model.StatusModel;

public class LayoutPropertiesPanel
extends JPanel
{
    protected LayoutModel layoutModel;
    protected StatusModel statusModel;
    protected I18nTableModel i18nModel;

    public LayoutPropertiesPanel(LayoutModel lm, StatusModel sm, I18nTableModel i18nModel) {
        this.layoutModel = lm;
        this.statusModel = sm;
        this.i18nModel = i18nModel;
        // Must run after the three fields are set, because the builder methods read them.
        initLayout();
    }

    protected JPanel buildComponentList() {
        JPanel ret=new JPanel();
        ret.setLayout(new GridBagLayout());
        // Weighty 0 keeps the label at its own height, so the list's scroll pane below, with
        // weighty 1, takes all extra vertical space.
        ret.add(new JLabel("Components:"), new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));

        ComponentList componentList=new ComponentList(layoutModel);
        componentList.setSelectionModel(layoutModel.getSelectionModel());
        ret.add(new JScrollPane(componentList), new GridBagConstraints(0,1,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));

        return ret;
    }

    protected JSplitPane buildEditorPanel() {
        ComponentEditorPanel editorPanel=new ComponentEditorPanel(layoutModel, statusModel, i18nModel);
        JScrollPane sp = new JScrollPane(editorPanel);
        // Scrolls 20 pixels per arrow or wheel unit in both directions instead of the default
        // small step.
        sp.getVerticalScrollBar().setUnitIncrement(20);
        sp.getHorizontalScrollBar().setUnitIncrement(20);
        JSplitPane split=new JSplitPane(JSplitPane.VERTICAL_SPLIT, buildComponentList(), sp);
        split.setOneTouchExpandable(true);
        split.resetToPreferredSizes();
        return split;
    }

    protected void initLayout() {
        this.setLayout(new GridBagLayout());
        this.add(buildEditorPanel(), new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
    }
}
