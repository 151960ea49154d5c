/*
 * Looks up the contact for the current home's mid on the thread that runs it. It then passes the
 * result to ProfileDialogRunnable on the UI thread.
 */
package jp.quatenex.myhome.android.activity.myhome;

import unnamed.Contact2;
import unnamed.ContactDao2;

final class ProfileLoadRunnable implements Runnable {
    final MyHomeActivity activity;

    ProfileLoadRunnable(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Contact2 contact = ContactDao2.findContact(this.activity.state.mid);
        this.activity.runOnUiThread(new ProfileDialogRunnable(this, contact));
    }
}
