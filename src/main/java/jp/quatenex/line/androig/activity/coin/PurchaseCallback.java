/*
 * Ends the item purchase screen with the payment result: success returns RESULT_OK (-1) and
 * failure returns code 1, each with a PurchaseResult under "result" carrying the callback id from
 * the launch intent.
 */
package jp.quatenex.line.androig.activity.coin;

import android.content.Intent;

import unnamed.StringErrorCallback;

final class PurchaseCallback extends StringErrorCallback
{
  final ItemPurchaseActivity activity;

  PurchaseCallback(ItemPurchaseActivity paramItemPurchaseActivity)
  {
    this.activity = paramItemPurchaseActivity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    // The progress shown by ChannelPurchaseListener is hidden before finishing, on both paths.
    this.activity.activityHelper.hideProgress();

    Intent localIntent = new Intent();
    localIntent.putExtra("result", PurchaseResult.success(paramString, this.activity.callbackId));
    this.activity.setResult(-1, localIntent);
    this.activity.finish();
  }

  @Override
  public final void onError(int paramInt, String paramString)
  {
    this.activity.activityHelper.hideProgress();

    Intent localIntent = new Intent();
    localIntent.putExtra("result", PurchaseResult.failure(paramInt, paramString, this.activity.callbackId));
    this.activity.setResult(1, localIntent);
    this.activity.finish();
  }
}
