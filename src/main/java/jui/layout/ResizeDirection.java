/*
 * A set of eight direction constants. Each constant is an instance of its own empty anonymous
 * class, so the values carry no data, can only be told apart by reference comparison, and callers
 * compare them with ==.
 */
package jui.layout;

// The possible resize directions.
public interface ResizeDirection {
    public static final ResizeDirection NORTHWEST = new ResizeDirection() {};
    public static final ResizeDirection NORTH = new ResizeDirection() {};
    public static final ResizeDirection NORTHEAST = new ResizeDirection() {};
    public static final ResizeDirection WEST = new ResizeDirection() {};
    public static final ResizeDirection EAST = new ResizeDirection() {};
    public static final ResizeDirection SOUTHWEST = new ResizeDirection() {};
    public static final ResizeDirection SOUTHEAST = new ResizeDirection() {};
    public static final ResizeDirection SOUTH = new ResizeDirection() {};
}
