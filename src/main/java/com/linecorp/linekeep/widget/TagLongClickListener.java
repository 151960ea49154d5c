package com.linecorp.linekeep.widget;

import android.view.View;

/**
 * Swallows long presses on a read-only TagView, so they start no text selection; an editable
 * view handles them as usual.
 */
final class TagLongClickListener implements View.OnLongClickListener
{
    final TagView tagView;

    TagLongClickListener(TagView tagView)
    {
        this.tagView = tagView;
    }

    @Override
    public boolean onLongClick(View view)
    {
        return tagView.readOnly;
    }
}
