package com.linecorp.linekeep.model;

import android.widget.ProgressBar;

import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.FileType;
import com.linecorp.linekeep.enums.ItemType;

/**
 * One row of a keep list: a date header, a tag or search row, or a kept content. Rows without
 * content answer the content questions with null, zero or false; the content row overrides them.
 */
public abstract class KeepItemModel implements LinkItem
{
    private int sectionFirstPosition;
    private ProgressBar progressBar;

    /** Identifies the row for selection and for the item listener. */
    public abstract String getKey();

    public abstract ItemType getItemType();

    public ItemStatus getStatus()
    {
        return ItemStatus.SUCCEEDED;
    }

    /** Position of the first row of this row's section, for the sectioned grid layout. */
    public final int getSectionFirstPosition()
    {
        return sectionFirstPosition;
    }

    public final void setSectionFirstPosition(int position)
    {
        sectionFirstPosition = position;
    }

    public final ProgressBar getProgressBar()
    {
        return progressBar;
    }

    /** The bound view's progress bar, or null when the row is unbound. */
    public final void setProgressBar(ProgressBar bar)
    {
        progressBar = bar;
    }

    /** Shows upload or download progress on the bound progress bar, if any. */
    public void setProgress(int progress, int total)
    {
        if (progressBar != null) {
            progressBar.setMax(total);
            progressBar.setProgress(progress);
        }
    }

    public boolean isHeader()
    {
        ItemType type = getItemType();
        return type == ItemType.HEADER || type == ItemType.INVISIBLE_HEADER;
    }

    public boolean isTagItem()
    {
        ItemType type = getItemType();
        return type == ItemType.TAG || type == ItemType.TAG_SEARCH || type == ItemType.TAG_SEARCH_CATEGORY
                || type == ItemType.TAG_SEARCH_MORE;
    }

    /** What a header row shows; null for other rows. */
    public Object getHeaderData()
    {
        return null;
    }

    public String getName()
    {
        return null;
    }

    public CharSequence getTitle()
    {
        String name = getName();
        return name != null ? name : "";
    }

    public CharSequence getText()
    {
        return "";
    }

    /** Time the row is dated and sorted by, in milliseconds; 0 when it has none. */
    public long getDate()
    {
        return 0L;
    }

    public long getTimestamp()
    {
        return getDate();
    }

    public ContentType getContentType()
    {
        return ContentType.UNKNOWN;
    }

    public KeepContentItemDTO getContentItem()
    {
        return null;
    }

    public FileType getFileType()
    {
        return FileType.FILE;
    }

    public String getFileName()
    {
        return null;
    }

    public long getSize()
    {
        return 0L;
    }

    /** Expiry time of the row's file in milliseconds; 0 when it does not expire. */
    public long getExpiryTime()
    {
        return 0L;
    }

    public boolean isExpired()
    {
        return false;
    }

    /** A restricted row may only be deleted, not shared or tagged. */
    public boolean isRestricted()
    {
        return false;
    }

    /** An inactive row is shown dimmed, such as an expired file. */
    public boolean isInactive()
    {
        return false;
    }

    @Override
    public String getUrl()
    {
        return null;
    }

    @Override
    public boolean isTagLimitReached()
    {
        return false;
    }
}
