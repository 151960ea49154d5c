package com.linecorp.linekeep.widget;

/**
 * Editing events of a TagView. The editor implements the second name of each pair; TagView
 * reports through the first, which forwards to it.
 */
public interface TagListener
{
    /** The tag under the cursor changed (null when the cursor is not in a tag). */
    void isKeywordChanged(String keyword);

    /** The set of entered tags changed, so a shown max-count notice may go. */
    void hideMaxTagNotice();

    /** A separator was typed at cursorPosition. */
    void onSplit(int cursorPosition);

    /** No more tags can be added. */
    void onExceedMaxTagNumber();

    default void onCurrentTagChanged(String tag)
    {
        isKeywordChanged(tag);
    }

    default void onTagsChanged()
    {
        hideMaxTagNotice();
    }

    default void onSeparatorTyped(int index)
    {
        onSplit(index);
    }

    default void onMaxTagCountExceeded()
    {
        onExceedMaxTagNumber();
    }
}
