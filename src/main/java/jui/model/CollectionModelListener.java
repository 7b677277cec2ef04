package jui.model;

/**
 * CollectionModelListeners get notified when a CollectionModel is changed.
 */
public interface CollectionModelListener {
	/**
	 * The default models call this after every mutation, even one that changed nothing.
	 */
	public void collectionModelChanged(CollectionModel source);
}
