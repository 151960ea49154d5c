/*
 * Shows the user's sticker packages in a list whose rows can be dragged; it is swapped in for the
 * layout's plain ListView at create time. Each onResume re-registers download callbacks for the
 * packages shown and reloads through loadStickers, and onPause removes the callbacks again. Edit
 * mode changes the adapter's row screen, the header button label and whether hidden packages are
 * loaded, and endEditMode writes each package's place from the row order. Row clicks, drags,
 * download events and the load callback act on this activity through its package-private fields.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.DragAndDropListener;

import unnamed.AbstractImageLoader;
import unnamed.Listener;
import unnamed.ListingType;
import unnamed.StickerDownloadManager;
import unnamed.StickerDownloader;

/**
 * The user's own sticker packages. In edit mode rows can be deleted or dragged to a new
 * position; otherwise a tap opens the package's detail. Downloads of all packages can be started
 * or cancelled from here; with no package, a tap on the empty view opens the shop's help.
 */
public class ShopStickerMyListActivity extends BaseActivity {

    /**
     * Extra keys read in onCreate; each defaults to false when missing.
     */
    static final String EXTRA_EDIT_MODE = "myListEditMode";
    static final String EXTRA_SCROLL_TO_PENDING = "myListScrollToPending";
    static final String EXTRA_FROM_SETTING = "myListFromSetting";

    Context context;
    Header header;
    ListView listView;
    /**
     * The same object as listView once onCreate has swapped the lists, kept with its own type for
     * drag and move mode calls.
     */
    DragListView dragListView;
    View progressView;
    private View emptyView;
    StickerListAdapter stickerAdapter;
    MyListItems adapter;
    Dialog dialog;
    final ListingType listingType = ListingType.MINE;
    final View.OnClickListener editButtonClickListener = new EditModeClickListener(this);
    final Listener updateCheckListener = new BooleanEventListener(this);
    private final MyListDownloadListener downloadListener = new MyListDownloadListener(this);
    private final StickerLoader loader = new StickerLoader();
    private AbstractImageLoader imageLoader;

    ShopSticker draggedSticker;
    ShopSticker editDescItem;
    boolean editMode;
    /**
     * True only when edit mode was entered from the list, not opened with it. onBackPressed and
     * endEditMode use it to choose between going back to the list and closing.
     */
    boolean editStartedByUser;
    boolean confirmingDelete;
    boolean headerButtonHidden;
    boolean resumed;
    boolean scrollPending;
    boolean updateCheckRequested;
    private boolean fromSetting;

    /**
     * editMode opens the list ready for editing; scrollToPending scrolls to the first package not
     * downloaded yet once the list is shown.
     */
    public static Intent createIntent(Context context, boolean editMode, boolean scrollToPending, boolean fromSetting) {
        Intent intent = new Intent(context, ShopStickerMyListActivity.class);
        intent.putExtra(EXTRA_EDIT_MODE, editMode);
        intent.putExtra(EXTRA_SCROLL_TO_PENDING, scrollToPending);
        intent.putExtra(EXTRA_FROM_SETTING, fromSetting);
        return intent;
    }

