/*
 * Receives load callbacks for one ThumbImageView and acts only on completion. It first cancels the
 * view's current animation. It then fades the view from 0.4 to full alpha over 180 ms, after the
 * view's start offset, but only when the complete flag is false, the passed result is the view's
 * current drawable, and animations are not disabled. Start, failure and cancellation are ignored.
 */
package jp.quatenex.line.androig.customview.thumbnail;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import jp.quatenex.line.androig.util.AnimationSettings;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * 画像が読み込まれたら、フェードインアニメーションを開始する。
 */
final class ThumbLoadListener implements ImageLoadListener
{
    private final ThumbImageView view;

    public ThumbLoadListener(ThumbImageView view)
    {
        this.view = view;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest key, ImageLoadResult drawable)
    {
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest key, ImageLoadResult drawable, boolean complete)
    {
        // Clearing happens before the checks, so an earlier fade stops even when no new one
        // starts.
        view.clearAnimation();

        //-- すでに描画済みの場合は何もしない
        if (complete || view.getDrawable() != drawable || AnimationSettings.isAnimationDisabled())
        {
            // The drawable check compares references, so if the view now shows something else,
            // such as a later image on a reused view, the fade is skipped.
            return;
        }

        //-- create animation resource
        if(view.fadeAnimation == null){
            //-- create fade in animation
            view.fadeAnimation = new AlphaAnimation(0.4f, 1f);
            // 180 ms with a DecelerateInterpolator of factor 1.0, which starts fast and slows
            // down.
            view.fadeAnimation.setDuration(180);
            view.fadeAnimation.setInterpolator(new DecelerateInterpolator(1.0f));
            view.fadeAnimation.setAnimationListener(new FadeAnimationListener(view));
        }

        //-- 非同期開始。アニメーションのTimeを設定
        if (view.animStartTime == 0)
        {
            // Zero means no delay has been chosen yet, so a 0 to 190 ms jitter is stored on the
            // view, where later loads reuse it.
            view.animStartTime = ThumbHelper.getLoadDelay(0);
        }

        view.fadeAnimation.setStartOffset(view.animStartTime);
        view.startAnimation(view.fadeAnimation);
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest key, ImageLoadResult drawable, Exception exception)
    {
    }

    @Override
    public final void onLoadCancelled(ImageLoadRequest key, ImageLoadResult drawable)
    {
    }
}
