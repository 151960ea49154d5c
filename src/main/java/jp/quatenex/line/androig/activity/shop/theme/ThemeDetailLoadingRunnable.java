/*
 * Posted to the UI thread by ThemeDetailDownloadListener on the first progress event; like the
 * completion runnable, it calls refreshView.
 */
package jp.quatenex.line.androig.activity.shop.theme;

final class ThemeDetailLoadingRunnable implements Runnable {
    
    final ThemeDetailDownloadListener parent;
    
    ThemeDetailLoadingRunnable(final ThemeDetailDownloadListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.activity.refreshView();
    }

}
