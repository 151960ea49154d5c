/*
 * Runnable that resets the image fragment's zoom view and then switches it to matrix scaling, so
 * the matrix starts again from the unzoomed state.
 */
package com.linecorp.linekeep.ui.detail;

import android.widget.ImageView;

final class ApplyMatrixScaleRunnable
    implements Runnable
{

    final KeepImageDetailFragment fragment;

    ApplyMatrixScaleRunnable(KeepImageDetailFragment keepimagedetailfragment)
    {
        fragment = keepimagedetailfragment;
    }

    @Override
    public final void run()
    {
        fragment.zoomImageView.resetZoom();
        fragment.zoomImageView.setScaleType(ImageView.ScaleType.MATRIX);
    }
}
