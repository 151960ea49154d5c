package com.linecorp.multimedia.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the video view of a list row: the row itself or the first LineVideoView inside it.
 */
public class ViewBinder
{
    public <T> LineVideoView bind(View view, T data)
    {
        return find(view);
    }

    static LineVideoView find(View view)
    {
        if (view instanceof LineVideoView) {
            return (LineVideoView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                LineVideoView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
