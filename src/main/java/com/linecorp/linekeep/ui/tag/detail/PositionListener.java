/*
 * Callback the tag detail adapter uses to report how many items are selected.
 */
package com.linecorp.linekeep.ui.tag.detail;

interface PositionListener
{
    void onPositionSelected(final int selectedCount);
}
