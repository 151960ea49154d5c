/*
 * Holds one immutable title and content pair that DetailInfoAdapter shows as a row, plus its
 * owning dialog fragment.
 */
package com.linecorp.linekeep.ui.detail;

final class DetailInfoItem
{
    public final String title;

    public final String content;

    final KeepDetailInfoDialogFragment fragment;
    
    public DetailInfoItem(KeepDetailInfoDialogFragment fragment, String title, String content)
    {
        this.fragment = fragment;
        this.title = title;
        this.content = content;
    }
}
