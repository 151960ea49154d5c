/*
 * Applies a choice from the chat sort dialog. Every click is logged to analytics. Only when the
 * chosen row differs from the order stored when the dialog opened does it save the new index,
 * notify sortListener and close the dialog.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.DialogInterface;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

final class SortDialogClickListener implements DialogInterface.OnClickListener
{
    final MainHeaderController controller;
    /**
     * The index read from storage when the dialog was built.
     */
    final int currentSortType;

    SortDialogClickListener(MainHeaderController paramMainHeaderController, int paramInt)
    {
        this.controller = paramMainHeaderController;
        this.currentSortType = paramInt;
    }
    
    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        AnalyticsTracker localAnalyticsTracker = AnalyticsTracker.getInstance();
        GaEvent localGaEvent;
        // Position 0 maps to time, 1 to unread and any other value (2) to favorite, following the
        // order of the three labels given to the dialog.
        if (paramInt == 0) {
            localGaEvent = GaEvent.CHATLIST_MORE_SORT_TIME;
        } else if (paramInt == 1) {
            localGaEvent = GaEvent.CHATLIST_MORE_SORT_UNREAD;
        } else {
            localGaEvent = GaEvent.CHATLIST_MORE_SORT_FAVORITE;
        }
        localAnalyticsTracker.trackEvent(localGaEvent);
        // Example: opened with stored 0, tapping 2 saves 2, calls invoke and dismisses the dialog.
        // Tapping 0 only logs the event, and this code leaves the dialog open.
        if (paramInt != currentSortType) {
            GeneralKeyValueCache.setInt(GeneralKey.CHATHISTOY_SORTING_KEY, paramInt);
            if (controller.sortListener != null) {
                controller.sortListener.invoke();
            }
            paramDialogInterface.dismiss();
        }
    }
}
