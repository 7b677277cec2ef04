package jui.model;

/**
 * Told of changes to a range of indexes of a ListModel, from first to last inclusive.
 */
public interface ListModelListener extends CollectionModelListener {
	public void listModelContentsChanged(ListModel source, int first, int last);
	public void listModelIntervalAdded(ListModel source, int first, int last);
	public void listModelIntervalRemoved(ListModel source, int first, int last);
}
