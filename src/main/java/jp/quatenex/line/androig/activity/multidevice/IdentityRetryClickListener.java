/*
 * Positive action of the retry dialog that IdentityCredentialHandler builds for message 3. It
 * reaches the activity through the handler and calls sendConfirmationEmail with true.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.DialogInterface;

final class IdentityRetryClickListener
  implements DialogInterface.OnClickListener
{
  final IdentityCredentialHandler handler;

  IdentityRetryClickListener(IdentityCredentialHandler paramIdentityCredentialHandler)
  {
    this.handler = paramIdentityCredentialHandler;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.handler.activity.sendConfirmationEmail(true);
  }
}
