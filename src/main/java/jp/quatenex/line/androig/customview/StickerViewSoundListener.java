package jp.quatenex.line.androig.customview;

import jp.quatenex.line.androig.util.SoundPlaybackListener;

/**
 * Sound results for one StickerView. Answers for another sticker (the view was rebound) are
 * refused.
 */
final class StickerViewSoundListener implements SoundPlaybackListener {
    final StickerView view;

    StickerViewSoundListener(StickerView view) {
        this.view = view;
    }

    @Override
    public boolean onSoundLoaded(String stickerKey) {
        if (stickerKey == null || !stickerKey.equals(view.stickerKey)) {
            return false;
        }
        view.hasStickerSound = true;
        // A sound that arrives after its animation has ended, or a second time, is not played.
        if (view.animationCancelled || view.soundRequested) {
            return false;
        }
        view.soundRequested = true;
        return true;
    }

    @Override
    public void onSoundNotAvailable(String stickerKey) {
        if (stickerKey != null && stickerKey.equals(view.stickerKey)) {
            view.hasStickerSound = false;
        }
    }
}
