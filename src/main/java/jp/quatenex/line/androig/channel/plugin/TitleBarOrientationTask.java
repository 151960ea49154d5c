/*
 * Applies a requested screen orientation to the host activity. The int goes straight to
 * setRequestedOrientation, so it should be one of the platform's screen orientation constants.
 */
package jp.quatenex.line.androig.channel.plugin;

final class TitleBarOrientationTask implements Runnable {
    final LineTitleBar titleBar;
    final int orientation;

    TitleBarOrientationTask(LineTitleBar titleBar, int orientation) {
        this.titleBar = titleBar;
        this.orientation = orientation;
    }

    @Override
    public final void run() {
        titleBar.cordova.getActivity().setRequestedOrientation(orientation);
    }
}
