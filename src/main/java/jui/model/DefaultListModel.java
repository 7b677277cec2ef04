/*
 * Extends the collection model to a List that also serves as a Swing ListModel. Each mutator first
 * runs the general collection notification, then fires an index-range event. That event is found
 * by name through reflection and sent only to listeners implementing ListModelListener. Swing
 * ListDataListeners are wrapped in ListDataListenerProxy, which turns those callbacks into
 * ListDataEvents. The backing collection must be a List, since getList casts it.
 */
package jui.model;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A default implementation of ListModel.
 * It supports javax.swing.ListModel as well.
 */
public class DefaultListModel extends DefaultCollectionModel
		implements javax.swing.ListModel, ListModel {
	public DefaultListModel(){ super(); }
	public DefaultListModel(List l){ super(l); }
	/**
	 * The new element is last after super.add, so a list that grew to size 3 reports the interval
	 * [2, 2].
	 */
	public void add ( Object o ) { super.add ( o ); fireChange ( "listModelIntervalAdded", getSize()-1,getSize()-1 ); }
	/**
	 * The range is taken after appending: two items added to three give [3, 4].
	 */
	public boolean addAll ( Collection c ) {	boolean ret = super.addAll ( c );	fireChange ( "listModelIntervalAdded", getSize()-c.size(),getSize()-1 ); return ret; }
	
	public void remove ( Object o ){
		// The index is looked up before removal, because the element is gone afterwards.
		// List.remove drops the first occurrence, which is the one indexOf found.
		int index = getList().indexOf( o );
		super.remove( o );
		fireChange( "listModelIntervalRemoved",index,index );
	}
	
	/**
	 * The List insert bypasses super.add, so the general collection notification is fired here
	 * explicitly before the indexed one.
	 */
	public void addAt(Object o, int index){
		getList().add ( index, o );
		fireChange();
		fireChange("listModelIntervalAdded", index,index);
	}
	
	public void setAt(Object o, int index){
		getList().set ( index, o );
		fireChange();
		fireChange("listModelContentsChanged", index,index);
	}
	
	public Object getAt(int index){ return getList().get ( index ); }
	
	public List getList(){ return (List)getCollection(); }
	
	public Object getElementAt ( int index ) { return getAt(index); }
	
	public void addListDataListener(ListDataListener l){
		getListeners().addSolid ( new ListDataListenerProxy(l) );
	}
	
	public void removeListDataListener(ListDataListener toRemove){
		// Removes, by identity and through the iterator, the first wrapper holding this Swing
		// listener.
		for (Iterator i = getListeners().iterator(); i.hasNext(); ) {
			Object l = i.next();
			if ( ! (l instanceof ListDataListenerProxy) ) continue;
			
			ListDataListenerProxy proxy = (ListDataListenerProxy) l;
			if ( proxy.getSource() == toRemove ) {
				i.remove();
				break;
			}
		}
	}
	
	protected void fireChange(String methodName,int fromIndex,int toIndex){
		try{
			// methodName must name one of the ListModelListener callbacks that take (ListModel,
			// int, int). A lookup failure or an exception from a listener is printed and rethrown
			// wrapped in a RuntimeException.
			Method method = ListModelListener.class.getMethod ( methodName, ListModel.class, int.class, int.class );
			for (Iterator i = getListeners().getFiringIterator(); i.hasNext(); ) {
				CollectionModelListener l = (CollectionModelListener)i.next();
				if ( ! (l instanceof ListModelListener) ) continue;
				
				ListModelListener lml = (ListModelListener) l;
				method.invoke ( lml, this, new Integer ( fromIndex ), new Integer ( toIndex ) );
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	protected static class ListDataListenerProxy implements ListModelListener {
		protected ListDataListener source;
		public ListDataListenerProxy ( ListDataListener source ) { this.source = source; }
		public ListDataListener getSource () { return source; }
		/**
		 * Left empty because the Swing events come only from the index-specific callbacks below.
		 */
		public void collectionModelChanged(jui.model.CollectionModel cm) { }
		public void listModelContentsChanged( jui.model.ListModel lm,int first,int last) {
			source.contentsChanged ( new ListDataEvent ( lm,ListDataEvent.CONTENTS_CHANGED,first,last ) );
		}
		public void listModelIntervalAdded(jui.model.ListModel lm,int first,int last) {
			source.intervalAdded ( new ListDataEvent ( lm,ListDataEvent.INTERVAL_ADDED,first,last ) );
		}
		public void listModelIntervalRemoved(jui.model.ListModel lm,int first,int last) {
			source.intervalRemoved ( new ListDataEvent ( lm,ListDataEvent.INTERVAL_REMOVED,first,last ) );
		}
	}
}
