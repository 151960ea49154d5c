/*
 * Hosts the picker's media grid together with its header bar, bottom bar, empty layout, loading
 * spinner and a blind overlay. onCreateView builds the views and the adapter. The host then drives
 * the screen in steps: setAlbum clears and hides the grid and shows the spinner, and showContents
 * or hideContents hides the spinner and shows either the grid or the empty layout. The column
 * count is the screen width divided by a minimum item width, and the resulting cell size is pushed
 * into the adapter. Opening the folder list from the header adds or re-attaches a child
 * MediaFolderFragment and fades in the blind; closing it detaches the fragment and fades the blind
 * out.
 */
package com.linecorp.line.media.picker.fragment.contents;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.linecorp.line.media.picker.MediaPickerMode;
import com.linecorp.line.media.picker.PickerComponents;
import com.linecorp.line.media.picker.PickerControl;
import com.linecorp.line.media.picker.fragment.folder.MediaFolderFragment;
import com.linecorp.line.media.picker.fragment.main.MediaPickerHeaderView;
import com.linecorp.line.media.picker.fragment.main.OnPickerHeaderListener;

import jp.quatenex.line.androig.R;

import unnamed.BucketInfo;
import unnamed.DisplayUtils;

public class MediaContentsFragment extends Fragment implements OnPickerHeaderListener, View.OnClickListener
{
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_SUPPORT_MULTI_SELECT = "supportMultiSelect";
    private static final String ARG_SUPPORT_ORIGINAL_OPTION = "supportOriginalOption";

    public MediaPickerHeaderView headerView;
    public MediaPickerContentsBottomView bottomView;
    @Nullable
    protected MediaFolderFragment folderFragment; // null until the folder list is first shown
    private MediaPickerContentsBlindView blindView;

    /**
     * When no arguments are present, multi-select defaults to on and the original-size option
     * stays off.
     */
    private boolean supportMultiSelect;
    private boolean supportOriginalOption;
    private GridLayoutManager gridLayoutManager;

    private ProgressBar progressBar;
    private View emptyLayout;
    private TextView emptyActionView;
    private RecyclerView recyclerView;

    // Component variables
    @NonNull
    private PickerControl listener;
    private MediaContentsAdapter adapter;

    /**
     * Cached minimum cell width in pixels; zero means it has not yet been read from resources.
     */
    private int minItemWidth;
    /**
     * Current column count; updateSpanCount compares a newly computed count against it and changes
     * the layout manager only when they differ.
     */
    private int spanCount;

    /**
     * The last album passed to setAlbum, kept so that a view created later can show its title
     * again.
     */
    @Nullable
    private BucketInfo selectedFolder = null;
    
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation can change the screen width, so columns and cell size are recomputed, and the
        // true flag makes the grid rebind at once when the size changed.
        updateSpanCount(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check if called with arguments
        if (getArguments() != null) {
            supportMultiSelect = getArguments().getBoolean(ARG_SUPPORT_MULTI_SELECT);
            supportOriginalOption = getArguments().getBoolean(ARG_SUPPORT_ORIGINAL_OPTION);
        } else {
            // Without arguments only multi-select gets a default; supportOriginalOption keeps its
            // field default of false.
            supportMultiSelect = true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();

        final View view = inflater.inflate(R.layout.picker_fragment_contents, container, false);

        // Loading indicator
        progressBar = (ProgressBar) view.findViewById(R.id.picker_progress);

        // Header view
        headerView = (MediaPickerHeaderView) view.findViewById(R.id.picker_header);
        headerView.setOnPickerHeaderListener(this);
        // setAlbum may run before this view exists, so the title is restored here from the stored
        // folder.
        if (selectedFolder != null) {
            headerView.setTitle(selectedFolder.displayName);
        }

        // Bottom view
        bottomView = (MediaPickerContentsBottomView) view.findViewById(R.id.picker_bottom);
        bottomView.setSupportOriginal(supportOriginalOption);

        // Blind view
        blindView = (MediaPickerContentsBlindView) view.findViewById(R.id.picker_blind);
        blindView.setOnClickListener(this);

        // Empty and main image grid view
        emptyLayout = view.findViewById(R.id.picker_empty_container);
        emptyActionView = (TextView) emptyLayout.findViewById(R.id.picker_refresh);
        emptyActionView.setOnClickListener(this);
        emptyLayout.setVisibility(View.GONE);

        recyclerView = (RecyclerView) view.findViewById(R.id.picker_recycler);
        // Starts with three columns; updateSpanCount below replaces this once the adapter exists.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity));
        // GridLayoutManager extends LinearLayoutManager, so the cast on the next line holds.
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).setRecycleChildrenOnDetach(true);

        // Initialize adapter
        adapter = new MediaContentsAdapter(activity, supportMultiSelect);
        recyclerView.setAdapter(adapter);

        // Passes false because the adapter was just set and has no cells yet, so nothing needs
        // rebinding.
        updateSpanCount(false);

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        // Throws before super.onAttach when the host does not implement PickerComponents, and only
        // otherwise stores its preview controller in listener.
        if (context instanceof PickerComponents) {
            this.listener = ((PickerComponents) context).getPreviewController();

            super.onAttach(context);
        } else {
            throw new IllegalArgumentException("Activity has to implement OnMediaPickerBasicInterface");
        }
    }