    /** The list opened for editing, as the settings entry does. */
    public static Intent createDefaultIntent(Context context) {
        return createIntent(context, true, false, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.shop_sticker_list);
        Intent intent = getIntent();
        editMode = intent.getBooleanExtra(EXTRA_EDIT_MODE, false);
        // It starts false even when opened in edit mode, so leaving that mode without saving
        // closes the screen rather than showing a plain list.
        editStartedByUser = false;
        scrollPending = intent.getBooleanExtra(EXTRA_SCROLL_TO_PENDING, false);
        fromSetting = intent.getBooleanExtra(EXTRA_FROM_SETTING, false);

        header = (Header) findViewById(R.id.header);
        header.setTitle(R.string.my_stickers);
        // The edit button is hidden at first; its listener is attached now so it works once the
        // button is shown.
        header.hideRightButton();
        header.setRightButtonOnClickListener(editButtonClickListener);
        progressView = findViewById(R.id.shop_sticker_list_loading_view);
        emptyView = findViewById(R.id.shop_sticker_list_empty_view);
        emptyView.setVisibility(View.GONE);
        // With no package to show, a tap on the empty view opens the shop's help.
        emptyView.setOnClickListener(new ShopStickerHelpClickListener(this));
        View.OnClickListener actionListener = new MyListActionClickListener(this);
        // Only this list shows the layout's "Download all" and "Cancel all" buttons.
        for (int id : new int[] { R.id.btn_refresh, R.id.btn_delete }) {
            findViewById(id).setOnClickListener(actionListener);
            findViewById(id).setVisibility(View.VISIBLE);
        }

        // The layout's plain list is swapped for one that can drag rows.
        ListView plainList = (ListView) findViewById(R.id.shop_sticker_list_view);
        // The drag list takes the plain list's layout params and its index in the parent, so it
        // sits exactly where the plain list was.
        ViewGroup parent = (ViewGroup) plainList.getParent();
        int index = parent.indexOfChild(plainList);
        dragListView = new DragListView(this);
        dragListView.setLayoutParams(plainList.getLayoutParams());
        parent.removeViewAt(index);
        parent.addView(dragListView, index);
        // From here on listView is the drag list, so the rest of the class works on it.
        listView = dragListView;
        // Drag start and drop positions are reported to StickerMyListPageListener.
        dragListView.setDragAndDropListener(new StickerMyListPageListener(this));

        imageLoader = new AbstractImageLoader();
        // The row screen follows the start mode; startEditMode and endEditMode switch it later
        // through setItemListener.
        stickerAdapter = new StickerListAdapter(this, editMode ? ShopScreen.MY_STICKER_EDIT : ShopScreen.MY_STICKER,
                new MyListItemActionListener(this), imageLoader);
        adapter = new MyListItems(stickerAdapter);
        listView.setAdapter(stickerAdapter);
        listView.setOnItemClickListener(new MyListItemClickListener(this));
        // The list stays hidden until a load result arrives.
        listView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // All registrations are removed first, so a package already registered is not registered
        // twice. Then each sticker package now in the rows gets the listener; on the first resume
        // there are no rows yet, so none is registered here.
        StickerDownloadManager.getInstance().removeCallbackFromAll(downloadListener);
        for (ShopSticker sticker : adapter.getItems()) {
            if (sticker.type == StickerItemType.STICKER) {
                StickerDownloadManager.getInstance().addCallback(sticker.getId(), downloadListener);
            }
        }
        loadStickers(true);
    }

