/*
 * Opens the common terms page in the settings web view screen on click, passing a fixed address
 * and a string resource id to SettingsWebViewFragment.createIntent and starting the resulting
 * intent from CoinPurchaseActivity.
 */
package jp.quatenex.line.androig.activity.coin;

import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;

final class CommonTermsClickListener
    implements android.view.View.OnClickListener
{

    final CoinPurchaseActivity activity;

    CommonTermsClickListener(CoinPurchaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(SettingsWebViewFragment.createIntent(activity, Uri.parse("https://terms.example/common_ebizrule/?lang=ja"), 2131166496));
    }
}
