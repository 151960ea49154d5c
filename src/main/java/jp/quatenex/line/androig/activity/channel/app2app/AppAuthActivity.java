/*
 * Runs an app-to-app authorization. Another app supplies channelId, otpId, appPackage and
 * authScheme, and the result goes back as a URI in that scheme, aimed at that package. onCreate
 * checks the four values and then shows the consent page, or first routes the user through the
 * launcher as request 2. The page's allow link hashes the signing certificates of appPackage and
 * requests a token, whose outcome ends in finishWithResult. The email-registration link loads the
 * stored identity and either shows the page again or opens credential registration as request 1.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager;
import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;
import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.model.Profile;

import unnamed.AccessTokenHeader;
import unnamed.AccountSession;
import unnamed.AppVersionStore;
import unnamed.ChannelAccessService;
import unnamed.CredentialInfo;
import unnamed.StringUtils;
import unnamed.WebViewUtils;

public class AppAuthActivity extends CommonBaseActivity {
    String requestToken = null;
    private String channelId = null;
    private String otpId = null;
    private String authScheme = null;
    private String appPackage = null;
    private CredentialInfo provider;
    private String identifier;

    /**
     * Splits uri into &-separated key=value pairs. Pairs without exactly one '=' are skipped,
     * unknown keys are ignored, later duplicates overwrite earlier ones, and values are not
     * URL-decoded. Example: 'channelId=12&otpId=ab&appPackage=p&authScheme=s' starts the activity
     * and returns true; leaving out any one key returns false and starts nothing.
     */
    public static boolean launchFromUri(Context context, String uri) {
        boolean result = false;
        String channelId = null;
        String otpId = null;
        String appPackage = null;
        String authScheme = null;

        String[] parameters = uri.split("&");
        for (String p : parameters) {
            String[] kv = p.split("=");
            if (kv.length == 2) {
                if ("channelId".equals(kv[0])) {
                    channelId = kv[1];
                } else if ("otpId".equals(kv[0])) {
                    otpId = kv[1];
                } else if ("appPackage".equals(kv[0])) {
                    appPackage = kv[1];
                } else if ("authScheme".equals(kv[0])) {
                    authScheme = kv[1];
                }
            }
        }

        if (!StringUtils.isEmpty(channelId)
                && !StringUtils.isEmpty(otpId)
                && !StringUtils.isEmpty(authScheme)
                && !StringUtils.isEmpty(appPackage)) {
            result = true;
            context.startActivity(
                new Intent(context, AppAuthActivity.class).
                    putExtra("channelId", channelId).putExtra("otpId", otpId).
                    putExtra("appPackage", appPackage).putExtra("authScheme", authScheme));
        }
        return result;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_app_auth);

        boolean parametersAvailable = false;
        Intent intent = getIntent();
        if (intent != null) {
            channelId = intent.getStringExtra("channelId");
            otpId = intent.getStringExtra("otpId");
            authScheme = intent.getStringExtra("authScheme");
            appPackage = intent.getStringExtra("appPackage");
            parametersAvailable = (
                !StringUtils.isEmpty(channelId)
                && !StringUtils.isEmpty(otpId)
                && !StringUtils.isEmpty(authScheme)
                && !StringUtils.isEmpty(appPackage));
        }
        if (!parametersAvailable) {
            // Missing values end the flow at once.
            finishWithResult(AuthResult.ILLEGAL_ARGUMENT);
        } else {
            // A profile with a non-empty mid counts as logged in; registration must also be
            // complete before the launcher can be skipped.
            boolean alreadyLoggedIn = false;
            Profile profile = AccountSession.getMyProfile();
            if (profile != null) {
                String mid = profile.getMid();
                if (!StringUtils.isEmpty(mid)) {
                    alreadyLoggedIn = true;
                }
            }

            if (alreadyLoggedIn && AppVersionStore.isRegistrationCompleted()) {
                showAuthPage(true);
            } else {
                // onActivityResult answers request 2 by checking registration again.
                startActivityForResult(LauncherActivity.createIntent(this), 2);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DesktopLoginManager.getInstance();
        DesktopLoginManager.checkAndLogin();
        PassLockManager.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PassLockManager.getInstance().onActivityStopped(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PassLockManager.getInstance().onBackPressed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 comes from credential registration. On OK the identity is reloaded and an
        // empty identifier fails the flow; a non-empty one only updates the fields.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Pair<CredentialInfo, String> identity = IdentityHelper.loadIdentity();
                provider = identity.first;
                identifier = identity.second;
                if (TextUtils.isEmpty(identifier)) {
                    finishWithResult(AuthResult.UNKNOWN_ERROR);
                }
            } else if (resultCode == RESULT_CANCELED) {
                finishWithResult(AuthResult.CANCEL);
            } else {
                finishWithResult(AuthResult.UNKNOWN_ERROR);
            }
        } else if (requestCode == 2) {
            if (AppVersionStore.isRegistrationCompleted()) {
                showAuthPage(true);
            } else {
                finishWithResult(AuthResult.AUTHENTICATIONI_FAILED);
            }
        } else {
            // Any other request code also ends the flow as an authentication failure.
            finishWithResult(AuthResult.AUTHENTICATIONI_FAILED);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Key code 4 cancels the whole flow rather than stepping back, and the event is consumed.
        if (keyCode == 4) {
            finishWithResult(AuthResult.CANCEL);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When checkId is true, a background identity check also starts; its authorized callback calls
     * this method again with false, which loads the page again. The page URL carries the encoded
     * access-token header value, the encoded channelId and the default locale, such as en_US.
     * AuthPageClient handles the page's links.
     */
    final void showAuthPage(boolean checkId) {
        if (checkId) {
            IdentityHelper.runIdentityCheck(new AuthCallbackAdapter(this));
        }

        final WebView view = (WebView) findViewById(R.id.app_auth_webview);
        final WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);

        final String sb = "https://access.example/dialog/allow?la=" +
            URLEncoder.encode(AccessTokenHeader.getValue()) +
            "&channelId=" + URLEncoder.encode(this.channelId) +
            "&c=true&locale=" + Locale.getDefault().toString();

        view.setWebViewClient(new AuthPageClient(this));
        WebViewUtils.setup(view);
        view.loadUrl(sb);
    }

    /**
     * Returns the SHA-1 digest of the certificate bytes as upper-case hex, 2 characters per byte
     * and 40 in total, or null if SHA1 is unavailable. Example: byte 0xA7 has nibbles 10 and 7 and
     * is written as 'A7'.
     */
    private static String computeSha1Hex(final Signature signature) {
        String output;
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA1");
            instance.update(signature.toByteArray(), 0, signature.toByteArray().length);
            final byte[] digest = instance.digest();
            final StringBuilder sb = new StringBuilder();
            for (int length = digest.length, i = 0; i < length; ++i) {
                final byte b = digest[i];
                // upper-case hex, high nibble first, then low nibble
                int nibble = b >>> 4 & 0xF;
                char c;
                for (int j = 0; j <= 1; ++j) {
                    if (nibble >= 0 && nibble <= 9) {
                        c = (char)('0' + nibble);
                    }
                    else {
                        c = (char)('A' + (nibble - 10));
                    }
                    sb.append(c);
                    nibble = (b & 0xF);
                }
            }
            output = sb.toString();
        }
        catch (NoSuchAlgorithmException ex) {
            output = null;
        }
        return output;
    }

    /**
     * One hash is made per signature, in array order. If the package lookup fails the list is
     * empty, but the token request is still sent; AuthTokenCallback handles the reply.
     */
    final void sendSignatureHashes() {
        final List<String> hashes = new ArrayList<>();
        final Signature[] signatures = this.getSigningSignatures();
        if (signatures != null) {
            final Signature[] array = signatures;
            for (int length = array.length, i = 0; i < length; ++i) {
                final Signature signature = array[i];
                hashes.add(computeSha1Hex(signature));
            }
        }
        ChannelAccessService.getInstance().issueRequestToken(this.channelId, this.otpId, hashes, this.authScheme, new AuthTokenCallback(this));
    }

    private Signature[] getSigningSignatures() {
        Signature[] signatures = null;
        try {
            // appPackage comes from the caller, so the hashes describe whichever app is installed
            // under that name.
            PackageInfo info = ApplicationHolder.getApplication().getPackageManager().getPackageInfo(appPackage, PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        }
        catch (PackageManager.NameNotFoundException | RuntimeException ex) {
            signatures = null;
        }
        return signatures;
    }

    public final void finishWithResult(final AuthResult authResult) {
        final Intent intent = new Intent();
        intent.setData(Uri.parse(this.authScheme + "://?status=" + authResult.code + "&requestToken=" + ((this.requestToken == null) ? "" : this.requestToken) + "&otpId=" + this.otpId));
        intent.setPackage(this.appPackage);
        try {
            this.startActivity(intent);
        } catch (Exception ex) {
        }
        this.finish();
    }

    /**
     * With a cached identifier the page is shown again along with a new identity check; without
     * one, registration starts as request 1 using the resolved provider.
     */
    final void startIdentityFlow() {
        Pair<CredentialInfo, String> identity = IdentityHelper.loadIdentity();
        provider = identity.first;
        identifier = identity.second;
        if (StringUtils.isNotEmpty(identifier)) {
            showAuthPage(true);
        } else {
            this.startActivityForResult(RegisterIdentityCredentialLauncherActivity.createIntent(this, provider), 1);
        }
    }
}
