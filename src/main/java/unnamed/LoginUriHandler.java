/*
 * Routes a login path by its first segment. q/ opens the QR login screen with key data parsed by
 * E2eeUri. desktop/ opens desktop login with the rest of the path, and email/ opens PIN
 * confirmation with the two parts around the next slash. Returns true only when an activity was
 * started; an empty path or an unknown prefix returns false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.multidevice.DesktopLoginActivity;
import jp.quatenex.line.androig.activity.multidevice.InputConfirmPinActivity;
import jp.quatenex.line.androig.activity.qrcode.QRCodeLoggedInActivity;

public final class LoginUriHandler implements UriHandler {
    @Override
    public final boolean handle(final Context context, final String uri, final boolean fromPush) {
        boolean handled;
        handled = false;
        if (TextUtils.isEmpty(uri)) {
            return false;
        }

        if (uri.startsWith("q/")) {
            final E2eeUri e2eeUri = new E2eeUri(uri, "q/");
            if (!TextUtils.isEmpty(e2eeUri.getLastPathSegment())) {
                Intent intent = null;
                try {
                    intent = QRCodeLoggedInActivity.createIntent(context, e2eeUri.getLastPathSegment(), e2eeUri.getSecret(), e2eeUri.getE2eeVersion());
                } catch (E2eeParseException e) {
                    E2eeKeyManager.getInstance().notifyVersionError(e2eeUri.getLastPathSegment());
                }
                if (intent != null) {
                    context.startActivity(intent);
                    handled = true;
                }
            }
        } else if (uri.startsWith("desktop/")) {
            final String substring = uri.substring("desktop/".length());
            if (!TextUtils.isEmpty(substring)) {
                context.startActivity(DesktopLoginActivity.createIntent(context, substring));
                handled = true;
            }
        } else if (uri.startsWith("email/")) {
            final String substring2 = uri.substring("email/".length());
            // Example: email/abc/d/e gives abc and d/e; email/abc/ leaves the second part empty
            // and is rejected.
            if (substring2.contains("/")) {
                final String substring3 = substring2.substring(0, substring2.indexOf("/"));
                final String substring4 = substring2.substring(substring2.indexOf("/") + 1);
                if (!TextUtils.isEmpty(substring3) && !TextUtils.isEmpty(substring4)) {
                    context.startActivity(InputConfirmPinActivity.createPincodeIntent(context, substring3, substring4));
                    return true;
                }
            }
        }
        return handled;
    }
}
