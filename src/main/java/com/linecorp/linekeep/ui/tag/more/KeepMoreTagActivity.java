/*
 * Reads tag counts from KeepContentDao sorted by tag name and keeps each name once, in query
 * order. The names are shown as "#name" rows in a ListView, all loaded once in onCreate on the UI
 * thread. The pick mode extra decides what a tap does. In pick mode the bare name goes back as a
 * RESULT_OK result and the screen closes; otherwise the tag's detail list opens on top.
 */
package com.linecorp.linekeep.ui.tag.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.enums.TagSortType;
import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.ui.KeepCommonActivity;
import com.linecorp.linekeep.ui.tag.detail.KeepTagDetailActivity;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.KeepContentDao;

/**
 * Every tag of the kept contents, once each, by name. A tap opens the contents
 * carrying the tag; in pick mode the tag is handed back to the caller as the "tag" extra instead.
 */
public class KeepMoreTagActivity extends KeepCommonActivity
{
    /**
     * Key of the boolean extra; when it is absent the screen opens in browse mode.
     */
    static final String EXTRA_PICK_MODE = "pickMode";
    public static final String EXTRA_TAG = "tag";

    private boolean pickMode;
    /**
     * Held in the same order as the rows, so a row position indexes straight into this list.
     */
    private final List<String> tags = new ArrayList<String>();

    public static Intent createIntent(Context context, boolean pickMode)
    {
        return new Intent(context, KeepMoreTagActivity.class).putExtra(EXTRA_PICK_MODE, pickMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pickMode = getIntent().getBooleanExtra(EXTRA_PICK_MODE, false);
        // The query runs synchronously here, before any view is built.
        tags.addAll(collectTags());

        ListView listView = new ListView(this);
        // Row i shows "#" plus tags.get(i), because the labels are built from this same list.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, toLabels(tags)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                onTagClick(tags.get(position));
            }
        });
        setContentView(listView);
    }

    final void onTagClick(String tag)
    {
        if (pickMode)
        {
            // The bare name goes back under EXTRA_TAG, and the screen closes.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TAG, tag));
            finish();
        }
        else
        {
            // Browse mode leaves this screen open beneath the detail list.
            startActivity(KeepTagDetailActivity.createIntent(this, tag));
        }
    }

    private static Set<String> collectTags()
    {
        // A LinkedHashSet drops repeats and keeps the first-seen order: "a", "b", "a" becomes "a",
        // "b".
        Set<String> found = new LinkedHashSet<String>();
        for (Pair<KeepTagDTO, Integer> tag : ServiceLocator.getInstance().get(KeepContentDao.class)
                .queryTagCounts(TagSortType.BY_TAG_NAME, Integer.valueOf(TargetType.TAG_TEXT.code)))
        {
            // Only the tag name is kept; the count in the pair's second value is dropped.
            found.add(tag.first.getTag());
        }
        return found;
    }

    private static List<String> toLabels(List<String> tags)
    {
        List<String> labels = new ArrayList<String>(tags.size());
        for (String tag : tags)
        {
            labels.add("#" + tag);
        }
        return labels;
    }
}
