/*
 * Refreshes the Keep tabs from the local store off the main thread. doInBackground reads page 0 of
 * each tab into a map. onPostExecute runs on the main thread and, unless the activity is
 * finishing, resets each tab it got and fills it with that page and its total. It then restores
 * the sort order and notifies the list observers.
 */
package com.linecorp.linekeep.ui.main;

import android.os.AsyncTask;
import android.util.Pair;

import com.linecorp.linekeep.bo.ContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the first page of every tab again from the local store, then rebuilds the tabs with it
 * (the ALL tab keeps its sort order) and redraws the lists.
 */
final class ReloadContentsTask extends AsyncTask<Void, Void, Map<KeepTab, Pair<Integer, List<KeepContentDTO>>>>
{
    final KeepMainActivity activity;

    ReloadContentsTask(KeepMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected final Map<KeepTab, Pair<Integer, List<KeepContentDTO>>> doInBackground(Void... params)
    {
        ContentBO contentService = ServiceLocator.getInstance().get(ContentBO.class);
        // An EnumMap iterates in KeepTab declaration order, so the tabs are rebuilt in that order.
        Map<KeepTab, Pair<Integer, List<KeepContentDTO>>> pages = new EnumMap<KeepTab, Pair<Integer, List<KeepContentDTO>>>(KeepTab.class);
        for (KeepTab tab : KeepTab.values())
        {
            // On cancel the loop stops early, leaving only the tabs read so far, and AsyncTask
            // then calls onCancelled instead of onPostExecute.
            if (isCancelled())
            {
                break;
            }
            pages.put(tab, contentService.loadTabPage(tab, 0));
        }
        return pages;
    }

    @Override
    protected final void onPostExecute(Map<KeepTab, Pair<Integer, List<KeepContentDTO>>> pages)
    {
        if (activity.isFinishing())
        {
            return;
        }
        // The sort order is read before initTab runs and set again after the loop, so the rebuilt
        // tabs keep the order in effect now.
        ContentSortType sortType = activity.contentListManager.getSortOrder();
        for (Map.Entry<KeepTab, Pair<Integer, List<KeepContentDTO>>> entry : pages.entrySet())
        {
            KeepTab tab = entry.getKey();
            activity.contentListManager.initTab(tab);
            List<KeepContentDTO> contents = entry.getValue().second;
            // A null or empty page leaves the tab as initTab left it, with no total set. A page of
            // 20 items from a total of 57 appends the 20 and records 57.
            if (contents != null && !contents.isEmpty())
            {
                activity.contentListManager.appendTabContents(tab, contents);
                activity.contentListManager.setTabTotalCount(tab, entry.getValue().first);
            }
        }
        activity.contentListManager.setSortOrder(sortType);
        activity.contentListManager.notifyPrimaryObservers();
        // The select button has a label only in picker or edit mode.
        if (activity.isPickerMode() || activity.contentListManager.getEditMode())
        {
            activity.updateSelectButton();
        }
    }
}
