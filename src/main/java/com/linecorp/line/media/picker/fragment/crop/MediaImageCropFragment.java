/*
 * Fragment that previews one media item with cancel and confirm buttons for cropping. newInstance
 * writes the item, ratio values and a circle-mask flag into the arguments bundle, and onCreate
 * reads them back. onAttach takes the item controller from the host, which must implement
 * PickerComponents. onResume binds the item's thumbnail into the preview, and the confirm button
 * clears the controller's selection. The controller is set to null in onDetach.
 */
package com.linecorp.line.media.picker.fragment.crop;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.line.media.picker.PickerComponents;
import com.linecorp.line.media.picker.PickerItemCallbacks;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.R;

public class MediaImageCropFragment extends Fragment implements View.OnClickListener {

    private TextView firstButton;
    private TextView confirmButton;
    private ImageView previewImage;
    private MediaItem mediaItem;

    private final Rect cropRect = new Rect();
    private boolean hasFixedRatio;
    private boolean circleMask;

    private PickerItemCallbacks controller;

    public MediaImageCropFragment() { }

    /**
     * This factory always writes ratio values of -1 and a false mask flag, so onCreate leaves
     * hasFixedRatio false and cropRect empty.
     */
    public static MediaImageCropFragment newInstance(MediaItem selectedItem) {
        MediaImageCropFragment fragment = new MediaImageCropFragment();

        Bundle args = new Bundle();
        args.putParcelable("mediaItem", selectedItem);
        args.putInt("fixedRatioWidth", -1);
        // Written under the same key that onCreate reads the height from, and the two must stay
        // identical.
        args.putInt("fixedRationHeight", -1);
        args.putBoolean("needCircleMask", false);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mediaItem = getArguments().getParcelable("mediaItem");

            int fixedRatioWidth = getArguments().getInt("fixedRatioWidth", -1);
            int fixedRatioHeight = getArguments().getInt("fixedRationHeight", -1);
            // Both values must be positive: a 4:3 ratio is kept as a 4-by-3 rect at the origin.
            // Any zero or -1 leaves the crop unconstrained.
            if ((fixedRatioWidth > 0) && (fixedRatioHeight > 0)) {
                hasFixedRatio = true;
                cropRect.set(0, 0, fixedRatioWidth, fixedRatioHeight);
            }
            circleMask = getArguments().getBoolean("needCircleMask", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mediapicker_crop, container, false);

        firstButton = (TextView) rootView.findViewById(R.id.mediapicker_cancelcrop);
        confirmButton = (TextView) rootView.findViewById(R.id.mediapicker_confirmcrop);
        previewImage = (ImageView) rootView.findViewById(R.id.mediapicker_croppreview);

        firstButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (!(context instanceof PickerComponents)) {
            // Fails at attach time when the host cannot supply the controller that onResume and
            // onClick use.
            throw new RuntimeException(context.toString() + " must implement OnFolderListener");
        }
        controller = ((PickerComponents)context).getItemController();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the preview is bound again after returning to the screen. No
        // load listener is passed.
        controller.bindThumbnail(previewImage, mediaItem, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // The controller is only valid between onAttach and onDetach, and onResume and onClick
        // rely on it being set.
        controller = null;
    }

    /**
     * Always returns false, so callers checking it treat cropping as unavailable.
     */
    public static boolean isCropSupported() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only a click on the confirm button does anything here, clearing the selection. The
        // cancel button has no effect in this handler.
        if (view != firstButton && view == confirmButton) {
            controller.clearSelection();
        }
    }
}
