/*
 * Lists the contents carrying one tag, which arrives as an intent extra. A TagContentLoader
 * fetches them. The loading flag and the loader's hasMore field decide whether a downward scroll
 * to the last row starts another load. Each finished load replaces the adapter's rows and recounts
 * the non-header items into the action bar count, which is hidden at zero. A tap on an item opens
 * its detail screen on the ALL tab; a long tap does nothing.
 */
package com.linecorp.linekeep.ui.tag.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.model.KeepContentItem;
import com.linecorp.linekeep.ui.KeepCommonActivity;
import com.linecorp.linekeep.ui.detail.KeepDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeepItemListener;
import unnamed.LayoutIds2;
import unnamed.ResourceIds;

/**
 * Lists the kept contents that carry one tag. The contents load page by page as the list nears
 * its end; a tap opens the content's detail screen.
 */
public class KeepTagDetailActivity extends KeepCommonActivity
        implements LoaderManager.LoaderCallbacks<Object>, KeepItemListener, PositionListener
{
    /**
     * Key of the tag name extra. The name is held without '#', which the title adds.
     */
    static final String EXTRA_TAG = "tag";
    private static final int LOADER_ID = 1;

    private String tag;
    private TagDetailAdapter adapter;
    private TagContentLoader loader;
    private TextView countView;
    /**
     * The latest list the loader delivered, date header rows included; updateCount counts over it.
     */
    private List<KeepContentItem> items = new ArrayList<KeepContentItem>();
    /**
     * True from the moment a load is started until onLoadFinished, so a scroll cannot start a
     * second load while one is running.
     */
    private boolean loading;

    public static Intent createIntent(Activity activity, String tag)
    {
        return new Intent(activity, KeepTagDetailActivity.class).putExtra(EXTRA_TAG, tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        tag = getIntent().getStringExtra(EXTRA_TAG);
        setContentView(LayoutIds2.keep_activity_tag_detail);

        TextView titleView = (TextView) findViewById(ResourceIds.keep_tag_detail_action_bar_title);
        if (titleView != null) {
            // A missing tag gives an empty title rather than "#null".
            titleView.setText(tag != null ? "#" + tag : "");
        }
        countView = (TextView) findViewById(ResourceIds.keep_tag_detail_action_bar_count);

        adapter = new TagDetailAdapter(this);
        adapter.setListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(ResourceIds.keep_tag_detail_recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy)
            {
                // The next page loads when the last row comes into view.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    // Fires only on downward scrolls once the last row shows: with 20 rows, a last
                    // visible position of 19 meets 19 and requests the next page.
                    loadMore();
                }
            }
        });

        // Set before the first load so that scrolling while it runs does not call forceLoad again.
        loading = true;
        // On first creation, initLoader calls onCreateLoader, which also stores the loader in the
        // field; the cast relies on it being a TagContentLoader. forceLoad starts the fetch at
        // once.
        loader = (TagContentLoader) getSupportLoaderManager().initLoader(LOADER_ID, null, this);
        loader.forceLoad();
    }

    final void loadMore()
    {
        // Ignored unless no load is in flight, a loader exists and it reports more to fetch.
        if (!loading && loader != null && loader.hasMore) {
            loading = true;
            loader.forceLoad();
        }
    }

    @Override
    protected void onDestroy()
    {
        if (adapter != null) {
            // The adapter is released before the activity is torn down.
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args)
    {
        // Stored in the field as well, so loadMore can reach it.
        loader = new TagContentLoader(this, tag);
        return loader;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadFinished(Loader<Object> finished, Object data)
    {
        loading = false;
        // The cast is unchecked because the loader is typed Object. Null data becomes an empty
        // list, and the result replaces the rows rather than being appended.
        items = data != null ? (List<KeepContentItem>) data : new ArrayList<KeepContentItem>();
        adapter.setItems(items);
        adapter.refresh();
        updateCount();
    }

    @Override
    public void onLoaderReset(Loader<Object> reset)
    {
        // Only the adapter's rows are dropped; the items field keeps its last list.
        adapter.setItems(null);
    }

    /** Shows how many contents the list holds (its date headers not counted). */
    private void updateCount()
    {
        // Header rows are skipped: 2 date headers and 5 contents show "5", and a count of zero
        // hides the view.
        int count = 0;
        for (KeepContentItem item : items) {
            if (!item.isHeader()) {
                count++;
            }
        }
        if (countView != null) {
            countView.setText(String.valueOf(count));
            countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, String itemKey)
    {
        // A row without a key opens nothing.
        if (itemKey != null) {
            startActivity(KeepDetailActivity.newIntent(this, KeepTab.ALL, itemKey));
        }
    }

    @Override
    public void onItemLongClick(String itemKey)
    {
    }

    @Override
    public void onPositionSelected(int selectedCount)
    {
        // The shown figure stays the number of contents in items and is recomputed from that list.
        updateCount();
    }
}
