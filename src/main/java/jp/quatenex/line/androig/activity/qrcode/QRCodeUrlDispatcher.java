/*
 * Routes a URL read from a scan. A null URL is unsupported and a BLE or ultrasonic URL is ignored;
 * otherwise a registered LinkUriPolicy handles it, or a fixed prefix list opens it with a VIEW
 * intent, or a plain web URL is left to the caller. Anything else raises DispatchException.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.quatenex.line.androig.model.PairingMethod;

import unnamed.AccountSession;
import unnamed.LineUrls;
import unnamed.LinkUriPolicy;
import unnamed.LinkUriPolicyRegistry;

public final class QRCodeUrlDispatcher {
    public static DispatchResult dispatchUrl(Context context, String url, PairingMethod pairingMethod) throws DispatchException {
        DispatchResult result = url == null ? DispatchResult.NOT_DISPATCHED_AND_NOT_SUPPORTED : (LineUrls.isBleOrUltrasonicUrl(url, pairingMethod) ? DispatchResult.NOT_DISPATCHED_AND_SHOULD_IGNORED : QRCodeUrlDispatcher.dispatchUrl(context, url, Uri.parse(url)));
        return result;
    }

    private static DispatchResult dispatchUrl(Context context, String url, Uri uri) throws DispatchException {
        int matched;
        DispatchResult result;
        LinkUriPolicy policy = LinkUriPolicyRegistry.getInstance().findPolicy(uri);
        if(policy == null) {
            String[] prefixes = new String[]{"http://portal.example/", "https://portal.example/", "http://short-link.example/", "https://short-link.example/"};
            int count = prefixes.length;
            int index = 0;
            matched = 0;
            // The loop stops at the first matching prefix; matched stays 0 when none match.
            while(true) {
                if(index >= count) {
                    break;
                }

                if(url.startsWith(prefixes[index])) {
                    matched = 1;
                }
                else {
                    ++index;
                    continue;
                }

                break;
            }

            if(matched != 0) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                context.startActivity(intent);
                result = DispatchResult.DISPATCHED;
            }
            else {
                if(!QRCodeUrlDispatcher.isHttpUrl(url)) {
                    throw new DispatchException("url = " + url);
                }

                result = DispatchResult.NOT_DISPATCHED_BUT_SUPPORTED;
            }
        }
        else if(policy.isAlwaysHandled() || (AccountSession.getInstance().isLoggedIn())) {
            matched = policy.handleUri(context, uri, false) ? 1 : 0;
            result = matched == 0 ? DispatchResult.NOT_DISPATCHED_AND_NOT_SUPPORTED : DispatchResult.DISPATCHED;
        }
        else {
            result = DispatchResult.NOT_DISPATCHED_AND_NOT_SUPPORTED;
        }

        return result;
    }

    private static boolean isHttpUrl(String input) {
        String[] schemes = new String[]{"http://", "https://", "rtsp://"};
        int count = schemes.length;
        for(int index = 0; index < count; ++index) {
            if(input.startsWith(schemes[index])) {
                return true;
            }
        }

        return false;
    }
}
