/*
 * Dialog button handler that repeats the presenter's latest request unless the activity is
 * finishing.
 */
package jp.quatenex.line.androig.activity.channel.permission;

import android.content.DialogInterface;
import android.text.TextUtils;

final class RetryOnClickListener
  implements DialogInterface.OnClickListener
{
  final ChannelPermissionPresenter presenter;
  
  RetryOnClickListener(ChannelPermissionPresenter presenter)
  {
    this.presenter = presenter;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    if (!this.presenter.activity.isFinishing())
    {
      // No channel id means the failure came before any approval check, so the lookup by mid is
      // repeated; otherwise only the approval check is repeated.
      if (TextUtils.isEmpty(this.presenter.channelId)) {
        this.presenter.requestChannelByMid(this.presenter.mid);
      } else {
        this.presenter.checkApproval(this.presenter.channelId);
      }
    }
  }
}
