/*
 * Runs on the UI thread with the entries FingerPrintLoader collected. It adds one SettingButton
 * per entry to the container the activity set up, then hides the progress shown in onCreate.
 */
package jp.quatenex.line.androig.activity.chathistory.e2ee;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androig.customview.settings.SettingButton;

final class FingerPrintListUpdater implements Runnable {
    final FingerPrintLoader loader;
    final List entries;

    FingerPrintListUpdater(final FingerPrintLoader fingerprintloader, final List list) {
        loader = fingerprintloader;
        entries = list;
    }

    @Override
    public final void run() {
        final E2EEChatFingerPrintActivity activity = loader.activity;
        final List entries = this.entries;
        final ViewGroup parent = (ViewGroup) activity.findViewById(0x7f0f03dd);
        FingerPrintEntry entry;
        SettingButton settingbutton;
        // The addView in the loop header runs after each body, so the buttons are added in list
        // order; an entry with no fingerprint gets a button showing only its name.
        for (final Iterator iterator = entries.iterator(); iterator.hasNext(); parent.addView(settingbutton)) {
            entry = (FingerPrintEntry) iterator.next();
            settingbutton = new SettingButton(activity, entry.name);
            if (entry.fingerPrint != null) {
                settingbutton.withContentText(entry.fingerPrint);
            }
        }

        loader.activity.activityHelper.hideProgress();
    }
}
