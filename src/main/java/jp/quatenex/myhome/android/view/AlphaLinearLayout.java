/*
 * Draws its children through an offscreen layer at a stored alpha, so the whole group fades as
 * one. setAlphaValue sets that alpha at once, and startFade records a fade from 0 to 1 and posts a
 * FadeAnimator on the handler.
 */
package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AlphaLinearLayout extends LinearLayout
{
    private int alpha = 0xFF;
    
    private FadeAnimator fadeRunnable;

    long startTime;
    long duration;
    float startAlpha;
    float endAlpha;

    /**
     * Created on the constructing thread, so posted fades run on that thread's looper.
     */
    Handler handler = new Handler();
    
    public AlphaLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AlphaLinearLayout(Context context)
    {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), alpha, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    public void setAlphaValue(float alphaValue)
    {
        if (alphaValue < 0.085f) {
            // treat nearly transparent values as fully transparent
            alphaValue = 0f;
        }

        // Cancels any fade posted by startFade before the new value is set.
        if (fadeRunnable != null) {
            handler.removeCallbacks(fadeRunnable);
        }

        // Maps 0..1 to 0..255 with rounding to nearest, so 0.5 gives 128; the next checks clamp
        // anything outside that range.
        this.alpha = (int) (alphaValue * 255 + 0.5f);
        
        if (this.alpha > 0xff) {
            this.alpha = 0xff;
        }
        
        if (this.alpha < 0) {
            this.alpha = 0;
        }
        
        // On one specific device model, any value short of fully opaque is dropped to fully
        // transparent.
        if ("T-01C".equals(Build.MODEL) && this.alpha < 255) {
            this.alpha = 0;
        }
        
        invalidate();
    }

    public final void startFade(long duration) {
        if (fadeRunnable != null) {
            handler.removeCallbacks(fadeRunnable);
        }

        startTime = System.currentTimeMillis();
        this.duration = duration;

        startAlpha = 0f;
        endAlpha = 1f;

        this.fadeRunnable = new FadeAnimator(this);
        handler.post(fadeRunnable);
    }

}
