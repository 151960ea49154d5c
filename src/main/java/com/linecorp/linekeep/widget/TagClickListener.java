package com.linecorp.linekeep.widget;

import android.view.View;

/**
 * Told when a tag in a tag list is tapped: the tag's view and its text.
 */
public interface TagClickListener
{
    void onClick(View view, String tag);
}
