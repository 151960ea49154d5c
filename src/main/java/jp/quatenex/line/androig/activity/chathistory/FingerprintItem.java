/*
 * Holds one row for the key fingerprint screen: a member id, its label and the formatted
 * fingerprint, which stays null when no key or digest was available.
 */
package jp.quatenex.line.androig.activity.chathistory;

final class FingerprintItem
{
  String mid;
  String label;
  String fingerprint;
  final PrivateChatKeyFingerPrintActivity activity;

  FingerprintItem(PrivateChatKeyFingerPrintActivity paramPrivateChatKeyFingerPrintActivity)
  {
    this.activity = paramPrivateChatKeyFingerPrintActivity;
  }
}
