/*
 * Receives the theme info reply and passes it to the UI thread as a PurchaseResultTask, unless the
 * activity is finishing. notifyResult and itemId are stored on this callback, which is handed to
 * the task along with the error and the response.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import unnamed.BaseKey;
import unnamed.GiftListener;
import unnamed.ThemeResponse;

final class ThemeDetailInfoCallback
  implements GiftListener
{
  final ShopThemeDetailActivity activity;
  final boolean notifyResult;
  final String itemId;

  ThemeDetailInfoCallback(ShopThemeDetailActivity activity, boolean notifyResult, String itemId)
  {
    this.activity = activity;
    this.notifyResult = notifyResult;
    this.itemId = itemId;
  }

  @Override
  public final void onResult(BaseKey key, Object result, Throwable error)
  {
    ThemeResponse response = (ThemeResponse)result;
    if (!this.activity.isFinishing()) {
      this.activity.runOnUiThread(new PurchaseResultTask(this, error, response));
    }
  }
}
