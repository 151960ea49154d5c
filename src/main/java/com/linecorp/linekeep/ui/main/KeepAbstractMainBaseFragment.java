/*
 * Base fragment for one tab of the main list screen. It shows the tab's items in a RecyclerView
 * through a KeepContentAdapter, loads them with a support LoaderManager loader, and shows a
 * zero-page block when the adapter is empty. onCreate must run first: it fetches the shared
 * ContentListManager, binds the host activity as the ScrollViewListener and creates the adapter.
 * onCreateView then builds the zero page, and onViewCreated wires the RecyclerView and the date
 * header. loadData clears the tab's loaded flag kept in ContentListManager and restarts the
 * loader; onLoadFinished reloads the adapter and sets the flag again. Subclasses supply the tab
 * and sort type, and item clicks are debounced before being forwarded to the host activity.
 */
package com.linecorp.linekeep.ui.main;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.DetailConstants;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.KeepItemListener;
import unnamed.KeepSessionManager;
import unnamed.ResDimen;
import unnamed.ResourceIds;
import unnamed.LayoutIds2;
import unnamed.ResourceIds2;
import unnamed.ListLoaderFactory;
import unnamed.TabRefreshLoader;
import unnamed.ViewType;

public abstract class KeepAbstractMainBaseFragment extends Fragment implements LoaderManager.LoaderCallbacks, KeepItemListener {
    int spanCount;
    protected GridSpacingItemDecoration itemDecoration;
    int selectedPosition;
    private boolean isShareMode;
    ContentListManager listManager;
    private KeepContentAdapter adapter;
    private RelativeLayout zeroPageLayout;
    RelativeLayout zeroPageLinkLayout;

    ImageView zeroPageImage;
    /**
     * Created in onCreate and registered on the adapter there, so it receives the adapter's change
     * notifications for the fragment's whole life.
     */
    DataObserver dataObserver = null;
    protected RecyclerView.OnScrollListener headerScrollListener = null;
    int headerHeight;
    /**
     * The host activity, cast in onCreate and set to null in onDestroy, so clicks arriving after
     * onDestroy are not forwarded.
     */
    ScrollViewListener mainTabClickListener = null;
    RecyclerView recyclerView;
    /**
     * Shared by onItemClick and onItemLongClick, so a long press within 500 ms of a click is
     * dropped too. Starting at 0 lets the first click through once 500 ms of elapsedRealtime have
     * passed.
     */
    private long lastClickTime = 0;
    private View.OnClickListener zeroPageLinkClickListener = new ZeroPageLinkClickListener(this);

    @Override

    public void onLoaderReset(android.support.v4.content.Loader loader) {

        // The loaded data is only passed on in onLoadFinished; nothing is held to drop.

    }


    @Override
    public final void onLoadFinished(android.support.v4.content.Loader loader, Object data) {
        // The cast holds because onCreateLoader returns loaders typed LoaderResult<Boolean>, so
        // data is a Boolean here.
        LoaderResult result = (LoaderResult) data;
        // On error the method returns before setLoading(true), so the flag loadData cleared stays
        // false and hasData keeps reporting false.
        if (result.error != null) {
            return;
        }
        // Only a true result reloads the adapter and notifies secondary observers. Any successful
        // load sets the flag back to true.
        if ((Boolean) result.data) {
            this.adapter.reload();
            this.listManager.notifySecondaryObservers();
        }
        setLoading(true);
    }

    /**
     * Called once from onCreate, before the data observer is registered; subclasses override it to
     * supply their own adapter type.
     */
    protected KeepContentAdapter createAdapter(Activity activity, KeepTab keepTabType, KeepItemListener keepItemListener) {
        return new KeepContentAdapter(activity, keepTabType, keepItemListener);
    }

