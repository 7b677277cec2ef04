/*
 * Thrown when two nodes laid out side by side cannot agree on a common height, and it keeps both
 * nodes for its message.
 */
package jui.layout;

public class HeightCompromiseException extends RuntimeException {

    private BoxTreeNode one;
    private BoxTreeNode two;

    public HeightCompromiseException(BoxTreeNode one, BoxTreeNode two) {
        this.one = one;
        this.two = two;
    }

    public String toString() {
        return "HeightCompromiseException: " + one + "\n:\n" + two;
    }
}
