package jui.model;

/**
 * A CollectionModel whose elements are kept in order.
 */
public interface ListModel extends CollectionModel {
}
