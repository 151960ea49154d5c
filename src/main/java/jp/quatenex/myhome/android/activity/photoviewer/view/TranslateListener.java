/*
 * Takes positions from the TouchTranslator and writes them as the image's translation, keeping its
 * scale. It goes through applyMatrix, so each position also becomes the baseMatrix fallback.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

import android.graphics.Matrix;

import unnamed.TranslateCallback;

final class TranslateListener implements TranslateCallback {
    final TimelineZoomImageView view;

    TranslateListener(TimelineZoomImageView view) {
        this.view = view;
    }

    @Override
    public final void onTranslate(int x, int y) {
        float[] values = view.getMatrixValues();
        values[Matrix.MTRANS_X] = x;
        values[Matrix.MTRANS_Y] = y;
        view.applyMatrix(values);
    }
}
