/*
 * Runnable that calls launchMainScreen on the given SplashActivity.
 */
package jp.quatenex.line.androig.activity;

final class SplashStartRunnable implements Runnable {
    final SplashActivity activity;

    SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.launchMainScreen();
    }
}
