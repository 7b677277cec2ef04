/*
 * Unchecked error carrying a message, which VerticalNode rethrows as a WidthCompromiseException.
 */
package jui.layout;

public class ValueCompromiseException extends RuntimeException {
	public ValueCompromiseException(String message){
		super(message);
	}
}
