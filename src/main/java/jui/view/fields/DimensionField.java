/*
 * Panel with a width field and a height field side by side, bound both ways to a dimension model.
 * An edit in either field writes both field values into the model, and a model change rewrites
 * both texts. Two flags stop each direction from echoing back into the other.
 */
package jui.view.fields;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jui.LayoutPrefs;
import jui.model.DefaultDimensionModel;
import jui.model.DimensionModel;
import jui.model.DimensionModelListener;
import jui.model.IntegerModel;
import jui.model.IntegerModelListener;

/*
 *	A field (that acts as a single component) that lets the user set the width and height of an object.
 */
public class DimensionField extends JPanel implements DimensionModelListener, IntegerModelListener, LayoutPrefs {

	// the model that central to all this
	protected DimensionModel model;

	// containers that muck with the model params and set our model
	protected IntegerField widthTextField;
	protected IntegerField heightTextField;
	
	public DimensionField() {
		this(new DefaultDimensionModel(new Dimension(0,0)));
	}

	public DimensionField(DimensionModel model) {
		this.model = model;
		this.model.getListeners().add(this);
		initTextFields();
		initLayout();
	}
	
	protected boolean ignoreTextChanges = false;
	/**
	 * A change in either field's integer model sets the whole dimension from both fields. Raising
	 * ignoreDimensionChanges keeps the resulting model event from rewriting the text being typed.
	 */
	public void integerModelChanged(IntegerModel source) {
		if (ignoreTextChanges) return;	

		ignoreDimensionChanges = true;		
		model.setValue(widthTextField.getModel().getValue(), heightTextField.getModel().getValue());
		ignoreDimensionChanges = false;
	}
	
	protected boolean ignoreDimensionChanges = false;		
	public void dimensionModelChanged(DimensionModel source) {
		if (ignoreDimensionChanges)  return;

		Dimension value = model.getValue();
		// Each setText fires that field's model. This flag stops those events from writing a
		// half-updated pair, such as a new width with the old height, into the model.
		ignoreTextChanges = true;
		widthTextField.setText(String.valueOf(value.width));
		heightTextField.setText(String.valueOf(value.height));	
		ignoreTextChanges = false;
	}




	protected void initTextFields() {
		Dimension value = model.getValue();
		widthTextField = new IntegerField();
		widthTextField.setColumns(7);
		widthTextField.setText(String.valueOf(value.width));
		heightTextField = new IntegerField();
		heightTextField.setColumns(7);
		heightTextField.setText(String.valueOf(value.height));		
		// The listeners are attached only after the initial texts are set, so filling the fields
		// does not write into the model.
		widthTextField.getModel().getListeners().add(this);
		heightTextField.getModel().getListeners().add(this);
	}	


	protected void initLayout() {
		setLayout(new GridBagLayout());
		add(widthTextField, new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
		add(heightTextField, new GridBagConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(0,COMPONENT_SPACING,0,0),0,0));		
	}


}
