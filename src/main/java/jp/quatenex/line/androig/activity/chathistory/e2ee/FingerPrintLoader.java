/*
 * Builds the fingerprint entries off the UI thread and then passes them to FingerPrintListUpdater
 * through runOnUiThread. The signed-in user's own entry comes first, followed by the listed
 * members in list order.
 */
package jp.quatenex.line.androig.activity.chathistory.e2ee;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AccountSession;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.CryptoUtils2;
import unnamed.E2eeKeyManager;
import unnamed.E2EEPublicKey;

final class FingerPrintLoader implements Runnable {
    final E2EEChatFingerPrintActivity activity;
    final ArrayList midList;

    FingerPrintLoader(final E2EEChatFingerPrintActivity chatfingerprintactivity1, final ArrayList arraylist) {
        activity = chatfingerprintactivity1;
        midList = arraylist;
    }

    @Override
    public final void run() {
        final List entries = new ArrayList();
        final FingerPrintEntry self = new FingerPrintEntry(activity);
        self.mid = AccountSession.getInstance().getMid();
        self.name = AccountSession.getInstance().getDisplayName();
        try {
            self.fingerPrint = CryptoUtils2
                    .formatFingerprint(E2eeKeyManager.getInstance().getCurrentKey().getPublicKey());
            // If formatting the own key throws NoSuchAlgorithmException, the own entry is left out
            // of the list.
            entries.add(self);
        } catch (final NoSuchAlgorithmException e) {
        }

        for (final Iterator iterator = midList.iterator(); iterator.hasNext();) {
            final String memberMid = (String) iterator.next();
            // The own mid is skipped here so the user does not appear twice.
            if (self.mid.equals(memberMid)) {
                continue;
            }
            E2EEPublicKey e2EEPublicKey = null;
            try {
                e2EEPublicKey = E2eeKeyManager.getInstance().getActiveDeviceKey(memberMid);
            } catch (final Exception e) {
            }

            // When no active key is found or the lookup throws, the device key is refreshed and
            // looked up once more; any failure is swallowed and leaves the key null.
            if (e2EEPublicKey == null) {
                try {
                    E2eeKeyManager.getInstance().refreshDeviceKey(memberMid);
                    e2EEPublicKey = E2eeKeyManager.getInstance().getActiveDeviceKey(memberMid);
                } catch (final Exception e) {
                }
            }

            byte fingerPrintBytes[] = null;
            if (e2EEPublicKey != null) {
                fingerPrintBytes = e2EEPublicKey.getKeyBytes();
            }
            final FingerPrintEntry entry = new FingerPrintEntry(activity);
            entry.mid = memberMid;

            final Contact2 contact = ContactCache.getInstance().loadContact(memberMid);
            // A member with no cached contact gets no row at all, even when a key was found.
            if (contact == null) {
                continue;
            }
            entry.name = contact.getDisplayName();

            // A missing key or a formatting failure still adds the row, with a null fingerprint,
            // so the member appears by name only.
            if (fingerPrintBytes != null) {
                try {
                    entry.fingerPrint = CryptoUtils2.formatFingerprint(fingerPrintBytes);
                } catch (final NoSuchAlgorithmException e) {
                }
            }
            entries.add(entry);
        }
        activity.runOnUiThread(new FingerPrintListUpdater(this, entries));
    }
}
