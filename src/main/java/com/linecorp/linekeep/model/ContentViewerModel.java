package com.linecorp.linekeep.model;

import java.io.File;

import com.linecorp.linekeep.util.ContentFileUtil;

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

    /** Saving to the device needs the item's file on the device. */
    public final boolean isSavable()
    {
        File file = ContentFileUtil.toFile(sourceUri);
        return file != null && file.isFile();
    }

    /** Sharing sends the item's file, so it needs the file on the device too. */
    public final boolean isShareable()
    {
        return isSavable();
    }
}
