/*
 * Shows the terms and privacy pages in two web views with an agree button, either as a
 * registration step or, through createTermsIntent, on its own for an existing account. onCreate
 * reads the show_only flag and picks the page addresses from the session's region. Both web views
 * get the same user agent and client, and the button label depends on the session and the flag.
 * The button's listener and the web view client are built in the constructor and shared by both
 * views; back leaves registration only outside show-only mode.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.util.DateUtil;

import unnamed.AnalyticsTracker;
import unnamed.WebViewUtils;

@GAScreenTracking(enabled = false)
public class TermsOfServiceActivity extends StartVerificationBaseActivity
{
    /**
     * True when the caller passed show_only, as createTermsIntent does; it changes the title, the
     * button label and how back behaves.
     */
    boolean showOnly;

    private final View.OnClickListener  agreeClickListener;
    private WebViewClient webViewClient;

    public TermsOfServiceActivity()
    {
        super();
        // Both listeners are built once per instance and hold this activity.
        agreeClickListener = new TermsAgreeClickListener(this);
        webViewClient = new TermsWebViewClient(this);
    }

    public static final Intent createTermsIntent(Context context, String countryCode)
    {
        // The session for the show-only case is saved before the intent is returned; the intent
        // itself carries only the show_only flag.
        RegistrationSession session = new RegistrationSession();
        session.setStage(RegistrationStage.SHOWING_AGREEMENT);
        session.markAccountConfirmed();
        session.markRegistrationSkipped();
        session.setCountryCode(countryCode);
        session.saveToDb();
        Intent intent = new Intent(context, TermsOfServiceActivity.class);
        intent.putExtra("show_only", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        stage = RegistrationStage.SHOWING_AGREEMENT;
        showOnly = false;
        Intent callerIntent = getIntent();
        if (callerIntent != null)
        {
            showOnly = callerIntent.getBooleanExtra("show_only", false);
        }
        setContentView(R.layout.registration_agreement);

        // A skipped registration shows the sync title unless the screen is show-only.
        if (session.isRegistrationSkipped() && !showOnly)
        {
            setTitleResId(R.string.syncMessage);
        }
        Button agreeButton = (Button)findViewById(R.id.registration_agreement_agree_button);

        String rulesUrl, policyUrl;
        // The session's region picks the terms and policy pages; the Korea and default branches
        // append DateUtil.getLanguageCode(), and the China branch adds no language.
        if (session.isKorea())
        {
            rulesUrl = "https://terms.chatapp.example/terms/sp?lang=" + DateUtil.getLanguageCode();
            policyUrl = "https://terms.chatapp.example/terms_privacy/sp?lang=" + DateUtil.getLanguageCode();
        }
        else if (session.isChina())
        {
            rulesUrl = "https://terms.chatapp.example/terms_chinese/sp?lang=";
            policyUrl = "https://terms.chatapp.example/privacy_chinese/sp?lang=";
        }
        else
        {
            rulesUrl = "https://terms.chatapp.example/terms/sp?lang=" + DateUtil.getLanguageCode();
            policyUrl = "https://terms.chatapp.example/rules/sp?lang=" + DateUtil.getLanguageCode();
        }
        
        Locale locale = Locale.getDefault();
        // The user agent embeds the default locale in lower case, e.g. a default of en_US gives
        // "en-us".
        String userAgent =  String.format("Mozilla/5.0 (Linux; U; Android 2.2.1; %1$s-%2$s; Nexus One Build/FRG83) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1", locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());

        WebView rulesWebView = (WebView)findViewById(R.id.registration_agreement_rules_webview);
        rulesWebView.getSettings().setUserAgentString(userAgent);
        // Both web views get the same settings and client before loading, with file system access
        // turned off.
        rulesWebView.getSettings().setAllowFileAccess(false);
        rulesWebView.setWebViewClient(webViewClient);
        WebViewUtils.configure(rulesWebView);
        rulesWebView.loadUrl(rulesUrl);

        WebView policyWebView = (WebView)findViewById(R.id.registration_agreement_policy_webview);
        policyWebView.getSettings().setUserAgentString(userAgent);
        policyWebView.getSettings().setAllowFileAccess(false);
        policyWebView.setWebViewClient(webViewClient);
        WebViewUtils.configure(policyWebView);
        policyWebView.loadUrl(policyUrl);

        if (agreeButton != null)
        {
            // The label is agree when the session has a security center or the screen is
            // show-only, and continue otherwise; either way the same listener handles the tap.
            if(session.hasSecurityCenter() || showOnly)
            {
                agreeButton.setText(R.string.agree);

            }
            else
            {
                agreeButton.setText(R.string.R_continueMessage);
            }
            agreeButton.setOnClickListener(agreeClickListener);
        }

        AnalyticsTracker.getInstance().trackScreen("registration_agreement");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Outside show-only mode back leaves registration; in show-only mode it goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !showOnly)
        {
            exitRegistration();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
