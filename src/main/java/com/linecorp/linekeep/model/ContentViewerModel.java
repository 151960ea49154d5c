package com.linecorp.linekeep.model;

import android.net.Uri;
import android.text.TextUtils;

/**
 * What a Keep viewer shows of one item: its local source and the title and subtitle of its
 * header. Loaders create it through the public no-argument constructor.
 */
public class ContentViewerModel
{
    private Uri sourceUri;
    private String title;
    private String subtitle;

    public ContentViewerModel()
    {
    }

    public final Uri getSourceUri()
    {
        return sourceUri;
    }

    public final void setSourceUri(Uri sourceUri)
    {
        this.sourceUri = sourceUri;
    }

    public final String getTitle()
    {
        return title;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

    public final String getSubtitle()
    {
        return subtitle;
    }

    public final void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public final boolean canShowHeader()
    {
        return !TextUtils.isEmpty(title);
    }

    public final boolean canShowFooter()
    {
        return !TextUtils.isEmpty(subtitle);
    }
}
