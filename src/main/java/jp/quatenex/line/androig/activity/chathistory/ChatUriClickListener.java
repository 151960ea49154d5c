/*
 * Runs the callback that handleResultWithFlag held back while the network confirmation dialog was
 * shown. When the dialog's button is pressed it passes the result Intent's data Uri to the helper,
 * to onVideoSelected or to onFileSelected.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class ChatUriClickListener
  implements DialogInterface.OnClickListener
{
  final ChatActivityResultHelper helper;
  /**
   * Comes from checkNetworkForUpload: true for the video result, false for the file results.
   */
  final boolean pickMode;
  final Intent intent;

  ChatUriClickListener(ChatActivityResultHelper paramChatActivityResultHelper, boolean paramBoolean, Intent paramIntent)
  {
    this.helper = paramChatActivityResultHelper;
    this.pickMode = paramBoolean;
    this.intent = paramIntent;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Stays null when there is no Intent, so the callback then receives null.
    Uri localUri = null;
    if (this.pickMode)
    {
      ChatActivityResultHelper localChatActivityResultHelper2 = this.helper;
      if (this.intent != null)
        localUri = this.intent.getData();
      localChatActivityResultHelper2.onVideoSelected(localUri);
      return;
    }
    ChatActivityResultHelper localChatActivityResultHelper1 = this.helper;
    if (this.intent != null)
      localUri = this.intent.getData();
    localChatActivityResultHelper1.onFileSelected(localUri);
  }
}
