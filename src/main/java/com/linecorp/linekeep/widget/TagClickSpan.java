package com.linecorp.linekeep.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Span over one tag of a read-only TagView: a tap hands the tag, without '#', to the view's tag
 * click listener. The tag keeps the view's text colour instead of a link style.
 */
final class TagClickSpan extends ClickableSpan
{
    final TagView tagView;
    private final CharSequence tag;

    TagClickSpan(TagView tagView, CharSequence tag)
    {
        this.tagView = tagView;
        this.tag = tag;
    }

    @Override
    public void onClick(View widget)
    {
        if (tagView.tagClickListener != null)
        {
            tagView.tagClickListener.onClick(widget, TagView.stripHashes(tag.toString()));
        }
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        ds.setUnderlineText(false);
    }
}
