/*
 * Writes the current layout to a user-chosen file as Java source. The layout model builds the
 * source, and the class name model's value is split into package and short class name and passed
 * with it to BoxTreeSourceCodeWriter, which produces the file text.
 */
package jui.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import javax.swing.AbstractAction;

import jui.JUIModel;
import jui.LayoutModel;
import jui.export.BoxTreeSourceCodeWriter;
import jui.export.ExpressionSourceCode;
import jui.export.JuiSourceFileChooser;
import jui.export.Strings;

public class JuiSorceExportAction 
extends AbstractAction
{
	protected JUIModel model;
	protected JuiSourceFileChooser fileChooser;

	public JuiSorceExportAction(JUIModel model, JuiSourceFileChooser fileChooser) {
		super("Export jui Source");
		this.model = model;
		this.fileChooser = fileChooser;
	}

	public void actionPerformed(ActionEvent event) {
		File choice = fileChooser.displaySaveDialog();
		// A null file means the save dialog was dismissed, so nothing is written.
		if (choice==null) return;
		try {
			LayoutModel lm = model.getLayoutModel();
			ExpressionSourceCode sc = lm.buildSourceCode();
			// Thrown before the file is opened, so the status model reports it and no file is
			// created.
			if (sc==null) throw new IllegalStateException("Source null");
			model.getStatusModel().setStatus("Beginning source export.");
			FileOutputStream out = new FileOutputStream(choice);
			PrintWriter pw = new PrintWriter(out);
			String fullClassName = model.getClassNameModel().getValue();
			pw.write(BoxTreeSourceCodeWriter.buildFileString(sc, Strings.getPackage(fullClassName), Strings.getShortClassName(fullClassName)));
			pw.flush();
			pw.close();
			out.flush();
			out.close();
			model.getStatusModel().setStatus("Source exported.");
		} catch (Exception e) {
			// Any error, including file I/O, is shown through the status model rather than
			// propagated.
			model.getStatusModel().handleException(e);
		}		
	}
	
}
