/*
 * Dialog button handler that opens a link taken from the server settings.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import unnamed.ServerConfig;

final class OpenUrlClickListener
  implements DialogInterface.OnClickListener
{
  final ShopThemeDetailBuyClickListener handler;

  OpenUrlClickListener(ShopThemeDetailBuyClickListener handler)
  {
    this.handler = handler;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // The description field of the server settings is parsed as the URI and opened with a VIEW
    // intent from the handler's activity.
    Uri uri = Uri.parse(ServerConfig.getInstance().getServerSettings().getDescription());
    this.handler.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
  }
}
