package com.linecorp.linekeep.ui.tag.detail;

/**
 * What selecting items on the tag detail screen is for: nothing yet, sharing them, or removing
 * the tag from them.
 */
public enum TagDetailAction
{
    NONE,
    SHARE,
    DELETE_TAG
}
