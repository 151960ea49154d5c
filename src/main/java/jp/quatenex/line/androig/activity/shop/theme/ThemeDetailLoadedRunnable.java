/*
 * Posted to the UI thread by ThemeDetailDownloadListener after a completion; it redraws the detail
 * activity through refreshView.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ThemeDetailLoadedRunnable implements Runnable {
    
    final ThemeDetailDownloadListener parent;
    
    ThemeDetailLoadedRunnable(final ThemeDetailDownloadListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.activity.refreshView();
    }

}
