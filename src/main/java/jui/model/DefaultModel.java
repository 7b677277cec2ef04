package jui.model;

/**
 * Base class for the default models.
 * This class is used to provide a model value AND a listeners list.
 */
public class DefaultModel {
	/**
	 * Shared storage for subclasses, which expose it through typed getValue and setValue.
	 */
	protected Object value;
	protected Listeners listeners;

	public DefaultModel(){ this(null); }
	
	public DefaultModel(Object value){
		this.value = value;
		listeners = new Listeners();
	}

	protected Object getModelValue(){ return value; }

	/**
	 * Always fires after storing, even when the value is unchanged.
	 */
	protected void setModelValue(Object o){
		value = o;
		fireChange();
	}

	public Listeners getListeners() {
		return listeners;
	}
	
	/**
	 * Empty hook; each subclass overrides it to notify its own listener type.
	 */
	protected void fireChange(){ }
}
