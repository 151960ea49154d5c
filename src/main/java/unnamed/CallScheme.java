package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.callhistory.contacts.CallContactsActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.schemeservice.LineCallSchemeServiceActivity;
import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;
import jp.quatenex.line.androig.paidcall.activity.ChargeActivity;
import jp.quatenex.line.androig.paidcall.activity.PaidCallSettingActivity;
import jp.quatenex.line.androig.paidcall.activity.RedeemActivity;
import jp.quatenex.line.androig.paidcall.activity.SpotActivity;

public final class CallScheme implements UriHandler
{
    @Override
    public final boolean handle(Context context, String contentUrl, boolean fromPush)
    {
        // The final startsWith("/") test covers every other prefix listed here, and also
        // "/contacts". So without free calls, every slash path and any empty or null input lands
        // on the service activity.
        if (!CallHistoryHelper.isFreeCallAvailable() &&
                (TextUtils.isEmpty(contentUrl) || contentUrl.startsWith("/dialpad")
                || contentUrl.startsWith("/settings") || contentUrl.startsWith("/spot")
                || contentUrl.startsWith("/redeem") || contentUrl.startsWith("/"))) {
            Intent intent = new Intent(context, LineCallSchemeServiceActivity.class);
            context.startActivity(intent);
        } else if (TextUtils.isEmpty(contentUrl) || contentUrl.startsWith("/dialpad")) {
            Intent callIntent = PaidCallMainActivity.createIntent(context, "", "", true);
            context.startActivity(callIntent);
        } else if (contentUrl.startsWith("/settings")) {
            // /callCredit
            if (contentUrl.toLowerCase().contains("/callCredit".toLowerCase())) {
                Intent intent = new Intent(context, ChargeActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PaidCallSettingActivity.class);
                context.startActivity(intent);
            }
        } else if (contentUrl.startsWith("/contacts")) {
            Intent intent = new Intent(context, CallContactsActivity.class);
            context.startActivity(intent);
        } else if (contentUrl.startsWith("/spot")) {
            // Spot needs both ServiceLocator2.isRegistered() and a region accepted by
            // PaidCallChecker.isSpotSupported. Otherwise it falls back to the plain paid-call
            // screen.
            boolean isMincocream = ServiceLocator2.isRegistered()
                    && PaidCallChecker.isSpotSupported(ServiceLocator2.getRegion());
            if (isMincocream) {
                Intent intent = new Intent(context, SpotActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = PaidCallMainActivity.createIntent(context, "", "", true);
                context.startActivity(intent);
            }
        } else if (contentUrl.startsWith("/redeem")) {
            // /redeem?serial=
            String serial = null;

            // Spaces are removed first. "/redeem?serial=AB12" yields "serial=AB12", which splits
            // into ["serial", "AB12"], so serial is "AB12". "serial=" splits into one element, so
            // serial stays null and the blank redeem screen opens.
            String redeemUrl = contentUrl.replace(" ", "");
            int serialIndex = redeemUrl.indexOf("serial");
            if (serialIndex >= 0) {
                String[] serialParam = redeemUrl.substring(serialIndex).split("=");
                if (serialParam.length > 1 && serialParam[0].equals("serial")) {
                    serial = serialParam[1];
                }
            }

            if (TextUtils.isEmpty(serial)) {
                Intent intent = new Intent(context, RedeemActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = RedeemActivity.createIntent(context, serial);
                context.startActivity(intent);
            }
        } else if (contentUrl.startsWith("/")) {
            // Examples: "/a/b" passes "a" and "b", and "/x" passes "" and "x". "//" splits into an
            // empty array because split drops trailing empty strings, so it takes the last branch.
            String[] path = contentUrl.substring(1).split("/");

            if (path.length == 1) {
                Intent intent = PaidCallMainActivity.createIntent(context, "", path[0], true);
                context.startActivity(intent);
            } else if (path.length >= 2) {
                Intent intent = PaidCallMainActivity.createIntent(context, path[0], path[1], true);
                context.startActivity(intent);
            } else {
                Intent intent = PaidCallMainActivity.createIntent(context, "", "", true);
                context.startActivity(intent);
            }
        } else {
            Intent intent = MainActivity.createCallTabIntent(context);
            context.startActivity(intent);
        }

        return true;
    }
}
