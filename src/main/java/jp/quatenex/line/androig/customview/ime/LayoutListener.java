/*
 * Receives left, top, right and bottom from the layouts' onLayout passes, in the parent's
 * coordinates.
 */
package jp.quatenex.line.androig.customview.ime;

public abstract interface LayoutListener
{
    public abstract void onLayout(int paramInt1, int paramInt2, int paramInt3, int paramInt4);
}
