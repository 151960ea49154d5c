/*
 * Callback receiving one string, such as the row's userMid from RowClickListener.
 */
package jp.quatenex.line.androig.customview.friend;

public abstract interface ItemSelectionListener
{
    public abstract void onItemSelected(String paramString);
}
