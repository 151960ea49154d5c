package jp.quatenex.myhome.android.view;

/**
 * Steps a fade of an AlphaLinearLayout from its start to its end alpha over its duration, about
 * sixty times a second.
 */
final class FadeAnimator implements Runnable {

    private static final long FRAME_MILLIS = 16L;

    final AlphaLinearLayout layout;

    FadeAnimator(AlphaLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        long elapsed = System.currentTimeMillis() - layout.startTime;
        float progress = layout.duration <= 0 ? 1f : Math.min(1f, (float) elapsed / layout.duration);
        float alpha = layout.startAlpha + (layout.endAlpha - layout.startAlpha) * progress;
        layout.setAlphaValue(alpha);
        if (progress < 1f) {
            layout.handler.postDelayed(this, FRAME_MILLIS);
        }
    }
}
