/*
 * Wraps a Collection with a Listeners list: a Vector from buildDefaultCollection by default, or
 * the collection passed in, which is held by reference. Each mutator changes the collection and
 * then calls fireChange, which passes this model to every CollectionModelListener. Changes made
 * straight through getCollection or the iterator send no notification. Equality and hashCode are
 * delegated to the collection.
 */
package jui.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Default implementation of a CollectionModel.
 * Override buildDefaultCollection() to return the specific Collection you want to back 
 * up this model.
 */
public class DefaultCollectionModel implements CollectionModel {
	protected Collection collection;
	protected Listeners listeners;
	
	public DefaultCollectionModel(){
		// buildDefaultCollection runs from the constructor, so a subclass override executes before
		// that subclass's own fields are initialized.
		init(buildDefaultCollection());
	}
	
	public DefaultCollectionModel(Collection c){
		init(c);
	}
	
	protected void init(Collection c){
		collection = c;
		listeners = new Listeners();
	}
	
	public boolean equals(Object o){
		if(o==null){
			return false;
		}

		if(!(o instanceof DefaultCollectionModel)){
			return false;
		}
		
		// Two models are equal when their collections are equal, whatever listeners they hold.
		return collection.equals( (((DefaultCollectionModel)o).collection) );
	}
	
	public int hashCode(){
		return collection.hashCode();
	}
	
	public boolean contains(Object o) {
		return collection.contains(o);
	}

	public void clear(){
		collection.clear();
		fireChange();
	}

	public boolean removeAll(Collection c) {
		// Listeners are notified even when nothing was removed and ret is false.
		boolean ret = collection.removeAll(c);
		fireChange();
		return ret;
	}
	
	public boolean addAll( Collection c){
		boolean ret = collection.addAll(c);
		fireChange();
		return ret;
	}


	protected void fireChange() {
		Iterator i = listeners.getFiringIterator();
		while (i.hasNext()) {
			CollectionModelListener l = (CollectionModelListener) i.next();
			l.collectionModelChanged(this);
		}
	}

	public Listeners getListeners() {
		return listeners;
	}

	protected Collection buildDefaultCollection(){
		return new Vector();
	}

    public Iterator iterator() {
        return collection.iterator();
    }

    /**
     * Same as getSize().
     */
    public int size() {
        return collection.size();
    }

    public int getSize() {
        return collection.size();
    }

    public void add(Object o) {
        collection.add(o);
        fireChange();   
    }
    
    public void remove(Object o){
		collection.remove(o);
		fireChange();
    }

    public Collection getCollection(){
       return collection;
    }
}
