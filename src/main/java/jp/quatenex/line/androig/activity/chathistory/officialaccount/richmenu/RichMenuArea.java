/*
 * Pairs a rectangle in grid-cell units, as RichMenuLayout.getItemAt reads it, with the action it
 * triggers.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.graphics.Rect;

import jp.quatenex.line.androig.model.SceneAction;

public final class RichMenuArea
{
    public Rect bounds;
    public SceneAction item;

    public RichMenuArea()
    {
    }
}
