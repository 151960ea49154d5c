/*
 * A vertical LinearLayout that inflates its own layout and shows one of three panels at a time: a
 * loading panel, an error panel with a retry button, or a horizontally scrolling RecyclerView. It
 * starts with only the loading panel visible. The caller supplies the StickerSearchAdapter and the
 * retry click handler, then calls showListView or showErrorView once data arrives or fails.
 * refresh empties the adapter without changing which panel is shown.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;

public class RecommendStickerView extends LinearLayout
{
    private LinearLayout loadingView;

    private LinearLayout errorView;

    private Button retryButton;

    private RecyclerView recyclerView;

    public RecommendStickerView(Context context)
    {
        this(context, null);
    }

    public RecommendStickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Full parent width and height that wraps the content; this replaces any layout params the
        // constructor caller had set.
        setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // attachToRoot is true, so the inflated children become direct children of this view and
        // the findViewById calls below resolve against them.
        LayoutInflater.from(getContext()).inflate(R.layout.shop_sticker_recommend_view, this, true);
        
        loadingView = (LinearLayout) findViewById(R.id.sticker_recommend_loading_layout);
        errorView = (LinearLayout) findViewById(R.id.sticker_recommend_error_layout);
        retryButton = (Button) findViewById(R.id.sticker_recommend_error_retry_button);
        recyclerView = (RecyclerView) findViewById(R.id.sticker_recommend_list);

        // Tells RecyclerView its own size does not depend on adapter contents, so changes to the
        // items do not trigger a re-measure of the whole view.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // Initial state: only the loading panel is visible until showListView or showErrorView is
        // called.
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    public void setRecommendStickerAdapter(StickerSearchAdapter adapter)
    {
        recyclerView.setAdapter(adapter);
    }
    
    public final void refresh()
    {
        // The cast assumes the adapter was set through setRecommendStickerAdapter; before that
        // getAdapter returns null and refresh does nothing.
        StickerSearchAdapter adapter = (StickerSearchAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }
    }

    public void setRetryListener(OnClickListener listener)
    {
        retryButton.setOnClickListener(listener);
    }

    public final void showErrorView()
    {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public final void showListView()
    {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
