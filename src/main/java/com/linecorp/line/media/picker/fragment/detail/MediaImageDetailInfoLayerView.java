/*
 * White info panel showing a media item's file size, pixel dimensions and containing folder name.
 * bindMediaItem reads these from the item's file path on every call. showLayer and hideLayer
 * switch visibility using animations built on first use, and each returns whether the state
 * actually changed. The bottom view passes that result on to decide whether a tap was used to
 * close the panel.
 */
package com.linecorp.line.media.picker.fragment.detail;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import jp.quatenex.gallery.android.media.MediaItem;

import unnamed.AnimationFactory;
import unnamed.BitmapDecoder;
import unnamed.DisplayUtils;
import jp.quatenex.line.androig.R;

public class MediaImageDetailInfoLayerView extends LinearLayout {

    private final TextView fileSizeText;
    private final TextView dimensionText;
    private final ViewGroup folderContainer;
    private final TextView folderNameText;

    boolean visibleFlag;
    private Animation showAnimation;
    private Animation hideAnimation;

    public MediaImageDetailInfoLayerView(Context context) {
        this(context, null);
    }

    public MediaImageDetailInfoLayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaImageDetailInfoLayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.view_mediapicker_info_layer, this);
        setBackgroundColor(Color.WHITE);
        // Padding is converted from dp to pixels, so top and bottom spacing scale with screen
        // density.
        setPadding(0, DisplayUtils.dpToPx(7.0f), 0, DisplayUtils.dpToPx(6.5f));

        fileSizeText = (TextView) findViewById(R.id.mediapicker_info_filesize);
        dimensionText = (TextView) findViewById(R.id.mediapicker_info_dimension);
        folderContainer = (ViewGroup) findViewById(R.id.mediapicker_info_foldercontainer);
        folderNameText = (TextView) findViewById(R.id.mediapicker_info_foldername);
    }

    public final void bindMediaItem(MediaItem mediaItem) {
        final File file = new File(mediaItem.filePath);
        // A missing file leaves the size blank. formatFileSize gives a locale-aware string with
        // units.
        if (file.exists()) {
            fileSizeText.setText(Formatter.formatFileSize(getContext(), file.length()));
        } else {
            fileSizeText.setText("");
        }

        // A null result from the decoder blanks the dimensions. Otherwise they read like "4000 X
        // 3000".
        final Pair<Integer, Integer> size = BitmapDecoder.getImageSize(file);
        if (size != null) {
            dimensionText.setText(size.first + " X " + size.second);
        } else {
            dimensionText.setText("");
        }

        // Takes the parent directory name: "/sdcard/DCIM/Camera/a.jpg" gives "/sdcard/DCIM/Camera"
        // and then "Camera". The path must contain a "/", since substring throws when lastIndexOf
        // returns -1.
        String folder = mediaItem.filePath.substring(0, mediaItem.filePath.lastIndexOf("/"));
        if (folder.lastIndexOf("/") >= 0) {
            folder = folder.substring(folder.lastIndexOf("/") + 1, folder.length());
        }
        // The folder row shows only for a nonzero bucket id and a non-empty name. Otherwise the
        // whole row is removed from layout.
        if (mediaItem.bucketId != 0 && !TextUtils.isEmpty(folder)) {
            folderNameText.setText(folder);
            folderContainer.setVisibility(View.VISIBLE);
        } else {
            folderContainer.setVisibility(View.GONE);
        }
    }

    public final boolean showLayer() {
        boolean visibleChanged = false;

        // Showing acts only from the hidden state: the view becomes visible at once and the 180 ms
        // show animation plays over it.
        if (!visibleFlag) {
            visibleFlag = true;
            setVisibility(View.VISIBLE);
            clearAnimation();
            if (showAnimation == null) {
                showAnimation = AnimationFactory.createLayerShowAnimation(180);
            }
            startAnimation(showAnimation);
            visibleChanged = true;
        }

        return visibleChanged;
    }

    public final boolean hideLayer(boolean animated) {
        boolean visibleChanged = false;

        if (visibleFlag) {
            visibleFlag = false;
            clearAnimation();
            // visibleFlag changes at once either way. Without animation the view goes GONE right
            // away. With animation it stays visible while the fade runs, and the listener is
            // registered for its end.
            if (animated) {
                if (hideAnimation == null) {
                    hideAnimation = AnimationFactory.createLayerHideAnimation();
                    hideAnimation.setAnimationListener(new MediaImageDetailInfoLayerHideListener(this));
                }
                startAnimation(hideAnimation);
            } else {
                setVisibility(View.GONE);
            }

            visibleChanged = true;
        }

        return visibleChanged;
    }
}
