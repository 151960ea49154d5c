/*
 * Forwards dialog show events. It records a screen view using the dialog class's GAScreenTracking
 * annotation and simple name, then calls the listener stored on the ListenedDialog, if one is set.
 */
package jp.quatenex.line.androig;

import android.content.DialogInterface;

import jp.quatenex.line.androig.analytics.ga.GaScreenTracker;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;

final class ShowListenerProxy implements DialogInterface.OnShowListener {

    final ListenedDialog dialog;

    ShowListenerProxy(ListenedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        GaScreenTracker.trackScreen(this.dialog.getClass().getAnnotation(GAScreenTracking.class), this.dialog.getClass().getSimpleName());
        if (this.dialog.showListener != null) {
            this.dialog.showListener.onShow(dialog);
        }
    }
}
