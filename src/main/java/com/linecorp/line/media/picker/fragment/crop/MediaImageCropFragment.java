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

/**
 * Crop screen for one media item. The arguments carry the item, an optional fixed aspect ratio and
 * a circle mask flag.
 */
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

    public static MediaImageCropFragment newInstance(MediaItem selectedItem) {
        MediaImageCropFragment fragment = new MediaImageCropFragment();

        Bundle args = new Bundle();
        args.putParcelable("mediaItem", selectedItem);
        // -1 means no fixed ratio. Both values must be positive for a ratio to apply.
        args.putInt("fixedRatioWidth", -1);
        // This key must match the one read when the arguments are loaded, or the height falls back
        // to -1.
        args.putInt("fixedRationHeight", -1);
        args.putBoolean("needCircleMask", false);
        fragment.f(args);

        return fragment;
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        if (j() != null) {
            mediaItem = j().getParcelable("mediaItem");

            int fixedRatioWidth = j().getInt("fixedRatioWidth", -1);
            int fixedRatioHeight = j().getInt("fixedRationHeight", -1);
            // With either side zero or negative, cropRect stays empty and hasFixedRatio stays
            // false. Example: 4 and 3 set cropRect to (0, 0, 4, 3).
            if ((fixedRatioWidth > 0) && (fixedRatioHeight > 0)) {
                hasFixedRatio = true;
                cropRect.set(0, 0, fixedRatioWidth, fixedRatioHeight);
            }
            circleMask = j().getBoolean("needCircleMask", false);
        }
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mediapicker_crop, container, false);

        firstButton = (TextView) rootView.findViewById(R.id.mediapicker_cancelcrop);
        confirmButton = (TextView) rootView.findViewById(R.id.mediapicker_confirmcrop);
        previewImage = (ImageView) rootView.findViewById(R.id.mediapicker_croppreview);

        firstButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public final void a(Context context) {
        super.a(context);

        // The host must implement PickerComponents to supply the item controller. Any other host
        // fails as soon as it attaches.
        if (!(context instanceof PickerComponents)) {
            throw new RuntimeException(context.toString() + " must implement OnFolderListener");
        }
        controller = ((PickerComponents)context).getItemController();
    }

    @Override
    public final void E() {
        super.E();
        // The thumbnail is rebound on every resume, with no load listener.
        controller.bindThumbnail(previewImage, mediaItem, null);
    }

    @Override
    public final void G() {
        super.G();
    }

    @Override
    public final void d() {
        super.d();

        // Released on detach so the fragment keeps no reference to the host's controller.
        controller = null;
    }

    /**
     * Always false, so callers checking it never offer cropping.
     */
    public static boolean isCropSupported() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button clears the selection. The cancel button does nothing here.
        if (view != firstButton && view == confirmButton) {
            controller.clearSelection();
        }
    }
}
