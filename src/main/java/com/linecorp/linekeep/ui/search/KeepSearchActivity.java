/*
 * Builds its layout in code: a single-line search field above a list of recent searches. Both the
 * keyboard action and a tap on a recent entry go through search. search normalizes the word,
 * records it in RecentSearchDao and opens the tag detail screen. The recent list is read from the
 * DAO again on each resume, so words searched before leaving appear on return.
 */
package com.linecorp.linekeep.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.linecorp.linekeep.dto.RecentSearchDTO;

import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.ui.KeepCommonActivity;
import com.linecorp.linekeep.ui.tag.detail.KeepTagDetailActivity;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.RecentSearchDao;

/**
 * The search screen of Keep: a search field, with the hint of the tab it was opened from. Kept
 * contents are found by tag, so a submitted word (a leading '#' dropped) opens the list of the
 * contents carrying that tag. The words searched are kept as recent searches, listed below the
 * field, newest first; a tap on one searches it again.
 */
public class KeepSearchActivity extends KeepCommonActivity
{
    /**
     * Holds KeepTab.id; createIntent leaves it out when no tab is given.
     */
    static final String EXTRA_TAB_ID = "tabId";
    /**
     * Largest number of recent searches requested from the DAO for the list.
     */
    private static final int RECENT_LIMIT = 10;

    private KeepTab tab;
    private EditText searchField;
    private ArrayAdapter<String> recentAdapter;

    public static Intent createIntent(Context context, KeepTab tab)
    {
        Intent intent = new Intent(context, KeepSearchActivity.class);
        if (tab != null)
        {
            intent.putExtra(EXTRA_TAB_ID, tab.id);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without the extra, the id defaults to 0.
        tab = KeepTab.fromId(getIntent().getIntExtra(EXTRA_TAB_ID, 0));

        searchField = new EditText(this);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A hint resource id of 0 means the tab has no hint, so the field is left without one.
        if (tab != null && tab.searchHintResId != 0)
        {
            searchField.setHint(tab.searchHintResId);
        }
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                // Every editor action runs the search, not only IME_ACTION_SEARCH. Returning false
                // for an empty word lets the editor handle the action as usual.
                return search(view.getText().toString());
            }
        });
        recentAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        ListView recentList = new ListView(this);
        recentList.setAdapter(recentAdapter);
        recentList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                search(recentAdapter.getItem(position));
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(searchField);
        layout.addView(recentList);
        setContentView(layout);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Cleared first so entries are not duplicated across resumes.
        recentAdapter.clear();
        for (RecentSearchDTO recent : ServiceLocator.getInstance().get(RecentSearchDao.class).listRecentSearches(RECENT_LIMIT))
        {
            recentAdapter.add(recent.getKeyword());
        }
    }

    /** Opens the contents tagged with the word; false when the word is empty. */
    final boolean search(String word)
    {
        // Example: "  #travel " trims to "#travel", loses its "#" and becomes "travel". Only one
        // "#" is removed, so "##a" becomes "#a", and a lone "#" ends up empty.
        String tag = word.trim();
        if (tag.startsWith("#"))
        {
            tag = tag.substring(1).trim();
        }
        if (TextUtils.isEmpty(tag))
        {
            return false;
        }
        RecentSearchDao recentSearches = ServiceLocator.getInstance().get(RecentSearchDao.class);
        // A word already recorded is not inserted twice; its use count goes up by one instead.
        RecentSearchDTO recent = recentSearches.findRecentSearch(tag);
        if (recent == null)
        {
            recentSearches.insertRecentSearch(tag);
        }
        else
        {
            recent.setUsedCount(recent.getUsedCount() + 1);
            recentSearches.updateRecentSearch(recent);
        }
        // The tab the screen was opened from plays no part in the search; only the tag is passed
        // on.
        startActivity(KeepTagDetailActivity.createIntent(this, tag));
        return true;
    }
}
