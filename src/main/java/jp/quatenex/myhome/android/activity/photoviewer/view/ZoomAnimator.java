/*
 * Animates the image view's scale from startScale to endScale over five frames, reposting itself
 * on the target view between frames. Each frame scales currentMatrix around the view's startPoint.
 * The last frame writes endScale exactly. Every frame is clamped with constrainValues and applied.
 */
package jp.quatenex.myhome.android.activity.photoviewer.view;

import android.graphics.Matrix;
import android.view.View;

public final class ZoomAnimator implements Runnable {

    final TimelineZoomImageView imageView;
    private View targetView;
    private float startScale;
    private float endScale;
    private float scaleStep;
    private int step;
    private boolean zoomIn;
    private final int steps;

    public ZoomAnimator(TimelineZoomImageView imageView, View animator, float startScale, float endScale) {
        this.targetView = null;
        this.startScale = 1;
        this.endScale = 1;
        this.scaleStep = 1;
        this.step = 1;
        this.zoomIn = false;
        this.targetView = animator;
        this.startScale = startScale;
        this.endScale = endScale;
        this.steps = 5;
        this.scaleStep = Math.abs(this.startScale - this.endScale) / (float)this.steps;
        this.imageView = imageView;
        this.zoomIn = startScale < endScale;
    }

    public final void start() {
        targetView.post(this);
    }

    @Override
    public final void run() {
        float scale = imageView.getScale();
        float tmpStart = zoomIn ? scaleStep : (scaleStep * -1);
        // Example: start 2 and end 4 give a step of 0.4, so the first run at scale 2 multiplies by
        // 2.4 / 2 = 1.2; on step 5 the factor is endScale divided by the current scale.
        float adj = (step == steps) ? (endScale / scale) : ((scale + tmpStart) / scale);
        imageView.currentMatrix.postScale(adj, adj, imageView.startPoint.x, imageView.startPoint.y);
        if (step < steps) {
            step++;
            targetView.post(this);
        } else {
            // Writing endScale directly removes drift from the per-frame ratios; the translation
            // from postScale is kept.
            float[] values = imageView.getMatrixValues();
            values[Matrix.MSCALE_X] = endScale;
            values[Matrix.MSCALE_Y] = endScale;
            imageView.currentMatrix.setValues(values);
        }
        float[] values = imageView.constrainValues();
        imageView.applyMatrix(values);
    }
}
