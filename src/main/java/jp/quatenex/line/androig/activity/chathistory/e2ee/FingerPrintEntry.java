/*
 * Holds one fingerprint row: the display name shown, the formatted fingerprint or null, and the
 * member mid.
 */
package jp.quatenex.line.androig.activity.chathistory.e2ee;

final class FingerPrintEntry {
    final E2EEChatFingerPrintActivity activity;
    String fingerPrint;
    String mid;
    String name;

    FingerPrintEntry(final E2EEChatFingerPrintActivity chatfingerprintactivity1) {
        activity = chatfingerprintactivity1;
    }
}
