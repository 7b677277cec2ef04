/*
 * Abstract base of BoxTree nodes: each reports its sizes, takes size adjustments and a location,
 * and can emit itself as source code, with clamped arithmetic helpers for subclasses.
 */
package jui.layout;

import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;
import java.util.HashMap;

import jui.export.ExpressionSourceCode;
import jui.export.NameGenerator;

/**
 * Base class of the nodes of a BoxTree.
 */

public abstract class BoxTreeNode implements Serializable {

//=====HELPERS========================
// Overflow-safe arithmetic helpers

protected int safeSubtract(int amount, int from)
{
    // Clamps at zero instead of going negative: safeSubtract(7, 5) gives 0, safeSubtract(5, 7)
    // gives 2.
    if (amount > from)
        return 0;
    return (from - amount);
}

protected int safeAdd(int one, int two)
{
    // Summed as long so the overflow can be seen; Integer.MAX_VALUE plus 1 returns
    // Integer.MAX_VALUE.
    long val = one + (long)two;
    if (val > Integer.MAX_VALUE)
        return Integer.MAX_VALUE;
    return one + two;
}
    
protected int findValueCompromise(int a, int maxA, int minA,
                                          int b, int maxB, int minB)
                                          throws ValueCompromiseException
{
    // Picks one value both sides accept, preferring the larger: with a 10 and b 8, a wins if maxB
    // is at least 10, else b if minA is at most 8; otherwise it throws.
    if (a > b) {
        if (maxB >= a)
            return a;
        if (minA <= b)
            return b;
        throw new ValueCompromiseException("No compromise available");
    } 
    if (maxA >= b)
        return b;
    if (minB <= a)
        return a;
    throw new ValueCompromiseException("No compromise available");
}

//=====PUBLIC METHODS========================

public abstract ExpressionSourceCode asSourceCode(NameGenerator ng, HashMap pool) throws Exception;

public abstract Dimension getPreferredSize();

public abstract Dimension getSize();

public abstract Dimension getMaximumSize();

public abstract Dimension getMinimumSize();

public abstract Dimension getRelevantSize();
    
public abstract void adjustSize(Dimension adjustment);

public abstract void setLocation(Point location);

public abstract void resetToPreferredSize();

}