    @Override
    public final void onActivityCreated(Bundle outState) {
        super.onActivityCreated(outState);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each view is null-checked because this can run before onCreateView has built them. The grid
     * is emptied and hidden and the spinner is shown until showContents reports the album's item
     * count.
     */
    public final void setAlbum(@NonNull BucketInfo album) {
        selectedFolder = album;

        if (headerView != null) {
            headerView.setTitle(album.displayName);
            headerView.collapseFolderList();
        }
        
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }

        if (recyclerView != null) {
            // Stops any fling so the grid does not keep scrolling over cells that were just
            // cleared.
            recyclerView.stopScroll();
            recyclerView.setVisibility(View.GONE);
        }

        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
    
    private void updateSpanCount(boolean force) {
        // minItemWidth is read from resources only once; getResources needs the fragment to be
        // attached.
        if (minItemWidth == 0) {
            minItemWidth = getResources().getDimensionPixelSize(R.dimen.picker_item_min_width);
        }

        final int w = DisplayUtils.getScreenWidth();
        // Example: a 1080-pixel screen with a 300-pixel minimum gives 3 columns, because integer
        // division drops the remainder.
        final int cols = w / minItemWidth;
        if (cols != spanCount) {
            spanCount = cols;
            gridLayoutManager.setSpanCount(spanCount);
        }

        int padding = getResources().getDimensionPixelSize(R.dimen.picker_outside_padding);
        // Cell size is the width left after padding on both sides, split evenly: a width of 1080,
        // padding of 12 and 3 columns give cells of 352 pixels.
        int itemWidth = (w - padding * 2)/cols;
        // If the size is unchanged nothing is redrawn; if it changed and force is false, cells
        // pick up the new size on their next bind.
        if (adapter.updateThumbnailSize(itemWidth)) {
            if (force) {
                adapter.notifyDataSetChanged();
                recyclerView.invalidate();
            }
        }
    }

    /**
     * Ends the loading started by setAlbum; count is the number of media items, and a count of
     * zero shows the empty layout instead of the grid.
     */
    public final void showContents(MediaPickerMode mode, long bucketId, int count) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (headerView != null) {
            headerView.collapseFolderList();
        }

        if (folderFragment != null) {
            // Tells the folder list that loading is done; this is skipped when the list has never
            // been opened.
            folderFragment.onContentsLoaded();
        }

        if (count == 0) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }

            if (headerView != null) {
                headerView.setJustDisplayTitle(true);
            }

            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }

            if (headerView != null) {
                headerView.setJustDisplayTitle(false);
            }

            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }

            if (adapter != null) {
                // The camera header cell appears only in IMAGE mode and only for bucket id 0;
                // every other case shows media cells alone.
                boolean showCamera = (mode == MediaPickerMode.IMAGE) && (bucketId == 0);
                adapter.setHeader(showCamera, count);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hides the spinner and the grid, but leaves the empty layout and the header as they are.
     */
    public final void hideContents() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A negative positionExcept refreshes the whole adapter. Otherwise only positions from
     * gridLayoutManager.findFirstVisibleItemPosition() to k(), inclusive, are refreshed one by one, skipping positionExcept.
     */
    public final void deselectOthers(int positionExcept) {
        if (positionExcept < 0) {
            adapter.notifyDataSetChanged();
        } else {
            // Only on-screen positions are refreshed; off-screen cells are rebound from current
            // data when they scroll in. These are adapter positions, so with a header present,
            // position 0 is the camera cell.
            final int first = gridLayoutManager.findFirstVisibleItemPosition();
            final int last = gridLayoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; ++i) {
                if (i != positionExcept) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public final void onOpenFolderList() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Folder Fragment
        if (folderFragment == null) {
            folderFragment = MediaFolderFragment.newInstance();
            transaction.add(R.id.picker_folder_container, folderFragment);
            // Only the first add goes on the back stack; later attach and detach transactions are
            // not recorded there.
            transaction.addToBackStack(null);
        } else {
            transaction.attach(folderFragment);
        }

        transaction.commit();

        blindView.show();
    }

    @Override
    public final void onCloseFolderList() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Detaching keeps the fragment instance so onOpenFolderList can re-attach it; this relies
        // on onOpenFolderList having created folderFragment first.
        transaction.detach(folderFragment);
        transaction.commit();

        blindView.hide();
    }

    @Override
    public final void onClosePicker() {
        listener.finish();
    }

    @Override
    public void onClick(View v) {
        if (v == blindView) {
            // Tapping the dimmed blind collapses the folder list through the header.
            headerView.collapseFolderList();
        } else if (v == emptyActionView) {
            // The refresh action in the empty layout asks the host to reload.
            listener.refresh();
        }
    }
    
    /**
     * Both flags go into the arguments bundle so onCreate(Bundle) can read them back.
     */
    public static MediaContentsFragment newInstance(boolean supportMultiSelect, boolean supportOriginalOption) {
        MediaContentsFragment fragment = new MediaContentsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_SUPPORT_MULTI_SELECT, supportMultiSelect);
        arguments.putBoolean(ARG_SUPPORT_ORIGINAL_OPTION, supportOriginalOption);
        fragment.setArguments(arguments);
        return fragment;
    }
}