    @Override
    protected void onPause() {
        resumed = false;
        // Download events stop reaching this screen while it is paused.
        StickerDownloadManager.getInstance().removeCallbackFromAll(downloadListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        loader.cancelAll();
        // A dialog still showing is dismissed so it does not outlive the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Edit mode reached from the list goes back to the list; opened in edit mode, it closes.
        if (editMode && editStartedByUser) {
            // editStartedByUser is still true when endEditMode checks it, so the screen stays open
            // and returns to the plain list.
            endEditMode(false);
            return;
        }
        super.onBackPressed();
    }

    /** Reloads the list; showProgress hides the list behind the loading view meanwhile. */
    final void loadStickers(boolean showProgress) {
        // Progress replaces the list only when there are no rows yet. Otherwise the old rows stay
        // on screen during the load, as with showProgress false.
        if (showProgress && stickerAdapter.getCount() == 0) {
            progressView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        // Edit mode lists hidden packages too.
        loader.loadMyStickers(this, !editMode, new StickerListLoadCallback(this));
    }

    /** Called from download callbacks, possibly off the UI thread. */
    final void reload() {
        // Download callbacks may arrive off the UI thread, so the refresh is posted there, and
        // skipped once the screen is finishing.
        if (!isFinishing()) {
            runOnUiThread(new MyListRefreshRunnable(this));
        }
    }

    final void startEditMode() {
        // editMode is set before loadStickers, so the reload passes false and asks for hidden
        // packages too.
        editMode = true;
        stickerAdapter.setItemListener(ShopScreen.MY_STICKER_EDIT);
        header.setRightButtonLabel(R.string.done);
        loadStickers(false);
    }

    /** Leaves edit mode, storing the rows' order as each package's place; opened in edit mode (saveOrder false), it closes. */
    final void endEditMode(boolean saveOrder) {
        // Places come from the sticker rows only and are one-based: rows A, B and C get places 1,
        // 2 and 3.
        List<ShopSticker> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            StickerDownloader.setPackageOrder(items.get(i).getId(), 0L, i + 1);
        }
        editMode = false;
        // Turning move mode off also clears any drag still in progress.
        dragListView.setMoveMode(false);
        // Closes only when edit mode was not entered from the list and saveOrder is false.
        // Otherwise it returns to the plain list, reloaded without hidden packages now that
        // editMode is false.
        if (!editStartedByUser && !saveOrder) {
            finish();
            return;
        }
        editStartedByUser = false;
        stickerAdapter.setItemListener(ShopScreen.MY_STICKER);
        header.setRightButtonLabel(R.string.edit);
        loadStickers(false);
    }

    final void showEmptyView() {
        // Progress and list are hidden so only the empty view shows.
        progressView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        TextView label = (TextView) emptyView.findViewById(R.id.shop_sticker_list_empty_label);
        if (label != null) {
            label.setVisibility(View.VISIBLE);
        }
    }

    /** The last package was deleted: only the edit description row is left. */
    final void showEmptyState() {
        // The rows are cleared and the edit button hidden, since there is nothing left to edit.
        stickerAdapter.clearItems(true);
        showEmptyView();
        header.hideRightButton();
    }

    final void refreshView() {
        // Shown only when there are no rows and the loading view is not up; zero rows while
        // loading keeps it hidden.
        emptyView.setVisibility(adapter.getCount() == 0 && progressView.getVisibility() != View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    /**
     * The header label is set from the current mode before the rows are redrawn.
     */
    final void refreshViews() {
        if (editMode) {
            header.setRightButtonLabel(R.string.done);
        } else {
            header.setRightButtonLabel(R.string.edit);
        }
        stickerAdapter.notifyDataSetChanged();
        refreshView();
    }

    /** The list's rows seen as sticker packages. */
    static final class MyListItems {
        private final StickerListAdapter source;

        MyListItems(StickerListAdapter source) {
            this.source = source;
        }

        final int getCount() {
            return source.getCount();
        }

        final ShopSticker getItem(int position) {
            return source.getItem(position);
        }

        /** The sticker packages among the rows. */
        final List<ShopSticker> getItems() {
            List<ShopSticker> items = new ArrayList<ShopSticker>();
            for (int i = 0; i < source.getCount(); i++) {
                ShopSticker item = source.getItemAt(i);
                if (item != null && item.type == StickerItemType.STICKER) {
                    items.add(item);
                }
            }
            return items;
        }

        final void removeItem(int position) {
            // The adapter is notified at once so the removed row disappears from the list.
            source.removeItemAt(position);
            source.notifyDataSetChanged();
        }

        final void notifyDataSetChanged() {
            source.notifyDataSetChanged();
        }
    }

    /**
     * A list whose rows can be picked up in move mode: startDrag takes the row out, and lifting
     * the finger drops it at the row under it.
     */
    static final class DragListView extends ListView {
        /**
         * moveMode allows a drag and dragging marks one in progress; a drag starts only through
         * startDrag, never from a touch alone.
         */
        private boolean moveMode;
        private boolean dragging;
        private DragAndDropListener dragAndDropListener;

        DragListView(Context context) {
            super(context);
        }

        final void setDragAndDropListener(DragAndDropListener listener) {
            dragAndDropListener = listener;
        }

        final boolean isMoveMode() {
            return moveMode;
        }

        final void setMoveMode(boolean moveMode) {
            this.moveMode = moveMode;
            if (!moveMode) {
                dragging = false;
            }
        }

        final void startDrag(int position) {
            // Ignored outside move mode or during a drag, so onDrag fires once per drag.
            if (!moveMode || dragging) {
                return;
            }
            dragging = true;
            if (dragAndDropListener != null) {
                dragAndDropListener.onDrag(position);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Not dragging: normal list handling, such as scrolling and item clicks.
            if (!dragging) {
                return super.onTouchEvent(ev);
            }
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // The drop row is the one under the finger. Off any row it falls back to the last
                // row, or to 0 for an empty list (max(0, -1)).
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (position == INVALID_POSITION) {
                    position = Math.max(0, getCount() - 1);
                }
                // Dropping also ends move mode, so each new drag needs setMoveMode(true) first.
                dragging = false;
                moveMode = false;
                if (dragAndDropListener != null) {
                    dragAndDropListener.onDrop(position);
                }
                // Rows are redrawn after the drop when the adapter is a BaseAdapter.
                if (getAdapter() instanceof android.widget.BaseAdapter) {
                    ((android.widget.BaseAdapter) getAdapter()).notifyDataSetChanged();
                }
            }
            // While dragging every event is consumed, so the list neither scrolls nor fires item
            // clicks until the finger lifts.
            return true;
        }
    }
}
