/*
 * Converts one property model into a single setter call on a named variable, wrapped as an
 * ExpressionSourceCode that also records any import the call needs. buildSourceCode dispatches on
 * the model's runtime type to one builder per model kind. Each builder takes the setter name from
 * the model's write method and renders the current value as Java source: literal, constructor
 * call, constant reference or ResourceBundle lookup.
 */
package jui.export;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import jui.model.IntegerLabel;
import jui.model.PropertyBooleanModel;
import jui.model.PropertyColorModel;
import jui.model.PropertyDoubleModel;
import jui.model.PropertyFontModel;
import jui.model.PropertyI18nStringModel;
import jui.model.PropertyIntegerConstantsModel;
import jui.model.PropertyIntegerModel;
import jui.model.PropertyJComponentDimensionModel;
import jui.model.PropertyModel;
import jui.model.PropertyStringModel;

/**
 * Class to create code to set the value of a PropertyModel object.
 */
public class PropertySourceCodeFactory {

	
	/**
	 * Builds the source code to set the value of the given property model
	 * using the specified variable name. As an example, if the PropertyModel
	 * model represents the text property of a label and the variable name
	 * is "label0", then the ExpressionSourceCode returned represent the following
	 * string: <code>label0.setText(...)</code>.
	 */
	public static ExpressionSourceCode buildSourceCode(PropertyModel pm, String varName) {
		
		// The I18n check must come before the plain string check, because an I18n model is passed
		// on as a PropertyStringModel below and would otherwise be caught by the string branch.
		if (pm instanceof PropertyI18nStringModel) {
			return buildFromI18nStringModel((PropertyI18nStringModel) pm, varName);
		}
		if (pm instanceof PropertyStringModel) {
			return buildFromStringModel((PropertyStringModel) pm, varName);
		}
		if (pm instanceof PropertyJComponentDimensionModel) {
			return buildFromDimensionModel((PropertyJComponentDimensionModel) pm, varName);
		}
		if (pm instanceof PropertyColorModel) {
			return buildFromColorModel((PropertyColorModel) pm, varName);
		}

		if (pm instanceof PropertyIntegerModel) {
			return buildFromIntegerModel((PropertyIntegerModel) pm, varName);
		}
		if (pm instanceof PropertyDoubleModel) {
			return buildFromDoubleModel((PropertyDoubleModel) pm, varName);
		}
		if (pm instanceof PropertyBooleanModel) {
			return buildFromBooleanModel((PropertyBooleanModel) pm, varName);
		}
		if (pm instanceof PropertyIntegerConstantsModel) {
			return buildFromIntegerConstantsModel((PropertyIntegerConstantsModel) pm, varName);
		}
		if (pm instanceof PropertyFontModel) {
			return buildFromFontModel((PropertyFontModel) pm, varName);
		}
		// Any model kind not handled above throws, and so does a null pm, since it fails every
		// instanceof test.
		throw new IllegalArgumentException("Unknown PropertyModel: "+pm);
	}
	
	///////////////////////////Begin Private utility methods///////////////////////

	private static ExpressionSourceCode buildNullSourceCode(PropertyModel model, String varName) {
		// Produces a setter call with a literal null argument, named after the model's write
		// method, such as label0.setFont(null); no import is recorded.
		return new ExpressionSourceCode(varName+'.'+model.getWriteMethod().getName()+"(null);");
	}
	
	/**
	 * Returns the text after the last dot, or the whole name when there is no dot, so
	 * javax.swing.JToolBar gives JToolBar.
	 */
	private static String getShortClassName(String fullClassName) {
		int dotIndex = fullClassName.lastIndexOf('.');
		return dotIndex==-1 ? fullClassName : fullClassName.substring(dotIndex+1);
	}
	
	private static String getFontStyleString(int style) {
		// PLAIN is zero, so it is tested by equality. Any style with the BOLD bit gives Font.BOLD,
		// with | Font.ITALIC added when the ITALIC bit is also set, so style 3 gives Font.BOLD |
		// Font.ITALIC. A nonzero value with neither bit, such as 4, throws.
		if (style==Font.PLAIN) {
			return "Font.PLAIN";
		}
		else if ( (style & Font.BOLD) > 0) {
			return ((style & Font.ITALIC)>0) ? "Font.BOLD | Font.ITALIC" : "Font.BOLD";
		}
		else if (style==Font.ITALIC) {
			return "Font.ITALIC";
		}
		throw new IllegalArgumentException("Unknown font style: "+style);
	}
	
	///////////////////////////End Private utility methods///////////////////////

	///////////////////////////Begin Private per class methods////////////////////

