package jp.quatenex.line.androig.activity.shake;

import jp.quatenex.line.androig.util.ShakeDetector;

/**
 * A detected shake starts a search, unless one is already running.
 */
final class ShakeDetectedListener implements ShakeDetector.OnShakeListener
{
    final ShakeActivity activity;

    ShakeDetectedListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onShake()
    {
        activity.onShakeDetected();
    }
}
