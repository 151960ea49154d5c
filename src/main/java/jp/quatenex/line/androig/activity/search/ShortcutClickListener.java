package jp.quatenex.line.androig.activity.search;

import android.view.View;

import unnamed.AppPreview;
import unnamed.DetailItem;

/**
 * A shortcut button's click listener; the button row hands it the shortcut it shows now (its slot,
 * the result and the app preview of the slot). Clicks before the first shortcut do nothing.
 */
public abstract class ShortcutClickListener implements View.OnClickListener
{
    protected int index;
    protected DetailItem detailItem;
    protected AppPreview preview;

    public final void setShortcut(int index, DetailItem detailItem, AppPreview preview)
    {
        this.index = index;
        this.detailItem = detailItem;
        this.preview = preview;
    }

    @Override
    public final void onClick(View view)
    {
        if (preview != null)
        {
            onShortcutClick(view, index, detailItem, preview);
        }
    }

    protected abstract void onShortcutClick(View view, int index, DetailItem detailItem, AppPreview preview);
}
