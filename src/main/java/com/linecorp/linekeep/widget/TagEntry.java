package com.linecorp.linekeep.widget;

/**
 * A tag found in a TagView's text, kept without its leading '#'.
 */
final class TagEntry
{
    final String tag;

    TagEntry(String tag)
    {
        this.tag = tag;
    }
}
