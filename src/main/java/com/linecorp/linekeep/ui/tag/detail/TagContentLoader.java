/*
 * Pages tag-matched content in the background for the tag detail screen. loadInBackground fetches
 * one page of client IDs matching the keyword as tag text, loads their DTOs and turns them into
 * list items, flat or sectioned. deliverResult then merges each page into one growing list. The
 * paging state (offset, lastItem, results) lives on this loader instance, so pages must be loaded
 * in order on the same object.
 */
package com.linecorp.linekeep.ui.tag.detail;

import android.app.Activity;

import com.linecorp.linekeep.bo.ContentSearchBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.model.KeepContentItem;
import com.linecorp.linekeep.model.ItemStatus;
import com.linecorp.linekeep.util.KeepConfig;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ListUtils;

public final class TagContentLoader extends android.support.v4.content.AsyncTaskLoader
{
    /**
     * Every item delivered so far. It is null until the first delivery, which adopts that page's
     * list as is.
     */
    List<KeepContentItem> results;
    boolean hasMore;
    /**
     * Count of client IDs consumed so far, used as the search offset for the next page.
     */
    int offset;
    ContentSearchBO contentBo;
    String keyword;
    int pageSize;
    /**
     * Last item of the previous page, passed to the sectioning step so a new page can continue the
     * previous page's section. It is null when that item was dropped as failed.
     */
    KeepContentItem lastItem;
    
    public TagContentLoader(final Activity ctx, final String keyword)
    {
        super(ctx);
        this.hasMore = true;
        this.offset = 0;
        this.pageSize = -1;
        this.lastItem = null;
        this.contentBo = ServiceLocator.getInstance().get(ContentSearchBO.class);
        this.keyword = keyword;
        this.pageSize = 50;
    }
    
    @Override
    public final void deliverResult(final Object data)
    {
        // The first page becomes the accumulated list. A later empty page only clears hasMore; the
        // first page never does, even when it is empty.
        List<KeepContentItem> contents = (List<KeepContentItem>) data;
        if (this.results == null)
        {
            this.results = contents;
        }
        else
        {
            if (contents == null || contents.size() == 0)
            {
                this.hasMore = false;
            }
            else
            {
                this.results.addAll(contents);
            }
            // Each later page hands out a fresh copy, so the receiver never holds the list this
            // loader keeps appending to.
            contents = new ArrayList<KeepContentItem>(this.results);
        }
        super.deliverResult(contents);
    }
    
    @Override
    public final Object loadInBackground()
    {
        List<KeepContentItem> list = new ArrayList<KeepContentItem>();
        // Example: with page size 50, the first call searches at offset 0 and gets 50 IDs, so the
        // next call searches at offset 50.
        final List<String> clientIds = this.contentBo.searchClientIds(this.keyword, this.pageSize, this.offset, TargetType.TAG_TEXT);
        if (!ListUtils.isEmpty(clientIds))
        {
            this.offset += clientIds.size();
            // The set removes duplicate IDs before the contents are fetched.
            final Set<String> set = new HashSet<String>(clientIds);
            final List<KeepContentDTO> dtos = this.contentBo.getContents(set);
            if (KeepConfig.isFlatListMode())
            {
                list = KeepUiUtils.toItems((Collection)dtos);
            }
            else
            {
                list = KeepUiUtils.toSectionedItems(dtos, this.lastItem);
            }
            // Failed items are dropped after the offset has already advanced, so they still use up
            // page slots.
            final Iterator<KeepContentItem> iterator = list.iterator();
            while (iterator.hasNext())
            {
                this.lastItem = iterator.next();
                if (this.lastItem.getStatus() == ItemStatus.FAILED)
                {
                    iterator.remove();
                    this.lastItem = null;
                }
            }
        }
        return list;
    }
}
