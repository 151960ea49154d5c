package com.linecorp.linekeep.ui.tag.edit;

/**
 * Kept by the tag editor for the time it is open; it belongs to that one editor.
 */
final class TagEditHelper
{
    final KeepEditTagActivity activity;

    TagEditHelper(KeepEditTagActivity activity)
    {
        this.activity = activity;
    }
}
