/*
 * Loads a channel's info, obtains a channel token, then either returns the token to the calling
 * activity or opens a channel browser on the channel URL. onCreate asks ChannelAccessService for
 * the info; TokenFetchCallback stores it and calls fetchChannelToken, whose TokenLoginListener
 * passes the issued ChannelCache to handleTokenResult or shows a permission page in a web view.
 * From that page IdentityRegisterListener leads to requestNewToken, whose TokenResultListener also
 * ends in handleTokenResult, or to identity registration, whose result comes back in
 * onActivityResult. The callbacks write the package-private fields tokenInfo, credential and
 * identityId that later steps read, and slideUpMode picks the progress UI and transitions.
 */
package jp.quatenex.line.androig.activity.channel.token;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.linecorp.linepay.activity.common.PayChannelBrowserActivity;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;
import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.util.TransitionHelper;
import jp.quatenex.line.androig.util.TransitionType;

import unnamed.ChannelAccessService;
import unnamed.ChannelCache;
import unnamed.ChannelInfo;
import unnamed.ConnectivityUtils;
import unnamed.CredentialInfo;
import unnamed.StringUtils;

public class ChannelTokenLoadingActivity
extends BaseActivity
{
    /**
     * When true, handleTokenResult returns the token through setResult and finishes instead of
     * opening a browser; of the launch paths here, only createCallbackIntent sets it.
     */
    private boolean setResultOnFinish = false;
    /**
     * Passed to issueChannelToken. onCreate defaults it to true when the extra is absent, although
     * createIntent always writes the extra: true for start and false for callback intents.
     */
    private boolean useLocalToken = false;
    private RelativeLayout rootLayout;
    WebView webView;
    // 1: slide-up appearance, 2: regular appearance
    private int slideUpMode = 2;
    private boolean supportsPayPassword;
    /**
     * Channel info set by TokenFetchCallback.onSuccess. fetchChannelToken, handleTokenResult and
     * requestNewToken read its fields without a null check, so they must only run after that
     * callback has set it.
     */
    ChannelInfo tokenInfo;
    String channelId;
    private String channelParams;
    private String callbackId;
    private String encryptedChatId;
    /**
     * Filled from IdentityHelper.loadIdentity, both in onActivityResult and in
     * IdentityRegisterListener.onEmailRegistration; onActivityResult requests a new token only
     * when identityId is non-empty.
     */
    CredentialInfo credential;
    String identityId;

    /**
     * Launches in regular appearance (mode 2), with useLocalToken true and no result returned to
     * the caller.
     */
    public static void start(Context context, String channelId, String channelParams, String encryptedChatId, boolean supportsPayPassword)
    {
        startWithSlideOption(context, channelId, channelParams, encryptedChatId, supportsPayPassword, false);
    }

    /**
     * An empty channelId launches nothing and reports nothing. isSlideUp maps to slideUpMode 1,
     * otherwise 2, and onCreate reads the value back with 2 as its default.
     */
    public static void startWithSlideOption(Context context, String channelId, String channelParams, String encryptedChatId, boolean supportsPayPassword, boolean isSlideUp)
    {
        if (!StringUtils.isEmpty(channelId))
        {
            Intent intent = createIntent(context, channelId, channelParams, false, true, encryptedChatId, supportsPayPassword);
            int appearSlideUp;
            if (isSlideUp) {
                appearSlideUp = 1;
            } else {
                appearSlideUp = 2;
            }
            intent.putExtra("appear_slide_up", appearSlideUp);
            context.startActivity(intent);
        }
    }

    /**
     * The channel params and encrypted chat id extras are written only when non-empty, so onCreate
     * reads null for them otherwise; the remaining extras are always present.
     */
    private static Intent createIntent(Context context, String channelId, String channelParams, boolean setResultOnFinish, boolean useLocalToken, String encryptedChatId, boolean supportsPayPassword)
    {
        Intent intent = new Intent(context, ChannelTokenLoadingActivity.class);
        intent.putExtra("extra_set_result", setResultOnFinish);
        intent.putExtra("extra_channel_id", channelId);
        intent.putExtra("extra_use_localtoken", useLocalToken);
        if (StringUtils.isNotEmpty(channelParams)) {
            intent.putExtra("extra_channel_params", channelParams);
        }
        if (!TextUtils.isEmpty(encryptedChatId)) {
            intent.putExtra("EXTRA_ENCRYPTED_LAUNCHED_CHAT_ID", encryptedChatId);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        intent.putExtra("EXTRA_SUPPORTS_PAY_PASSWORD", supportsPayPassword);

        return intent;
    }

    /**
     * Meant for startActivityForResult: sets setResultOnFinish true and useLocalToken false, with
     * no params, chat id or pay-password support. The caller reads the token with getChannelToken
     * and gets the callback id echoed back in the result data.
     */
    public static Intent createCallbackIntent(Context context, String channelId, String callbackId)
    {
        Intent intent = createIntent(context, channelId, null, true, false, null, false);
        intent.putExtra("EXTRA_CALLBACK_ID", callbackId);
        return intent;
    }

    /**
     * Reads the token that handleTokenResult puts into the result data; returns null when that
     * extra is absent.
     */
    public static String getChannelToken(Intent data)
    {
        return data.getStringExtra("extra_channel_token");
    }

    @SuppressLint({"NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_token_loader);
        this.rootLayout = ((RelativeLayout)findViewById(R.id.channel_token_loader_layout));
        // The network check comes before any extra is read, so an offline start only shows a
        // message and finishes.
        if (!ConnectivityUtils.isNetworkAvailable(this))
        {
            showErrorAndFinish(true);
            return;
        }
        // Hides the web view area together with the progress layout, which is shown only alongside
        // the web view.
        setWebViewVisible(false);
        Intent intent = getIntent();
        this.channelId = intent.getStringExtra("extra_channel_id");
        this.channelParams = intent.getStringExtra("extra_channel_params");
        this.setResultOnFinish = intent.getBooleanExtra("extra_set_result", false);
        this.useLocalToken = intent.getBooleanExtra("extra_use_localtoken", true);
        this.callbackId = intent.getStringExtra("EXTRA_CALLBACK_ID");
        this.encryptedChatId = intent.getStringExtra("EXTRA_ENCRYPTED_LAUNCHED_CHAT_ID");
        this.supportsPayPassword = intent.getBooleanExtra("EXTRA_SUPPORTS_PAY_PASSWORD", false);
        this.slideUpMode = intent.getIntExtra("appear_slide_up", 2);

        // An empty channel id finishes without loading anything or showing a message.
        boolean shouldLoad = true;
        if (StringUtils.isEmpty(this.channelId))
        {
            finish();
            shouldLoad = false;
        }
        if (shouldLoad)
        {
            showProgress();
            // tokenInfo is set only by TokenFetchCallback, so a fresh activity asks for the
            // channel info first and fetchChannelToken then follows from that callback.
            if (this.tokenInfo == null) {
                ChannelAccessService.getInstance().getChannelInfo(this.channelId, new TokenFetchCallback(this));
            } else {
                fetchChannelToken();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 1 is the identity registration started by
        // IdentityRegisterListener.onEmailRegistration. With result -1 the identity is reloaded,
        // and a new token is requested only if an identity id now exists; otherwise the activity
        // finishes. Any other request or result also finishes.
        if ((requestCode == 1) && (resultCode == -1))
        {
            Pair<CredentialInfo, String> loginInfo = IdentityHelper.loadIdentity();
            this.credential = ((CredentialInfo)loginInfo.first);
            this.identityId = ((String)loginInfo.second);
            if (StringUtils.isNotEmpty(this.identityId)) {
                requestNewToken();
            } else {
                finish();
            }
        }
        else
        {
            finish();
        }
    }

    /**
     * Shows or hides the web view together with the progress layout, which keeps its space when
     * hidden. The web view is built and added to the root layout on the first show and reused
     * afterwards; hiding before it exists leaves nothing to hide. The slide-up animation runs only
     * on show in mode 1.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    void setWebViewVisible(boolean visible)
    {
        findViewById(R.id.channel_token_loader_progress_layout).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible)
        {
            if (this.webView == null)
            {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                params.addRule(3, R.id.channel_token_loader_progress_layout);

                this.webView = new WebView(this);
                this.rootLayout.addView(this.webView, params);
            }
            this.webView.setVisibility(View.VISIBLE);
        }
        else if (this.webView != null)
        {
            this.webView.setVisibility(View.GONE);
        }
        if ((visible) && (this.slideUpMode == 1))
        {
            Animation slide = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_in);
            this.rootLayout.startAnimation(slide);
        }
    }

    /**
     * An empty channel URL finishes without a message; otherwise the token request answers through
     * TokenLoginListener.
     */
    protected final void fetchChannelToken()
    {
        if (TextUtils.isEmpty(this.tokenInfo.url)) {
            showErrorAndFinish(false);
        } else {
            ChannelAccessService.getInstance().issueChannelToken(this.channelId, this.tokenInfo.url, this.useLocalToken, new TokenLoginListener(this));
        }
    }

    final void handleTokenResult(ChannelCache channel)
    {
        // Joins the channel URL and channelParams, dropping one slash when both sides have one:
        // "/app/" with "/page" gives "/app/page", "/app" with "?id=7" gives "/app?id=7", and
        // "/app" with "page" gives "/apppage" because no slash is added.
        String url = this.tokenInfo.url;
        if ((StringUtils.isNotEmpty(url)) && (StringUtils.isNotEmpty(this.channelParams)))
        {
            if ((url.endsWith("/")) && (this.channelParams.startsWith("/"))) {
                url = url.substring(0, url.length() - 1) + this.channelParams;
            } else {
                url = url + this.channelParams;
            }
        }
        // In result mode the token and any non-empty callback id go back with result code -1, and
        // the activity closes through the finish at the end.
        if (this.setResultOnFinish)
        {
            String channelToken = channel.token;
            String callbackId = this.callbackId;
            Intent data = new Intent().putExtra("extra_channel_token", channelToken);
            if (StringUtils.isNotEmpty(callbackId)) {
                data.putExtra("EXTRA_CALLBACK_ID", callbackId);
            }
            setResult(-1, data);
        }
        else
        {
            hideProgress();
            if (StringUtils.isNotEmpty(url))
            {
                // With pay-password support the intent is built with mode 2 and redirected to
                // PayChannelBrowserActivity; otherwise ChannelBrowserActivity receives the current
                // slideUpMode.
                Intent intent = this.supportsPayPassword ? ChannelBrowserActivity.createIntentForChat(this, url, this.channelId, this.encryptedChatId, 2).setClass(this, PayChannelBrowserActivity.class) : ChannelBrowserActivity.createIntentForChat(this, url, this.channelId, this.encryptedChatId, this.slideUpMode);
                startActivity(intent);
                // Applied right after startActivity so it affects that launch: mode 1 uses the
                // slide-up helper, other modes a fixed pair of animation resources.
                if (this.slideUpMode == 1) {
                    TransitionHelper.startTransition(this, TransitionType.SLIDE_UP_IN);
                } else {
                    overridePendingTransition(2130968605, 2130968620);
                }
                finish();
                return;
            }
        }
        // Reached in result mode and when the joined URL is empty, closing the activity without
        // opening anything.
        finish();
    }

    /**
     * Shared by the failure callbacks. With showMessage, the text depends on connectivity at that
     * moment: the unexpected-error text while the network is up, the general error text while it
     * is down. Progress is hidden and the activity finishes either way.
     */
    final void showErrorAndFinish(boolean showMessage)
    {
        if (showMessage)
        {
            Toast toast = Toast.makeText(this, getString(ConnectivityUtils.isNetworkAvailable(this) ? R.string.msg_unexpectederror : R.string.error_message), 0);
            toast.show();
        }
        hideProgress();
        finish();
    }

    /**
     * super.finish runs first; the slide-out transition is added only in mode 1 while the web view
     * from the permission page is on screen.
     */
    @Override
    public void finish()
    {
        super.finish();
        if ((this.slideUpMode == 1) && (this.webView != null) && (this.webView.getVisibility() == View.VISIBLE)) {
            TransitionHelper.startTransition(this, TransitionType.SLIDE_UP_OUT);
        }
    }

    /**
     * Uses tokenInfo's own channelId rather than the launch extra; the answer comes through
     * TokenResultListener, which ends in handleTokenResult or an error finish.
     */
    public final void requestNewToken()
    {
        showProgress();
        ChannelAccessService.getInstance().approveAndIssueToken(this.tokenInfo.channelId, this.tokenInfo.url, new TokenResultListener(this));
    }

    private void showProgress()
    {
        // Mode 1 shows dialog 907 on the helper's activity and ignores any exception from that;
        // hideProgress pairs it with the slide-loading hide, and other modes use the helper's
        // regular loading view.
        if (this.slideUpMode == 1) {
            try {
                this.activityHelper.activity.showDialog(907);
            } catch (Exception e) {}
        } else {
            this.activityHelper.showLoading();
        }
    }

    final void hideProgress()
    {
        if (this.slideUpMode == 1) {
            this.activityHelper.hideSlideLoading();
        } else {
            this.activityHelper.hideLoading();
        }
    }

}
