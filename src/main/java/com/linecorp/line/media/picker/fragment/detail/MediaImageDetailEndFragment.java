/*
 * One page of the detail pager: a zoomable full image of a single media item, with a progress bar
 * and an info container. The item comes from the arguments bundle written by newInstance, and the
 * controller comes from the host activity at attach time. Each resume, and each change of display
 * rotation, binds the image again through the controller with a load listener that holds this
 * fragment. A confirmed single tap on the image asks the controller to notify that data changed.
 */
package com.linecorp.line.media.picker.fragment.detail;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import com.linecorp.line.media.picker.PickerComponents;
import com.linecorp.line.media.picker.PickerItemCallbacks;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.gallery.android.view.OnSingleTapConfirmedListener;
import jp.quatenex.gallery.android.view.ZoomImageView;

import unnamed.AnimationFactory;
import jp.quatenex.line.androig.R;

public class MediaImageDetailEndFragment extends Fragment implements OnSingleTapConfirmedListener {

    public ZoomImageView zoomImage;
    ProgressBar progressBar;
    ViewGroup infoContainer;

    private PickerItemCallbacks controller;
    private MediaItem mediaItem;
    /**
     * Display rotation last used to bind the image. It is captured when the view is created and
     * compared in onConfigurationChanged.
     */
    private int rotation;

    /**
     * A 230 ms show animation, built once per fragment and visible at package level.
     */
    final Animation fadeAnimation = AnimationFactory.createShowAnimation(230);
    /**
     * Created when the fragment is constructed, so the listener exists before any bind call.
     */
    private ImageLoadListener imageLoadListener = new MediaImageDetailEndLoadListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mediaItem = getArguments().getParcelable("mediaItem");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mediapicker_imagedetail_end, container, false);
        zoomImage = (ZoomImageView) rootView.findViewById(R.id.mediapicker_end_image);
        zoomImage.setOnSingleTapConfirmedListener(this);
        progressBar = (ProgressBar) rootView.findViewById(R.id.mediapicker_end_progress);
        rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        infoContainer = (ViewGroup) rootView.findViewById(R.id.mediapicker_end_info_wrapper);
        // The info container starts hidden, and onResume hides it again if it was left visible.
        infoContainer.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof PickerComponents)) {
            throw new IllegalStateException("Context have to implement MediaPickerInfo.OnDetailListener");
        }

        controller = ((PickerComponents)getActivity()).getItemController();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int newRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();

        // Only a real rotation change triggers a new bind, so other configuration changes keep the
        // loaded image. The new rotation is stored for the next comparison.
        if (newRotation != rotation) {
            controller.bindThumbnail(zoomImage, mediaItem, imageLoadListener);
            rotation = newRotation;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // If the info container was left showing, resume goes back to the image: info hidden,
        // progress bar and image shown, before the bind.
        if (infoContainer.getVisibility() == View.VISIBLE) {
            infoContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            zoomImage.setVisibility(View.VISIBLE);
        }
        controller.bindThumbnail(zoomImage, mediaItem, imageLoadListener);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Both references are cleared, so onConfigurationChanged and onRequestClose depend on
        // being called only while attached.
        controller = null;
        mediaItem = null;
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Zoom resets whenever visibility changes, so a page always returns at default scale. The
        // pager sets the hint once before the page's view exists.
        if (zoomImage != null) {
            zoomImage.resetScale();
        }
    }

    @Override
    public final void onRequestClose() {
        // Reached through the single-tap listener set on the zoom image in onCreateView.
        controller.notifyDataChanged();
    }

    /**
     * The item is stored as a Parcelable in the arguments, so it is still there when the fragment
     * is recreated from them.
     */
    public static MediaImageDetailEndFragment newInstance(MediaItem selectedItem) {
        MediaImageDetailEndFragment fragment = new MediaImageDetailEndFragment();

        Bundle args = new Bundle();
        args.putParcelable("mediaItem", selectedItem);
        fragment.setArguments(args);

        return fragment;
    }
}
