package jp.quatenex.line.androig.customview;

import jp.quatenex.toybox.drawablefactory.DrawableAnimationListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Animation listener of a sticker with sound: passes events on to the caller's listener and
 * marks an animation that ended before its sound started, so the late sound is not played.
 */
final class SoundAnimationListener implements DrawableAnimationListener {
    final StickerView view;
    final DrawableAnimationListener defaultListener;

    SoundAnimationListener(StickerView view, DrawableAnimationListener defaultListener) {
        this.view = view;
        this.defaultListener = defaultListener;
    }

    @Override
    public void onAnimationStart(ImageLoadResult drawable) {
        if (defaultListener != null) {
            defaultListener.onAnimationStart(drawable);
        }
    }

    @Override
    public void onAnimationEnd(ImageLoadResult drawable) {
        if (!view.soundRequested) {
            view.animationCancelled = true;
        }
        if (defaultListener != null) {
            defaultListener.onAnimationEnd(drawable);
        }
    }
}
