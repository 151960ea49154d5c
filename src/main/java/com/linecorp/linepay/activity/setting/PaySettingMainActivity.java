/*
 * The main settings screen. Data loading is left to the base activity, which fills the
 * BoundField-annotated fields. When the data is ready, the content area is replaced by one
 * fragment chosen by the account's balance type. Two click listeners are built in the constructor.
 * A result for request 100 opens the personal-info screen, and an identification result refetches
 * the user info behind a blocking progress dialog.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.util.BoundField;

import unnamed.AccountSettings;
import unnamed.AsyncServiceApi;
import unnamed.Account;
import unnamed.AuthConfig;
import unnamed.BankAccountType;
import unnamed.PayResultType;
import unnamed.PaySecurityInfo;

public class PaySettingMainActivity extends PayBaseDataManageActivity {
    LinearLayout contentLayout;

    View.OnClickListener menuClickListener;

    View.OnClickListener historyClickListener;

    /**
     * These four fields carry BoundField type codes and are read in loadSettings once onDataReady
     * fires.
     */
    @BoundField(typeCode = 12)
    PaySecurityInfo securityInfo;

    @BoundField(typeCode = 10)
    AccountSettings regionInfo;

    @BoundField(typeCode = 13)
    AuthConfig configData;

    @BoundField(typeCode = 11)
    Account userInfo;

    public PaySettingMainActivity() {
        super();
        // Built once per instance, so every row sharing a listener uses the same object.
        menuClickListener = new StartForResultClickListener(this);
        historyClickListener = new OpenUrlClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the inherited reloadOnResume flag before the views are built.
        reloadOnResume = true;
        initViews();
    }

    @Override
    public final View createContentView() {
        return inflateContent(2130903729);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        setHeaderTitle(2131168172);
        contentLayout = (LinearLayout) findViewById(2131690206);
    }

    @Override
    protected final void onDataReady() {
        super.onDataReady();
        loadSettings(userInfo);
    }

    final void loadSettings(Account userInfo) {
        // With no account, nothing is replaced and hideLoading is not called, so the loading state
        // stays.
        if (userInfo != null) {
            if (contentLayout != null && contentLayout instanceof ViewGroup) {
                contentLayout.removeAllViews();
                Fragment fragment;
                // TH and JP share one fragment that receives the balance type. TW has its own
                // fragment, and every other value falls back to the global fragment.
                switch (regionInfo.balanceType) {
                    case TH:
                    case JP:
                        fragment = new SettingMainLPDataFragment(regionInfo.balanceType, configData.urls, userInfo);
                        break;

                    case TW:
                        fragment = new SettingMainBankMoneyFragment(configData.urls, userInfo);
                        break;

                    default:
                        fragment = new SettingMainGlobalFragment(configData.urls, userInfo);
                        break;
                }

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(2131690206, fragment);
                // commitAllowingStateLoss does not throw when the activity state is already saved,
                // at the cost of the change being lost if the activity is recreated.
                transaction.commitAllowingStateLoss();
            }
            hideLoading();
        }
    }

    final Intent createBankWithdrawalIntent() {
        // Builds the intent for the withdrawal bank-account list, with no extra data.
        return IntentFactory.createBankAccountListIntent(this, BankAccountType.BANK_WITHDRAWAL, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only request code 100 with RESULT_OK does anything here: it opens the personal-info
            // screen. Other codes and results fall through.
            case 100:
                if (resultCode == RESULT_OK) {
                    startActivity(IntentFactory.createMyInfoIntent(this));
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected final void onPayResult(PayResultType resultType) {
        // Results that are not identification results are ignored.
        if (PayResultType.isIdentificationResult(resultType)) {
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchUserInfo(new MainActivityResultCallback(this, handler));
        }
    }
}
