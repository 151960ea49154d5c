/*
 * Lists the themes the user owns and switches between progress, error, content and empty views.
 * onResume asks a ShopThemeLoader, built with this activity and its handler, to load data. The
 * results come back through onCursorLoaded, which swaps the cursor into MyListAdapter and picks a
 * MyListState with setState. The shared mode field (VIEW or EDIT) controls what a row tap does,
 * what the back key does and the header label. onThemeStateChecked shows the header's edit button
 * only when themes exist.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.AbstractImageLoader;
import unnamed.ThemeLauncher;

/**
 * The themes the user owns. A tap applies an installed theme or opens the detail of one still
 * to download; edit mode lets themes be deleted. Without any theme the screen points to the shop.
 */
public class ShopThemeMyListActivity extends BaseActivity implements View.OnClickListener, ShopThemeDataCallback {

    /**
     * A boolean extra key that createIntent fills in.
     */
    static final String EXTRA_FROM_SETTING = "themeMyListFromSetting";

    Context context;
    ListView listView;
    MyListAdapter adapter;
    AbstractImageLoader imageLoader;
    ShopThemeLoader loader;
    /**
     * Row taps act only in VIEW. In EDIT, the back key returns to VIEW instead of closing the
     * screen.
     */
    MyListMode mode = MyListMode.VIEW;
    /**
     * Made together with the activity and handed to the loader in onCreate.
     */
    private final Handler handler = new Handler();
    private View progressView;
    private View errorView;
    private View emptyView;
    private Header header;

    public static Intent createIntent(Context context, boolean fromSetting) {
        Intent intent = new Intent(context, ShopThemeMyListActivity.class);
        intent.putExtra(EXTRA_FROM_SETTING, fromSetting);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        imageLoader = new AbstractImageLoader();
        loader = new ShopThemeLoader(this, handler);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new Header(this);
        header.setTitle(R.string.setting_themes_cell);
        header.setRightButtonLabel(R.string.edit);
        header.setRightButtonOnClickListener(new ModeToggleClickListener(this));
        root.addView(header);
        progressView = new ProgressBar(this);
        root.addView(progressView);
        Button retry = new Button(this);
        retry.setText(R.string.retry);
        retry.setOnClickListener(new RetryClickListener(this));
        errorView = retry;
        root.addView(errorView);
        LinearLayout empty = new LinearLayout(this);
        empty.setOrientation(LinearLayout.VERTICAL);
        TextView emptyText = new TextView(this);
        emptyText.setText(R.string.theme_mylist_empty_description);
        empty.addView(emptyText);
        Button store = new Button(this);
        store.setText(R.string.moretab_themeshop);
        store.setOnClickListener(new StartStoreClickListener(this));
        empty.addView(store);
        emptyView = empty;
        root.addView(emptyView);
        listView = new ListView(this);
        adapter = new MyListAdapter(this);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F));
        setContentView(root);
        // The progress view stays until the first onCursorLoaded call picks error or content.
        setState(MyListState.PROGRESS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the detail or shop screens show up when the
        // user comes back.
        loader.loadData(this, false);
    }

    @Override
    protected void onDestroy() {
        // Detaches the cursor from the adapter before the loader for images is stopped and
        // released.
        adapter.changeCursor(null);
        imageLoader.cancelAll();
        imageLoader.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In edit mode the back key only leaves edit mode and redraws the rows; it does not close
        // the screen.
        if (mode == MyListMode.EDIT) {
            mode = MyListMode.VIEW;
            refresh();
            return;
        }
        super.onBackPressed();
    }

    /** A row tap: apply an installed theme, otherwise open its detail. */
    @Override
    public void onClick(View view) {
        // The row holder is itself the row's view, so a click on any other view is ignored. All
        // clicks are ignored while in edit mode.
        if (mode != MyListMode.VIEW || !(view instanceof ShopThemeMyListRowViewHolder)) {
            return;
        }
        ShopThemeMyListRowViewHolder holder = (ShopThemeMyListRowViewHolder) view;
        if (holder.product == null) {
            return;
        }
        String productId = holder.product.getProductId();
        // A downloaded theme is applied and the list reloads so the in-use check moves to that
        // theme. A theme not yet downloaded opens its detail screen with both flags false.
        if (ThemeLauncher.isDownloaded(productId)) {
            ThemeLauncher.applyTheme(this, productId);
            refreshList();
        } else {
            startActivity(ShopThemeDetailActivity.createIntent(this, productId, false, false));
        }
    }

    @Override
    public void onCursorLoaded(Cursor cursor) {
        // The one-argument form is a load with no error.
        onCursorLoaded(cursor, null);
    }

    @Override
    public void onCursorLoaded(Cursor cursor, Throwable throwable) {
        // Once the activity is finishing, no adapter will take the cursor, so it is closed here.
        if (isFinishing()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        if (cursor == null && throwable == null) {
            // the sync changed nothing: the rows already shown stay
            return;
        }
        // By this point a null cursor can only come with an error, so this branch is the failed
        // load, and the retry button shows.
        if (throwable != null || cursor == null) {
            setState(MyListState.ERROR);
            return;
        }
        // The state must become CONTENT before updateEmptyView runs, because that method shows the
        // hint only while the list is visible.
        adapter.changeCursor(cursor);
        setState(MyListState.CONTENT);
        updateEmptyView();
    }

    @Override
    public void onThemeStateChecked(boolean hasThemes) {
        // The label follows the mode: "done" in EDIT, "edit" in VIEW.
        header.setRightButtonLabel(mode == MyListMode.EDIT ? R.string.done : R.string.edit);
        if (hasThemes) {
            header.showRightButton();
        } else {
            header.hideRightButton();
        }
    }

    /** Rebuilds the rows for the current mode. */
    final void refresh() {
        header.setRightButtonLabel(mode == MyListMode.EDIT ? R.string.done : R.string.edit);
        adapter.notifyDataSetChanged();
    }

    /** Reads the list again after a theme changed. */
    final void refreshList() {
        loader.loadData(this, true);
    }

    final void setState(MyListState state) {
        // Exactly one of the progress, error and list views is visible for each state. The empty
        // hint is forced off outside CONTENT and is turned on only by updateEmptyView.
        progressView.setVisibility(state == MyListState.PROGRESS ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == MyListState.ERROR ? View.VISIBLE : View.GONE);
        listView.setVisibility(state == MyListState.CONTENT ? View.VISIBLE : View.GONE);
        if (state != MyListState.CONTENT) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /** The shop hint shows when every row is hidden. */
    final void updateEmptyView() {
        int count = adapter.getCount();
        // Example: 3 rows with 3 hidden ids gives empty; 0 rows is empty as well.
        boolean empty = count == 0 || adapter.hiddenIds.size() >= count;
        emptyView.setVisibility(empty && listView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }
}