	private static ExpressionSourceCode buildFromI18nStringModel(PropertyI18nStringModel model, String varName) {
		
		// Without a key the property holds a plain string, so it is written as a quoted literal by
		// the string builder.
		if (model.getKey()==null) {
			return buildFromStringModel(model, varName);
		}
		
		// With a key, the argument looks the string up at run time: bundle b and key k give
		// ResourceBundle.getBundle("b").getString("k"). Bundle and key are inserted without
		// escaping, and the ResourceBundle import is recorded.
		String val = "ResourceBundle.getBundle(\""+model.getBundle()+"\").getString(\""+model.getKey()+"\")";
		ExpressionSourceCode ret = new ExpressionSourceCode(varName+'.'+
				 model.getWriteMethod().getName()+"("+val+");");
		ret.addImport("java.util.ResourceBundle");
		return ret;
	}
	

	private static ExpressionSourceCode buildFromFontModel(PropertyFontModel model, String varName) {
		
		// Name, style constant and size come from the current value, so font Dialog, bold, size 12
		// gives new Font("Dialog", Font.BOLD, 12); the value must not be null.
		String val = "new Font(\""+model.getValue().getFontName()+"\", "+getFontStyleString(model.getValue().getStyle())+", "+model.getValue().getSize()+")";
		
		ExpressionSourceCode ret = new ExpressionSourceCode(varName+'.'+
				 model.getWriteMethod().getName()+"("+val+");");
		ret.addImport("java.awt.Font");
		return ret;
	}
	
	
	private static ExpressionSourceCode buildFromIntegerConstantsModel(PropertyIntegerConstantsModel model, String varName) {
		IntegerLabel label = model.getSelectedLabel();
		
		// The constant is written as short class name plus field name, such as JToolBar.VERTICAL,
		// and the full class name is imported so that the short form resolves.
		String val = getShortClassName(label.getFieldClass().getName())+'.'+label.getFieldName();
		ExpressionSourceCode ret = new ExpressionSourceCode(varName+'.'+
				 model.getWriteMethod().getName()+"("+val+");");
		ret.addImport(label.getFieldClass().getName());
		return ret;
	}
	
	private static ExpressionSourceCode buildFromColorModel(PropertyColorModel model, String varName) {
		Color color = model.getValue();
		
		// A null color becomes the literal null; otherwise all four components, alpha included,
		// are written, so opaque red gives new Color(255, 0, 0, 255).
		String val = color==null ? "null" : "new Color("+color.getRed()+", "+
												color.getGreen()+", "+
												color.getBlue()+", "+
												color.getAlpha()+")";
		ExpressionSourceCode ret = new ExpressionSourceCode(varName+'.'+
				 model.getWriteMethod().getName()+"("+val+");");
		if (val!=null) ret.addImport("java.awt.Color");
		return ret;
	}

	
	private static ExpressionSourceCode buildFromDimensionModel(PropertyJComponentDimensionModel model, String varName) {
		Dimension dim = model.getInternalValue();
		// Width and height are truncated to int; a null dimension is written as null, and then no
		// Dimension import is recorded.
		String val = dim==null ? "null" : "new Dimension("+((int) dim.getWidth())+", "+((int) dim.getHeight())+")";		
		
		ExpressionSourceCode ret = new ExpressionSourceCode(varName+'.'+
				 model.getWriteMethod().getName()+"("+val+");");
		if (dim!=null) ret.addImport("java.awt.Dimension");
		return ret;
	}
	
	/**
	 * Backslashes are doubled before quotes and line breaks are escaped, so that the backslashes
	 * added by those later replacements are not doubled again; a null value gives the literal
	 * null.
	 */
	private static ExpressionSourceCode buildFromStringModel(PropertyStringModel s, String varName) {
		
		// The value is put between double quotes, with backslashes, quotes and line breaks
		// escaped. For example, Hi gives label0.setText("Hi");
		String val = s.getValue()==null ? "null" : ('"'+s.getValue().toString().replace("\\", "\\\\")
				.replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")+'"');
		
		return new ExpressionSourceCode(varName+'.'+
				 s.getWriteMethod().getName()+"("+val+");");
	}
	
	
	private static ExpressionSourceCode buildFromIntegerModel(PropertyIntegerModel pim, String varName) {
		
		// The value is appended through string concatenation, so 25 with variable table0 and write
		// method setRowHeight gives table0.setRowHeight(25); no import is needed.
		return new ExpressionSourceCode(varName+'.'+
				 pim.getWriteMethod().getName()+"("+pim.getValue()+");");
	}
	
	private static ExpressionSourceCode buildFromDoubleModel(PropertyDoubleModel pdm, String varName) {
		
		// String conversion of the value supplies the argument, so 0.5 with variable panel0 and
		// write method setAlignmentX gives panel0.setAlignmentX(0.5);.
		return new ExpressionSourceCode(varName+'.'+
				 pdm.getWriteMethod().getName()+"("+pdm.getValue()+");");
	}
	
	private static ExpressionSourceCode buildFromBooleanModel(PropertyBooleanModel pbm, String varName) {
		
		// The value becomes the literal true or false.
		return new ExpressionSourceCode(varName+'.'+
				 pbm.getWriteMethod().getName()+"("+pbm.getValue()+");");
	}
	
	///////////////////////////End Private per class methods/////////////////////
	
}
