/*
 * Holds the merged search results the list shows and applies each SearchResultEvent by its add
 * type: INITIAL replaces the list, REPLACE merges by section type, ADD appends, and REMOVE drops
 * sections; REPLACE and ADD also replace the list when it is empty. Events whose collection types
 * include MESSAGE and whose add type is not INITIAL are kept per keyword. When that keyword's
 * INITIAL event arrives, the kept event is applied again on top, so message results that came
 * earlier are not lost. The one ResultList instance is changed in place and handed out by
 * getItems.
 */
package jp.quatenex.line.androig.activity.search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LoadingSection;
import unnamed.ResultList;
import unnamed.ResultSection;
import unnamed.SearchResultEvent;
import unnamed.SectionType;

public final class SearchResultStore
{

    private final ResultList items = new ResultList();
    /**
     * Keyed by search keyword. A later message event for the same keyword overwrites the earlier
     * one, and the whole map is cleared after any INITIAL event.
     */
    private final Map<String, SearchResultEvent> pendingResults = new HashMap<>();

    public SearchResultStore()
    {
    }

    public final ResultList getItems()
    {
        return items;
    }

    public final void update(SearchResultEvent searchresultevent)
    {
        applyUpdate(searchresultevent);
        switch(searchresultevent.getAddType())
        {
        default:
            if(searchresultevent.getCollectionTypes() != null && searchresultevent.getCollectionTypes().contains(SectionType.MESSAGE))
                pendingResults.put(searchresultevent.getSearchKeyword(), searchresultevent);
            return;

        case INITIAL:
            // a message result kept for this keyword is applied again on top of the initial result
            SearchResultEvent pending = pendingResults.get(searchresultevent.getSearchKeyword());
            if(pending != null)
                applyUpdate(pending);
            // Every keyword is dropped, not only this one, so pending results for other queries
            // are discarded too.
            pendingResults.clear();
            return;
        }
    }

    public final void reset()
    {
        // Sections are closed before the list is cleared; every replace also starts here.
        items.closeSections();
        items.clear();
    }

    public final void resetAll()
    {
        // Unlike reset, this also forgets pending message results.
        reset();
        pendingResults.clear();
    }

    private void applyUpdate(SearchResultEvent searchresultevent)
    {
        switch(searchresultevent.getAddType())
        {
        case REPLACE:
            ResultList resultlist = searchresultevent.getSearchResult();
            // With an empty list there is nothing to merge into, so REPLACE acts like INITIAL.
            if(items.getItemCount() == 0)
            {
                replaceItems(resultlist);
                return;
            } else
            {
                items.mergeSections(searchresultevent.getCollectionTypes(), resultlist);
                return;
            }

        case INITIAL:
            replaceItems(searchresultevent.getSearchResult());
            return;

        case REMOVE:
            removeByType(searchresultevent.getCollectionTypes());
            return;

        case ADD:
            ResultList addedlist = searchresultevent.getSearchResult();
            if(items.getItemCount() == 0)
            {
                replaceItems(addedlist);
                return;
            }
            items.addAll(addedlist);
            // a new shortcut section replaces the old one and goes first
            ResultSection shortcut = addedlist.findSection(SectionType.SHORTCUT);
            // findSection runs on the added list only, so a shortcut section already in items does
            // not trigger this step.
            if(shortcut != null)
            {
                ArrayList<SectionType> arraylist = new ArrayList<>();
                arraylist.add(SectionType.SHORTCUT);
                items.removeSections(arraylist);
                items.prependSection(shortcut);
            }
            return;

        default:
            return;
        }
    }

    private void replaceItems(ResultList resultlist)
    {
        reset();
        items.addAll(resultlist);
    }

    private void removeByType(List<SectionType> list)
    {
        // With an empty list there is nothing to remove, so finishLoading on an empty store only
        // adds the loading section.
        if(items.getItemCount() == 0)
        {
            return;
        } else
        {
            items.removeSections(list);
            return;
        }
    }

    public final void setErrorState()
    {
        // Any ERROR section is removed before a LoadingSection is appended; an empty list just
        // gets the LoadingSection.
        if(!items.isEmpty())
            items.removeSections(Arrays.asList(new SectionType[] {
                SectionType.ERROR
            }));
        items.addSection(new LoadingSection());
    }

    public final void finishLoading()
    {
        // Sections of the extended types are dropped before the LoadingSection is appended at the
        // end.
        removeByType(SectionType.getExtendedTypes());
        items.addSection(new LoadingSection());
    }
}
