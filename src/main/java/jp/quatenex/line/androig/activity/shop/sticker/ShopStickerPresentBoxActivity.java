/*
 * Shows the sticker present box as two tab buttons above a list, with a progress spinner, an empty
 * text and a retry text stacked over the list in one frame. onCreate builds every view before
 * setUpList runs, so the three create*View overrides can hand the base class views that already
 * sit in the layout. PresentBoxAdapter wraps a StickerListAdapter and receives the activity's
 * event bus. Tab changes arrive on the main thread as PresentBoxTab events and only move the
 * selection mark between the buttons. The update listener is added to StickerMessageManager in
 * onCreate and removed in onDestroy, so each screen instance registers exactly once.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.R;

import unnamed.StickerMessageManager;

/**
 * The sticker present box: presents received and presents sent, one tab at a time. A change in
 * the received stickers reloads the received tab (PresentBoxUpdateListener).
 */
public class ShopStickerPresentBoxActivity extends ShopStickerBaseListActivity
{
    /**
     * Created in onCreate; it starts on the received list and is marked to refresh before the
     * first load.
     */
    PresentBoxAdapter presentBoxAdapter;
    private final PresentBoxUpdateListener updateListener = new PresentBoxUpdateListener(this);
    private Button receivedTab;
    private Button sentTab;
    private ProgressBar progressView;
    private TextView emptyView;
    private TextView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        receivedTab = new Button(this);
        receivedTab.setText("Received");
        receivedTab.setOnClickListener(new PresentReceivedTabClickListener(this));
        sentTab = new Button(this);
        sentTab.setText("Sent");
        sentTab.setOnClickListener(new PresentSentTabClickListener(this));
        // Zero width with weight 1 on both buttons splits the tab row into equal halves.
        tabs.addView(receivedTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
        tabs.addView(sentTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
        root.addView(tabs);
        FrameLayout body = new FrameLayout(this);
        ListView listView = new ListView(this);
        body.addView(listView);
        progressView = new ProgressBar(this);
        // The spinner is the only overlay left visible at first, so a new screen shows progress
        // until the base class switches views.
        body.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        emptyView = new TextView(this);
        emptyView.setVisibility(View.GONE);
        body.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        errorView = new TextView(this);
        errorView.setText(R.string.retry);
        errorView.setVisibility(View.GONE);
        body.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Zero height with weight 1 lets the body take all height below the tab row.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F));
        setContentView(root);

        // The item adapter is built for the received screen, matching the tab shown first below.
        StickerListAdapter listAdapter = new StickerListAdapter(this, PresentBoxType.PRESENT_RECEIVED.getScreen(), getDisposables());
        presentBoxAdapter = new PresentBoxAdapter(this, listAdapter, getEventBus());
        setUpList(presentBoxAdapter, listView, listAdapter);
        // The first list is requested once the presenter is ready (onResume).
        presentBoxAdapter.markRefreshPending();
        // Runs before any tab event arrives, so the received button starts selected.
        showTab(PresentBoxTab.RECEIVED_TAB);
        // Must stay paired with the removal in onDestroy; otherwise the manager would keep calling
        // a destroyed screen.
        StickerMessageManager.getInstance().addListener(updateListener);
    }

    @Override
    protected void onDestroy()
    {
        StickerMessageManager.getInstance().removeListener(updateListener);
        super.onDestroy();
    }

    /** Marks the tab in front. */
    @Subscribe(SubscriberType.MAIN)
    public void onPresentBoxTab(PresentBoxTab tab)
    {
        showTab(tab);
    }

    /**
     * Exactly one button is selected at a time, because both flags come from the same
     * isReceivedTab value.
     */
    private void showTab(PresentBoxTab tab)
    {
        receivedTab.setSelected(tab.isReceivedTab());
        sentTab.setSelected(!tab.isReceivedTab());
    }

    /** A tapped present opens its sticker's detail screen. */
    @Override
    protected void bindItemView(View view, ShopSticker sticker)
    {
        startActivity(ShopStickerDetailActivity.createIntent(this, sticker.getId()));
    }

    /**
     * The three view getters return the views built in onCreate; before those lines run they would
     * return null.
     */
    @Override
    protected View createProgressView()
    {
        return progressView;
    }

    @Override
    protected View createEmptyView()
    {
        return emptyView;
    }

    @Override
    protected View createErrorView()
    {
        return errorView;
    }
}
