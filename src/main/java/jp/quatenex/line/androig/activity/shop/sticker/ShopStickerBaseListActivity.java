/*
 * Abstract base for sticker list screens driven by a StickerListPresenter and the event bus. A
 * subclass calls setUpList to wire the list, adapter and presenter, and overrides
 * createProgressView, createEmptyView and createErrorView to supply state views; the defaults
 * return null, so those states then show nothing. onUpdateViewsRequest receives ListViewState
 * events on the main thread and sets the visibility of every view. An error after items were
 * loaded keeps the list visible and marks the last row as failed. The lifecycle methods pause,
 * resume and release the shared image loader and tear down the presenter and adapter.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.util.AppUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractImageLoader;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.ListViewState;
import unnamed.MfeHolder;

public abstract class ShopStickerBaseListActivity extends BaseActivity
{
    /**
     * Shared with subclasses through getDisposables; paused in onPause, resumed in onResume,
     * released and cleared in onDestroy.
     */
    private final AbstractImageLoader disposables = new AbstractImageLoader();

    protected StickerListPresenter loader;

    private ListView listView;

    private View progressView;

    View errorView;

    StickerListAdapter adapter;

    private final AdapterView.OnItemClickListener itemClickListener = new StickerBaseListItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AppUtils.initActivity(this);
        // Registering here and unregistering in onDestroy bounds the period in which the
        // @Subscribe methods receive events.
        getEventBus().register(this);
    }

    @Override
    protected void onPause()
    {
        disposables.pause();

        super.onPause();
    }

    @Override
    protected void onResume()
    {
        // loader stays null until setUpList runs; once it is set, onReady is called on every
        // resume.
        if (loader != null) {
            loader.onReady();
        }
        disposables.resume();
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        getEventBus().unregister(this);

        if (loader != null) {
            loader.unregister();
            loader = null;
        }

        if (adapter != null) {
            adapter.clearAll();
            adapter = null;
        }

        setupDecorView();

        disposables.release();
        disposables.clear();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key clears the shared StickerDataCache before the default key handling
            // runs.
            StickerDataCache.getInstance().clearAll();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(SubscriberType.MAIN)
    public void onUpdateViewsRequest(ListViewState state)
    {
        // Decides whether an error replaces the list or only marks its last row.
        final boolean hasItems = adapter.getCount() > 0;

        // Progress view
        {
            final int visibility = state.equals(ListViewState.SHOW_PROGRESS) ? View.VISIBLE : View.GONE;
            if (progressView == null) {
                // Created once through the hook and cached; if the hook returns null, it is asked
                // again on the next event.
                progressView = createProgressView();
            }
            if (progressView != null) {
                progressView.setVisibility(visibility);
            }
        }

        // Empty view
        {
            final int visibility = state.equals(ListViewState.SHOW_EMPTY_LIST) ? View.VISIBLE : View.GONE;
            // Not cached here, so createEmptyView is called again for every event.
            final View view = createEmptyView();
            if (view != null) {
                view.setVisibility(visibility);
            }
        }

        // Error view
        {
            // For example, SHOW_ERROR with five loaded items hides the error view and keeps the
            // list; SHOW_ERROR with none shows the error view.
            final int visibility = state.equals(ListViewState.SHOW_ERROR) && !hasItems ? View.VISIBLE : View.GONE;
            if (errorView == null) {
                if (errorView == null) {
                    errorView = createErrorView();
                    if (errorView != null) {
                        View.OnClickListener reloadListener = new StickerBaseListReloadClickListener(this);
                        if (errorView != null) {
                            errorView.setOnClickListener(reloadListener);
                        }
                    }
                }
            }
            if (errorView != null) {
                errorView.setVisibility(visibility);
            }
        }

        // List
        {
            // The list is visible for SHOW_LIST, or for SHOW_ERROR when items already exist.
            final int visibility = state.equals(ListViewState.SHOW_LIST) || (state.equals(ListViewState.SHOW_ERROR) && hasItems) ? View.VISIBLE : View.GONE;
            listView.setVisibility(visibility);
        }

        Looper.getMainLooper();
        Looper.myLooper();

        // Modify more item status
        {
            final int count = adapter.getCount();
            // Assumes the last row is the MORE item and shows it as failed so the user can retry
            // from there.
            if (state.equals(ListViewState.SHOW_ERROR) && count > 0) {
                adapter.getItemAt(count - 1).setStatus(LoadState.FAIL);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(SubscriberType.MAIN)
    public void onShowTalkExceptionDialogRequest(MfeHolder talkException)
    {
        // The event value is cast to Throwable; clicking the dialog button runs
        // ActivityFinishOnDialogClick for this activity.
        Throwable e = (Throwable) talkException.getValue();
        ErrorDialogs.show(context, e, (DialogInterface.OnClickListener) new ActivityFinishOnDialogClick(this));
    }

    /**
     * Must run before any ListViewState event arrives, because onUpdateViewsRequest uses adapter
     * and listView without null checks.
     */
    protected final void setUpList(StickerListPresenter loader, ListView listView, StickerListAdapter adapter)
    {
        this.listView = listView;
        this.adapter = adapter;
        this.loader = loader;

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        // The presenter is registered only after the list and adapter are wired, so its first
        // results have somewhere to go.
        loader.register();
    }

    protected abstract void bindItemView(View view, ShopSticker sticker);

    protected final AbstractImageLoader getDisposables()
    {
        return this.disposables;
    }

    protected View createProgressView()
    {
        return null;
    }

    protected View createEmptyView()
    {
        return null;
    }

    protected View createErrorView()
    {
        return null;
    }
}
