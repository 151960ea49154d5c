/*
 * Full-screen image detail screen: a view pager of images with a header title, a selection
 * checkbox and the detail bottom toolbar. onCreateView wires a pager adapter to the activity's
 * item controller. Pages are loaded either from positions (selectPosition, showPosition) or from
 * an explicit list (setMediaList). Each loading path puts the adapter back on the pager, jumps to
 * a page and calls onPageSelected directly, which updates the title, the toolbar's item and the
 * checkbox. toggleHeader hides or shows header and toolbar while fading toggleView. Checkbox
 * changes go to the controller and are reverted when it refuses.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.linecorp.line.media.picker.PickerComponents;
import com.linecorp.line.media.picker.PickerItemCallbacks;
import com.linecorp.line.media.picker.fragment.main.MediaPickerHeaderView;

import java.util.List;

import jp.quatenex.gallery.android.media.MediaItem;

import unnamed.AccessibilityHelper;
import unnamed.AnimationFactory;
import unnamed.DisplayUtils;
import jp.quatenex.line.androig.R;

public class MediaImageDetailFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private MediaImageViewPager viewPager;
    public MediaPickerHeaderView headerView;
    public MediaImageDetailBottomView bottomView;

    private View toggleView;
    private CheckBox checkBox;

    private boolean supportMultiSelect;
    private MediaItem currentItem;

    private PickerItemCallbacks controller;

    private MediaImageDetailPagerAdapter pagerAdapter;

    /**
     * headerVisible tracks whether header and toolbar are shown. headerLocked keeps the header
     * hidden even when setHeaderVisible runs, and each loading method clears it.
     */
    private boolean headerVisible = true;
    private boolean headerLocked = false;
    /**
     * Both animations are built on first use and then reused together with their listeners.
     */
    private Animation hideHeaderAnimation;
    private Animation showHeaderAnimation;

    public MediaImageDetailFragment() { }

    public static MediaImageDetailFragment newInstance(boolean supportMultiSelect) {
        MediaImageDetailFragment fragment = new MediaImageDetailFragment();

        Bundle args = new Bundle();
        args.putBoolean("supportMultiSelect", supportMultiSelect);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            supportMultiSelect = getArguments().getBoolean("supportMultiSelect");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mediapicker_imagedetail, container, false);
        viewPager = (MediaImageViewPager) rootView.findViewById(R.id.mediapicker_header_viewpager);

        FragmentActivity activity = getActivity();
        if (!(activity instanceof PickerComponents)) {
            throw new RuntimeException(activity + " must implement OnFolderListener");
        }
        controller = ((PickerComponents) activity).getItemController();

        // Built with the child fragment manager, so the page fragments belong to this fragment.
        pagerAdapter = new MediaImageDetailPagerAdapter(getChildFragmentManager(), controller);

        headerView = (MediaPickerHeaderView) rootView.findViewById(R.id.mediapicker_header);
        headerView.setJustDisplayTitle(true);

        bottomView = (MediaImageDetailBottomView) rootView.findViewById(R.id.mediapicker_header_bottom);
        // Crop is always turned off on this screen.
        bottomView.setEnabledCropFunction(false);

        checkBox = (CheckBox) rootView.findViewById(R.id.mediapicker_header_checkbox);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        toggleView = rootView.findViewById(R.id.mediapicker_imagedetail_toggle);
        toggleView.setOnClickListener(this);

        // Header and toolbar start shown, and toggleView is made transparent without animation.
        setHeaderVisible(false);

        return rootView;
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Becoming visible changes the window colour unless the activity is gone or finishing.
        // Becoming hidden restores header and toolbar without animation, so the next visit starts
        // with them shown.
        if (visible) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                DisplayUtils.setWindowColor(activity, activity.getResources().getColor(R.color.mediapicker_action_bar_window_bg));
            }
        } else {
            setHeaderVisible(false);
        }
    }

    public final void selectPosition(int firstPos, int currentPos) {
        pagerAdapter.setFirstPosition(firstPos);
        // Setting the adapter again before notifyDataSetChanged makes the pager rebuild its pages
        // from the new first position. onPageSelected is called directly because setCurrentItem
        // does not report the page when it is already current.
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentPos);
        onPageSelected(currentPos);
        headerLocked = false;
        // The checkbox shows only when multi-select is supported, undoing lockHeader.
        checkBox.setVisibility(supportMultiSelect ? View.VISIBLE : View.GONE);
        // This path always closes the effect list, while setMediaList opens it.
        bottomView.setEffectListView(false, false);
    }

    /**
     * Pages through the picker's own items: count pages taken from the picker, opened at
     * position.
     */
    public final void showPosition(int count, int position) {
        // The count is applied first, so the rebuilt pager has that many pages starting at first
        // position 0.
        pagerAdapter.resetWithCount(count);
        selectPosition(0, position);
    }

    public final void setMediaList(List<MediaItem> images) {
        pagerAdapter.setMediaItems(images);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        onPageSelected(0);
        headerLocked = false;
        checkBox.setVisibility(supportMultiSelect ? View.VISIBLE : View.GONE);
        bottomView.setEffectListView(true, false);
    }

    public final void lockHeader() {
        // Stays in effect until the next selectPosition or setMediaList; until then
        // setHeaderVisible skips showing the header.
        headerLocked = true;
        headerView.hide();
        checkBox.setVisibility(View.GONE);
    }

    public final void setTotalCount(final int count) {
        bottomView.setCount(count);
    }

    public final void refreshCurrentPage() {
        // Keeps the current page and applies title, item and checkbox state again after the data
        // changed.
        int position = viewPager.getCurrentItem();
        pagerAdapter.notifyDataSetChanged();
        onPageSelected(position);
    }

    public final void toggleHeader() {
        // First closes the info layer if it is open. The header is toggled only when nothing was
        // closed.
        if (!bottomView.dismissInfoLayer()) {
            if (headerVisible) {
                headerVisible = false;
                headerView.hide();
                bottomView.hide();
                // When hiding, toggleView is made opaque and then faded from 0 to 1 over 180 ms
                // after a 200 ms delay.
                toggleView.setAlpha(1.0f);
                toggleView.clearAnimation();
                if (showHeaderAnimation == null) {
                    showHeaderAnimation = AnimationFactory.createAlphaAnimation(0, 1.0f, 180,
                            new AccelerateInterpolator(1.0f));
                    showHeaderAnimation.setStartOffset(200);
                    showHeaderAnimation.setAnimationListener(new MediaImageDetailBlackAnimationListener(this));
                }
                toggleView.startAnimation(showHeaderAnimation);
            } else {
                setHeaderVisible(true);
            }
        }
    }

    /**
     * Always marks the header visible and shows the toolbar, but shows the header only when
     * unlocked. resetRotation chooses between a 180 ms fade-out of toggleView and setting its
     * alpha to 0 at once.
     */
    private void setHeaderVisible(boolean resetRotation) {
        headerVisible = true;
        toggleView.clearAnimation();
        if (!headerLocked) {
            headerView.show();
        }
        bottomView.show();
        if (resetRotation) {
            if (hideHeaderAnimation == null) {
                hideHeaderAnimation = AnimationFactory.createHideAnimation(180);
                hideHeaderAnimation.setAnimationListener(new MediaImageDetailColorAnimationListener(this));
            }
            toggleView.startAnimation(hideHeaderAnimation);
        } else {
            toggleView.setAlpha(0f);
        }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        // The title is 1-based: page 0 of 12 shows "1/12".
        headerView.setTitle((position + 1) + "/" + pagerAdapter.getCount());
        currentItem = pagerAdapter.getMediaItem(position);
        bottomView.setCurrentMediaItem(currentItem);

        // selectionIndex is negative when the item is not selected. Otherwise it is shown 1-based
        // as the checkbox text.
        final int selectPosition = currentItem.selectionIndex;
        // The listener is removed while the checkbox is set from the item, so onCheckedChanged
        // does not treat it as a user change. It is attached again at the end.
        checkBox.setOnCheckedChangeListener(null);
        if (selectPosition >= 0) {
            checkBox.setChecked(true);
            checkBox.setText(String.valueOf(selectPosition + 1));
            AccessibilityHelper.getInstance().setDescriptionParts(checkBox,
                    new int[]{R.string.access_checkbox_checked});
        } else {
            checkBox.setChecked(false);
            checkBox.setText("");// empty
            AccessibilityHelper.getInstance().setDescriptionParts(checkBox,
                    new int[]{R.string.access_checkbox});
        }
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onClick(View v) {
        // Clicks on toggleView only notify the controller. Header toggling happens through
        // toggleHeader.
        if (v == toggleView) {
            controller.notifyDataChanged();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // add item to selected list
            final int selectPosition = controller.indexOf(currentItem);
            if (selectPosition >= 0) {
                // succeed select item
                buttonView.setText(String.valueOf(selectPosition + 1));
            } else {
                // selection refused, revert the check state
                buttonView.setText("");
                // With the listener still attached, setChecked calls this method again with
                // isChecked false, which runs the unchecking branch.
                buttonView.setChecked(!isChecked);
            }
        } else {
            // try to remove item from selected list
            if (controller.canSelect(currentItem, -1)) {
                // succeed unselect item
                buttonView.setText("");
            } else {
                // unselection refused, revert the check state
                buttonView.setChecked(!isChecked);
            }
        }
    }

}
