/*
 * Image view that plays a sticker's animated drawable and works with a StickerSoundManager for its
 * sound. playWithSound preloads the sound and then does what playSilently does: build auto-start
 * options, start the animation, and ask the manager for sound. play uses options from the caller
 * and requests no sound. Animation happens only when the current drawable is an ImageLoadResult,
 * and sound only when a manager and a sticker key have been set. An animation counts as over 1200
 * ms after its options' start time, both when it is restarted and in isAnimating.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import jp.quatenex.line.androig.activity.chathistory.ChatScrollState;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.util.SoundPlaybackListener;
import jp.quatenex.toybox.drawablefactory.AnimationOption;
import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.DrawableAnimationListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.StickerSoundManager;

public class StickerView extends DImageView {
    StickerSoundManager soundManager;
    String stickerKey;
    StickerType stickerType;
    /**
     * The id given to the last startAnimation, kept even when nothing played.
     */
    String soundId;
    /**
     * Both flags are reset before each sound request in playStickerSound.
     */
    boolean hasStickerSound;
    boolean soundRequested;
    ChatScrollState scrollStateProvider;
    boolean animationCancelled;
    AnimationOption animationOptions;
    SoundPlaybackListener soundListener;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final AnimationOption playWithSound(String soundId, DrawableAnimationListener defaultListener) {
        soundManager.preloadSound(soundId);
        return playSilently(soundId, defaultListener);
    }

    public final AnimationOption playSilently(String soundId, DrawableAnimationListener defaultListener) {
        if (soundId == null) {
            // A null id is replaced by a fixed id, so soundId is never null after this path.
            soundId = "ani_do_not_play_sound_sticker";
        }

        AnimationOption options = new AnimationOption();
        options.playMode = ImageLoadResult.DEFAULT_PLAY_MODE;
        options.autoStart = true;
        // The result is ignored; the sound is requested even when no animation started.
        startAnimation(soundId, options, defaultListener);

        playStickerSound();

        return options;
    }

    public final boolean play(String soundId, AnimationOption options) {
        return startAnimation(soundId, options, null);
    }

    public final void stopAnimation() {
        Drawable d = getDrawable();
        // instanceof is already false for null, so only an ImageLoadResult is stopped.
        if (d != null && d instanceof ImageLoadResult) {
            ((ImageLoadResult) d).stop();

            try {
                // Cancels only when a sound could have been requested; any exception is swallowed
                // so stopping always completes.
                if (soundManager != null && stickerKey != null) {
                    soundManager.cancelSound(this);
                }
            } catch (Exception e) {
                // Do nothing.
            }
        }
    }

    public final boolean isAnimating() {
        Drawable d = getDrawable();
        if (d != null && d instanceof ImageLoadResult) {
            ImageLoadResult result = (ImageLoadResult) d;

            AnimationOption options = result.getOptions();
            // Example: start 10,000 ms, now 11,300 ms gives 1,300 ≥ 1,200, so this returns false
            // even if the drawable still plays.
            if ((AnimationUtils.currentAnimationTimeMillis() - options.startTimeMillis) >= 1200L) {
                return false;
            }

            return result.isPlaying();
        }

        return false;
    }

    public final String getStickerKey() {
        return stickerKey;
    }

    public final StickerType getStickerType() {
        return stickerType;
    }

    public final SoundPlaybackListener getSoundListener() {
        // Created on first request and then reused.
        if (soundListener == null) {
            soundListener = new StickerViewSoundListener(this);
        }

        return soundListener;
    }

    public final String getSoundId() {
        // A null id reads as a fixed id, so callers never get null.
        return soundId == null ? "ani_play_sound_sticker" : soundId;
    }

    public void setStickerSoundManager(StickerSoundManager soundManager) {
        this.soundManager = soundManager;
    }

    public void setStickerInfo(String stickerKey, StickerType stickerType) {
        this.stickerKey = stickerKey;
        this.stickerType = stickerType;
    }

    public void setScrollState(ChatScrollState scrollStateProvider) {
        this.scrollStateProvider = scrollStateProvider;
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        if (soundManager != null) {
            // While the list scrolls the sound keeps playing; otherwise it stops only if the
            // manager is playing this view's sound id.
            boolean scrollState = scrollStateProvider != null && scrollStateProvider.isScrolling();
            String currentSoundId = soundManager.getPlayingSoundId();
            if (!scrollState && currentSoundId != null && currentSoundId.equals(soundId)) {
                soundManager.stopSound();
            }
        }
    }

    private boolean startAnimation(String soundId, AnimationOption options, DrawableAnimationListener defaultListener) {
        boolean started = true;

        animationCancelled = false;
        // Stored before the drawable check, so getSoundId and the scroll check see the last
        // request even when nothing plays.
        this.soundId = soundId;
        this.animationOptions = options;

        Drawable drawable = getDrawable();

        if (drawable != null && drawable instanceof ImageLoadResult) {
            ImageLoadResult animDrawable = (ImageLoadResult) drawable;

            if (soundManager != null && stickerKey != null) {
                // With sound available, the caller's listener is wrapped in a
                // SoundAnimationListener; otherwise it is set directly.
                animDrawable.setAnimationListener(new SoundAnimationListener(this, defaultListener));
            } else {
                animDrawable.setAnimationListener(defaultListener);
            }

            if (options != null) {
                animDrawable.setOptions(options);

                // A start time of 0 means new options; otherwise, at 10,000 ms and now 11,500 ms,
                // the 1,500 ms gap is over 1,200, so the drawable is stopped and false returned
                // instead of replaying.
                if (options.startTimeMillis != 0
                        && AnimationUtils.currentAnimationTimeMillis() - options.startTimeMillis >= 1200L) {
                    animDrawable.stop();
                    started = false;
                } else {
                    animDrawable.playWithOptions();
                }
            } else {
                animDrawable.play();
            }
        } else {
            started = false;
        }

        return started;
    }

    final void playStickerSound() {

        // Reset first so the flags describe only this request.
        hasStickerSound = false;
        soundRequested = false;

        // Failures of the request are ignored, so playback goes on without sound.
        try {
            if (soundManager != null && stickerKey != null) {
                soundManager.requestSound(this);
            }
        } catch (Exception e) {
            // Do nothing.
        }

    }
}
