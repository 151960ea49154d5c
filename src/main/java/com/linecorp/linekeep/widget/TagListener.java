package com.linecorp.linekeep.widget;

/**
 * Editing events of a TagView.
 */
public interface TagListener
{
    /** The tag under the cursor changed (null when the cursor is not in a tag). */
    void onCurrentTagChanged(String tag);

    /** The set of entered tags changed. */
    void onTagsChanged();

    /** A separator was typed at index. */
    void onSeparatorTyped(int index);

    /** No more tags can be added. */
    void onMaxTagCountExceeded();
}
