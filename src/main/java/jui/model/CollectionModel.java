package jui.model;

import java.util.Collection;
import java.util.Iterator;

/**
 * A model interface that stores its value in a java.util.Collection
 *
 */
public interface CollectionModel {
	/**
	 * Remove all elements in the model. The listeners are not removed. Post the change after
	 * this operation.
	 */
	public void clear();
	/**
	 * Check if the model contains the specified object.
	 * 
	 * @return true if the model contain the object, false otherwise
	 */
	public boolean contains(Object o);
	/**
	 * Remove the specified objects from the model.
	 * 
	 * @param c The collection of the objects to be removed.
	 * @return true if the model contains any of the objects.
	 */
	public boolean removeAll(Collection c);
	/**
	 * Add the objects specified in the collection to the model. 
	 * Post the change after this operation
	 */
	public boolean addAll(Collection c);
	/**
	 * Return all the listeners registered with this model.
	 */
	public Listeners getListeners();
	/**
	 * Return an iterator that iterate through the elements in this model.
	 * 
	 * @return The default iterator for this model.
	 */
	public Iterator iterator();
	/**
	 * Return the number of elements in this model.
	 * 
	 * @return the number of elements in this model
	 */
	public int getSize();
	/**
	 * Add a new element to the model.
	 * Post the change after the addition
	 */
	public void add(Object o);
	/**
	 * Remove an object from the model.
	 * Post the change after removal.
	 */
	public void remove(Object o);
       /**
       * Return the collection inside this model, whatever it may be.
       */ 
       public Collection getCollection();
}
