/*
 * Exposes one DefaultBooleanModel, lockToSweetSpots, constructed with true, through its getter.
 */
package jui.prefs;

import jui.model.DefaultBooleanModel;

public class Prefs {
	private DefaultBooleanModel lockToSweetSpots = new DefaultBooleanModel(true);
	public DefaultBooleanModel getLockToSweetSpots() {
		return lockToSweetSpots;
	}
}
