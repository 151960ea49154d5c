/*
 * Opens the in-app web view on a fixed help page, titled by a string resource, using the context
 * captured when the listener was made.
 */
package jp.quatenex.line.androig.activity.coin;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;

final class HelpLinkListener
  implements View.OnClickListener
{
  final Context context;

  HelpLinkListener(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.context.startActivity(SettingsWebViewFragment.createIntent(this.context, Uri.parse("https://help.messenger.example/app/android/sp?contentId=20000100"), 2131168845));
  }
}
