package com.linecorp.linepay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.activity.registration.RegistrationType;
import com.linecorp.linepay.util.AccountInfo;
import com.linecorp.linepay.util.BoundField;
import com.linecorp.linepay.util.PayNavigator;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.AuthConfig;
import unnamed.CacheableSettingsManager;
import unnamed.PayFlowState;

/**
 * Opens the pay screen a pay scheme url (the intent data) names, once the pay account, its country
 * settings and the cacheable settings that the navigation reads are loaded. When the caller found
 * that the user has no pay account yet ("checkedHasAccount" and not "hasAccount"), the url is kept
 * as the pending scheme and sign-up starts; the sign-up screens resume it when they finish.
 */
public class PaySchemeServiceActivity extends PayBaseDataManageActivity
{
    private static String pendingScheme;

    @BoundField(typeCode = 10)
    AccountSettings settings;
    @BoundField(typeCode = 11)
    Account account;
    @BoundField(typeCode = 13)
    AuthConfig cacheableSettings;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        url = intent.getDataString();
        if (TextUtils.isEmpty(url)) {
            url = ActivityScreen.MAIN.url;
        }
        if (intent.getBooleanExtra("checkedHasAccount", false) && !intent.getBooleanExtra("hasAccount", false)) {
            pendingScheme = url;
            startActivity(IntentFactory.createInputMigrationInfoIntent(this, RegistrationType.SIGN_UP, false, true, false));
            finish();
        }
    }

    @Override
    protected void onDataReady()
    {
        super.onDataReady();
        PayNavigator.launchScheme(this, url, new IntentAccountInfo(getIntent()));
        finish();
    }

    /**
     * Opens the scheme kept while the user signed up, if any. Returns false when none was kept.
     */
    public static boolean resumePendingScheme(Activity activity)
    {
        String url = pendingScheme;
        if (url == null) {
            return false;
        }
        pendingScheme = null;
        Intent intent = new Intent(activity, PaySchemeServiceActivity.class);
        intent.setData(android.net.Uri.parse(url));
        activity.startActivity(intent);
        return true;
    }

    public static boolean handlePendingScheme(Activity activity)
    {
        return resumePendingScheme(activity);
    }

    /**
     * The chat context a scheme url was opened from ("chatId", "mid_list", "singleRoom", and a money
     * request's "requestId"), with the account data of the current pay flow.
     */
    public static final class IntentAccountInfo implements AccountInfo
    {
        private final String chatId;
        private final String[] mids;
        private final boolean singleRoom;
        private final String url;

        public IntentAccountInfo(Intent intent)
        {
            chatId = intent.getStringExtra("chatId");
            String[] list = intent.getStringArrayExtra("mid_list");
            mids = list != null ? list : new String[0];
            singleRoom = intent.getBooleanExtra("singleRoom", false);
            // the request a money request's page opens (PayNavigator's TRANSFER_REQUEST_DETAIL)
            url = intent.getStringExtra("requestId");
        }

        public final Account getAccount()
        {
            return PayFlowState.getInstance().getCardInfo();
        }

        public final AccountSettings getConfig()
        {
            return PayFlowState.getInstance().getPaymentInfo();
        }

        public final String getDescription()
        {
            return null;
        }

        public final String[] getPermissions()
        {
            return mids;
        }

        public final AuthConfig getLimits()
        {
            return CacheableSettingsManager.getInstance().getSettings();
        }

        public final boolean isEnabled()
        {
            return singleRoom;
        }

        public final String getName()
        {
            return null;
        }

        public final String getToken()
        {
            return chatId;
        }

        public final String getUrl()
        {
            return url;
        }
    }
}
