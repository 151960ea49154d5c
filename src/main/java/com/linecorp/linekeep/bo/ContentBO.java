package com.linecorp.linekeep.bo;

import android.util.Pair;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.ContentFilter;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.LinkedHashSet;
import java.util.List;

import unnamed.KeepContentDao;

/**
 * Reads the stored Keep contents for the tabs: whole lists in a sort order, or pages of 50 after
 * the rows a tab already shows, together with the tab's total.
 */
public class ContentBO
{
    private final KeepContentDao contentDao;

    public ContentBO()
    {
        contentDao = ServiceLocator.getInstance().get(KeepContentDao.class);
    }

    /** Every content that is not deleted, newest first. */
    public final List<KeepContentDTO> getAllContents()
    {
        List<String> clientIds = getContents(KeepTab.ALL, ContentSortType.BY_DATE_DESC, ContentFilter.NO_DELETED_INACTIVE_ITEMS);
        return contentDao.queryContentsOrdered(new LinkedHashSet<String>(clientIds));
    }

    /** The stored content with this client id, read again (with its preview text when asked); null when absent. */
    public final KeepContentDTO fetchContent(boolean withPreviewText, String clientId)
    {
        return contentDao.findContent(withPreviewText, clientId);
    }

    /** The client ids of the tab's contents passing the filter, in the sort order (the detail screen's pages). */
    public final List<String> getContents(KeepTab tab, ContentSortType sort, ContentFilter filter)
    {
        return contentDao.queryClientIdsByFilter(tab.contentTypes, sort, filter, false);
    }

    /** The page after loadedCount rows, newest first; first is the tab's total. */
    public final Pair<Integer, List<KeepContentDTO>> loadTabPage(KeepTab tab, int loadedCount)
    {
        return loadTabPageByDate(tab, loadedCount);
    }

    public final Pair<Integer, List<KeepContentDTO>> loadTabPageByDate(KeepTab tab, int loadedCount)
    {
        return loadPage(tab, ContentSortType.BY_DATE_DESC, loadedCount);
    }

    public final Pair<Integer, List<KeepContentDTO>> loadTabPageBySize(KeepTab tab, int loadedCount)
    {
        return loadPage(tab, ContentSortType.BY_SIZE_DESC, loadedCount);
    }

    public final Pair<Integer, List<KeepContentDTO>> loadTabPageByTitle(KeepTab tab, int loadedCount)
    {
        return loadPage(tab, ContentSortType.BY_TITLE_ASC, loadedCount);
    }

    private Pair<Integer, List<KeepContentDTO>> loadPage(KeepTab tab, ContentSortType sort, int offset)
    {
        ContentFilter filter = ContentFilter.NO_DELETED_INACTIVE_ITEMS;
        int total = contentDao.countContentsByFilter(tab.contentTypes, filter, false);
        List<KeepContentDTO> page = contentDao.queryContentsPage(tab.contentTypes, sort, offset, filter, false);
        return new Pair<Integer, List<KeepContentDTO>>(Integer.valueOf(total), page);
    }
}
