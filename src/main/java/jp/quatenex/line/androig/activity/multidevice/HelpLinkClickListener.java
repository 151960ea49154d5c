/*
 * Click handler that opens a fixed help page in the settings web view screen, passing along the
 * hideTitle flag. It passes a title resource only when the header shows a title, and -1 otherwise.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;

final class HelpLinkClickListener
  implements View.OnClickListener
{
  final boolean hideTitle;
  
  HelpLinkClickListener(boolean hideTitle)
  {
    this.hideTitle = hideTitle;
  }
  
  @Override
  public final void onClick(View view)
  {
    Context context = view.getContext();
    context.startActivity(SettingsWebViewFragment.createIntent(context, Uri.parse("https://help.line.me/line/android/categoryId/20000013/"), !hideTitle ? 2131168845 : -1, hideTitle));
  }
}
