package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.coin.CoinHistoryActivity;
import jp.quatenex.line.androig.activity.coin.CoinPurchaseActivity;

public final class CoinScheme implements UriHandler
{
    @Override
    public final boolean handle(Context context, String contentUrl, boolean fromPush)
    {
        boolean isPaySvcEnabled = ServerConfig.getInstance().getSettings().hasFeature(AppFeature.PAY_SERVICE);
        if (!isPaySvcEnabled) {
            return false;
        }

        if (TextUtils.isEmpty(contentUrl)) {
            return false;
        }
        // This is a prefix test, so any path beginning with "purchaseCoin" opens the purchase
        // screen.
        if (contentUrl.startsWith("purchaseCoin")) {
            context.startActivity(CoinPurchaseActivity.createIntent(context, null));
            overrideTransition(context);
            return true;
        } else if (contentUrl.startsWith("purchaseHistory")) {
            context.startActivity(new Intent(context, CoinHistoryActivity.class));
            overrideTransition(context);
            return true;
        }

        return false;
    }

    private static void overrideTransition(Context context) {
        // overridePendingTransition exists only on Activity, so other contexts keep the default
        // animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.ani_btm_bottom_in, R.anim.ani_btm_top_out);
        }
    }
}
