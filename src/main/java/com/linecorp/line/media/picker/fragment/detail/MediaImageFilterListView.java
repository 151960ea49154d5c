/*
 * The filter strip of the photo detail screen: a RecyclerView that owns a
 * MediaImageFilterListAdapter and shows or hides itself with fades. bindMediaItem creates the
 * adapter on first use and pushes each new photo into it. reset scrolls back to the start. show
 * and hide change visibility, creating their animations the first time and reusing them after
 * that.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.R;

import com.linecorp.line.media.picker.PickerComponents;
import com.linecorp.line.media.picker.PickerControl;

import unnamed.AnimationHelper;

/**
 * 사진 상세 화면에서 쓰이는 필터 목록 뷰입니다.
 */
public class MediaImageFilterListView extends RecyclerView {
    private final PickerControl pickerCallback;

    /**
     * Both fades are built on first use and kept for later calls.
     */
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;

    private MediaImageFilterListAdapter filterAdapter;

    public MediaImageFilterListView(Context context) {
        this(context, null);
    }

    public MediaImageFilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Any other context makes construction throw IllegalArgumentException.
        if (!(context instanceof PickerComponents)) {
            throw new IllegalArgumentException("Context has to be implemented OnContentsListener");
        }

        pickerCallback = ((PickerComponents) context).getPreviewController();

        // This tells RecyclerView that adapter changes do not change the view's own size.
        setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);

        setBackgroundColor(Color.WHITE);
        final Resources resources = context.getResources();
        // Vertical padding comes from dimension resources. With clipping off, rows draw into the
        // padding instead of being cut at its edge.
        setPadding(0, resources.getDimensionPixelSize(R.dimen.picker_filter_list_top_padding),
                0, resources.getDimensionPixelSize(R.dimen.picker_filter_list_bottom_padding));
        setClipToPadding(false);
    }

    protected final void bindMediaItem(MediaItem giveMediaItem) {
        // 필터 미리보기를 지원하는 adapter
        if (filterAdapter == null) {
            // The adapter is built on the first bind only, and later binds reuse it.
            filterAdapter = new MediaImageFilterListAdapter(getContext());
            setAdapter(filterAdapter);
        }

        filterAdapter.setMediaItem(giveMediaItem);
        // A full refresh rebinds every visible row, so thumbnails and the selected mark follow the
        // new photo.
        filterAdapter.notifyDataSetChanged();
    }

    /** A different photo starts again from the first filter of the list. */
    protected final void reset() {
        scrollToPosition(0);
    }

    protected final void show(boolean animate) {
        // Clearing first stops a fade-out still in progress, and visibility is set after it so the
        // list ends up shown.
        clearAnimation();
        setVisibility(View.VISIBLE);
        if (animate) {
            if (fadeInAnimation == null) {
                // The fade-in lasts 150 ms and is reused on later shows.
                fadeInAnimation = AnimationHelper.createFadeIn(150L);
            }
            startAnimation(fadeInAnimation);
        }
    }

    protected final void hide(boolean animate) {
        // Any running fade is dropped before hiding starts.
        clearAnimation();
        if (animate) {
            if (fadeOutAnimation == null) {
                fadeOutAnimation = AnimationHelper.createFadeOut();
                // The listener is attached once, together with the animation. The list stays
                // VISIBLE during the fade and becomes GONE when it ends.
                fadeOutAnimation.setAnimationListener(new MediaImageFilterListHideListener(this));
            }
            startAnimation(fadeOutAnimation);
        } else {
            // Without animation the list is hidden at once.
            setVisibility(View.GONE);
        }
    }
}