    /**
     * Loads only when the manager reports more items for the tab or counts none yet. For example,
     * with a total of 40 and nothing more to fetch, no loader starts and the flag is set true at
     * once. isPullToRefresh travels under the key "loadFailures" and reaches
     * ListLoaderFactory.createLoader through onCreateLoader; the share-mode loader ignores it.
     */
    public final void loadData(boolean isPullToRefresh) {
        // Cleared first so hasData reads false for as long as the load runs.
        setLoading(false);
        if (this.listManager.hasMoreTabItems(getTabType()) || this.listManager.getTabTotalCount(getTabType()) == 0) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("loadFailures", isPullToRefresh);
            // restartLoader replaces any loader with the same id and hands it the new bundle, and
            // forceLoad starts the load at once.
            getActivity().getSupportLoaderManager().restartLoader(getLoaderId(), bundle, this).forceLoad();
            return;
        }
        setLoading(true);
    }

    protected final KeepContentAdapter getAdapter() {
        return this.adapter;
    }

    protected final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relies on onCreateView having run, since updateZeroPageLayout uses the image and link
        // views that method assigns.
        updateZeroPageLayout(newConfig.orientation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; a missing "isShareMode" key reads as false.
        this.isShareMode = getArguments().getBoolean("isShareMode");
        this.listManager = ServiceLocator.getInstance().getService(ContentListManager.class);
        // The host activity must implement ScrollViewListener. A failed cast is rethrown with the
        // activity named, so creating this fragment elsewhere fails here rather than on the first
        // click.
        try {
            this.mainTabClickListener = (ScrollViewListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnMainTabClickListener");
        }
        this.dataObserver = new DataObserver(this, (byte) 0);
        // The adapter must exist before onViewCreated, which attaches it to the RecyclerView.
        this.adapter = createAdapter(getActivity(), getTabType(), this);
        this.adapter.registerObserver(this.dataObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds2.keep_fragment_main_tab, container, false);
        this.zeroPageLayout = (RelativeLayout) view.findViewById(ResourceIds.keep_zero_page);
        KeepTab tabType = getTabType();
        this.zeroPageImage = (ImageView) view.findViewById(ResourceIds.keep_zero_page_imageview);
        // The empty-state image, title and description all come from the tab type's own resource
        // ids.
        this.zeroPageImage.setBackgroundResource(tabType.emptyImageResId);
        ((TextView) view.findViewById(ResourceIds.keep_zero_page_title)).setText(getString(tabType.emptyTitleResId));
        ((TextView) view.findViewById(ResourceIds.keep_zero_page_desciption)).setText(getString(tabType.emptyDescResId));
        this.zeroPageLinkLayout = (RelativeLayout) view.findViewById(ResourceIds.keep_zero_page_link_layout);
        TextView tvZeroPageLink = (TextView) view.findViewById(ResourceIds.keep_zero_page_link);
        tvZeroPageLink.setText(getString(ResourceIds2.keep_list_zeropage_guide));
        tvZeroPageLink.setVisibility(View.VISIBLE);
        tvZeroPageLink.setOnClickListener(this.zeroPageLinkClickListener);
        KeepUiUtils.applyLinkStyle(tvZeroPageLink);
        Button button = (Button) view.findViewById(ResourceIds.keep_zero_page_button);
        // In share mode the zero-page button is hidden and gets no listener.
        if (this.isShareMode) {
            button.setVisibility(View.GONE);
        } else {
            button.setOnClickListener(new ZeroPageButtonListener(this));
        }
        // Must come after zeroPageImage and zeroPageLinkLayout are assigned, since
        // updateZeroPageLayout dereferences both.
        updateZeroPageLayout(getResources().getConfiguration().orientation);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(ResourceIds.keep_recycler_view);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        // This dereferences the layout manager, so one must already be attached when the view is
        // created; this class sets none before this line.
        this.recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        this.recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        for (ViewType viewType : ViewType.values()) {
            // The shrunk call had lost its count argument; 20 views per type is this build's choice.
            this.recyclerView.getRecycledViewPool().setMaxRecycledViews(viewType.ordinal(), 20);
        }
        // Header views are looked up in the fragment's root view, so the inflated layout must
        // contain them.
        setupHeader(view);
    }

    @Override
    public final void onDestroy() {
        // The id is recomputed from the current tab, sort type and share mode, so this destroys
        // the loader matching those values.
        getActivity().getSupportLoaderManager().destroyLoader(getLoaderId());
        this.adapter.release();
        this.mainTabClickListener = null;
        super.onDestroy();
    }

    /**
     * An orientation value of 2 hides the image and places the link block with a top margin; any
     * other value shows the image and places it with a bottom margin. Fresh LayoutParams are built
     * on each call, so rules from the previous orientation do not carry over.
     */
    private void updateZeroPageLayout(int currentScreenOrientation) {
        if (currentScreenOrientation == 2) {
            this.zeroPageImage.setVisibility(View.GONE);
        } else {
            this.zeroPageImage.setVisibility(View.VISIBLE);
        }
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-2, -2);
        rlp.addRule(3, ResourceIds.keep_zero_page_contents);
        rlp.addRule(14);
        if (currentScreenOrientation == 2) {
            rlp.setMargins(0, KeepSessionManager.getApplication().getResources().getDimensionPixelSize(ResDimen.keep_zero_page_link_top_margin), 0, 0);
            rlp.addRule(13, -1);
        } else {
            rlp.setMargins(0, 0, 0, KeepSessionManager.getApplication().getResources().getDimensionPixelSize(ResDimen.keep_zero_page_link_bottom_margin));
            rlp.addRule(12, -1);
        }
        this.zeroPageLinkLayout.setLayoutParams(rlp);
    }

    /**
     * Removes the previous spacing decoration first, so repeated calls do not stack spacing. It
     * then installs a new grid layout manager, and its span lookup uses the same column count (for
     * example 3), keeping spacing and spans in step.
     */
    protected final void setupGridLayout() {
        int columnCount = KeepUiUtils.getGridColumnCount();
        RecyclerView recyclerView = this.recyclerView;
        if (this.itemDecoration != null) {
            recyclerView.removeItemDecoration(this.itemDecoration);
        }
        int spacing = getActivity().getResources().getDimensionPixelSize(ResDimen.keep_grid_item_divider_width);
        this.itemDecoration = new GridSpacingItemDecoration(spacing, columnCount);
        recyclerView.addItemDecoration(this.itemDecoration);
        KeepGridLayoutManager keepGridLayoutManager = new KeepGridLayoutManager(columnCount);
        recyclerView.setLayoutManager(keepGridLayoutManager);
        keepGridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this, columnCount));
    }

    /**
     * The header text is set from the first adapter item with a positive date. If the adapter is
     * null or empty, or no item has a date, the text is left as the layout set it.
     */
    protected final void setupHeader(View headerView) {
        RecyclerView recyclerView = this.recyclerView;
        ViewGroup headerLayout = (ViewGroup) headerView.findViewById(ResourceIds.keep_gridview_upper_header);
        TextView headerTextView = (TextView) headerLayout.findViewById(ResourceIds.keep_gridview_upper_header_text_view);
        if (this.adapter != null && this.adapter.getItemCount() > 0) {
            // Show the date of the first item that has one
            for (int i = 0; i < this.adapter.getItemCount(); i++) {
                KeepItemModel item = this.adapter.getItem(i);
                if (item.getDate() > 0) {
                    headerTextView.setText(KeepUiUtils.formatDate(item.getDate()));
                    break;
                }
            }
        }
        // Kept in a field so subclasses can reach the listener that updates the header while
        // scrolling.
        this.headerScrollListener = new HeaderScrollListener(this, headerLayout, headerTextView);
        recyclerView.addOnScrollListener(this.headerScrollListener);
    }

    /**
     * The flag is stored per tab in the shared ContentListManager, so it outlives this fragment
     * and is seen by any other user of that manager.
     */
    public final void setLoading(boolean loaded) {
        this.listManager.setTabLoaded(getTabType(), loaded);
    }

    public final boolean hasData() {
        return this.listManager.getTabLoaded(getTabType());
    }

    protected abstract KeepTab getTabType();

    protected abstract ContentSortType getSortType();

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final android.support.v4.content.Loader<LoaderResult<Boolean>> onCreateLoader(int id, Bundle args) {
        // The share-mode loader ignores the sort type and the bundle. Otherwise args is the bundle
        // built in loadData.
        if (this.isShareMode) {
            return new TabRefreshLoader(getActivity(), getTabType());
        }
        return ListLoaderFactory.createLoader(getActivity(), getTabType(), getSortType(), args.getBoolean("loadFailures"));
    }

    /**
     * Share mode offsets the tab id, so tab id 3 gives 10003. Otherwise the id comes from
     * ListLoaderFactory for this tab and sort pair.
     */
    private int getLoaderId() {
        // Share mode uses its own loader id range
        if (this.isShareMode) {
            return getTabType().id + 10000;
        }
        return ListLoaderFactory.getCount(getTabType(), getSortType());
    }

    protected final boolean isShareModeEnabled() {
        return this.isShareMode;
    }

    @Override
    public final void onItemClick(View view, String clientId) {
        // Ignore clicks within 500 ms of the previous one unless in edit mode
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 500 || this.listManager.getEditMode()) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            // The view's Integer tag picks the action code sent to the host: 1→1, 2→3 (after an
            // analytics event), 3→4, 4→5, and no tag or any other value →0. A tag that is not an
            // Integer throws ClassCastException. For example, a click at 1000 ms followed by one
            // at 1300 ms drops the second unless edit mode is on.
            new StringBuilder("lastClickTime ").append(this.lastClickTime);
            if (this.mainTabClickListener != null) {
                int action = -1;
                if (view.getTag() != null) {
                    action = ((Integer) view.getTag()).intValue();
                }
                if (action == 1) {
                    this.mainTabClickListener.onTabItemClick(getTabType(), 1, clientId);
                } else if (action == 2) {
                    KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_UPLOAD_CANCELVIDEO);
                    this.mainTabClickListener.onTabItemClick(getTabType(), 3, clientId);
                } else if (action == 3) {
                    this.mainTabClickListener.onTabItemClick(getTabType(), 4, clientId);
                } else if (action == 4) {
                    this.mainTabClickListener.onTabItemClick(getTabType(), 5, clientId);
                } else {
                    this.mainTabClickListener.onTabItemClick(getTabType(), 0, clientId);
                }
            }
        }
    }

    /**
     * The null check covers calls made before onCreateView has assigned the zero-page layout.
     */
    protected void updateEmptyView() {
        if (this.zeroPageLayout != null) {
            if (this.adapter.getItemCount() == 0) {
                this.zeroPageLayout.setVisibility(View.VISIBLE);
            } else {
                this.zeroPageLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onItemLongClick(String clientId) {
        // Uses the same debounce and edit-mode bypass as onItemClick; a long press always reports
        // action 0.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 500 || this.listManager.getEditMode()) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            if (this.mainTabClickListener != null) {
                this.mainTabClickListener.onTabItemLongClick(getTabType(), 0, clientId);
            }
        }
    }
}
