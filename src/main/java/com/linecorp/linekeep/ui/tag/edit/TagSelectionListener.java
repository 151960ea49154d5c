package com.linecorp.linekeep.ui.tag.edit;

/**
 * Told which suggested tag the user picked.
 */
public interface TagSelectionListener
{
    void addOrReplaceTag(String tag);
}
