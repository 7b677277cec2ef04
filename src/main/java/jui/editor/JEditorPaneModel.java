/*
 * Extends the text-component lists for an editor pane by adding page and contentType as string
 * entries to the normal list, after whatever JTextComponentModel already placed there; the
 * important and unimportant lists are returned unchanged.
 */
package jui.editor;

import java.util.List;

import jui.model.PropertyStringModel;

public class JEditorPaneModel extends JTextComponentModel{
    public JEditorPaneModel(Object object){
        super(object);
    }

    protected List getImportantPropertyModels() throws Exception{
        List ret=super.getImportantPropertyModels();
        return ret;
    }

    protected List getNormalPropertyModels() throws Exception{
        List ret=super.getNormalPropertyModels();
        ret.add(new PropertyStringModel(getObject(),"page"));
        ret.add(new PropertyStringModel(getObject(),"contentType"));
        return ret;
    }

    protected List getUnimportantPropertyModels() throws Exception{
        List ret=super.getUnimportantPropertyModels();
        return ret;
    }
}
