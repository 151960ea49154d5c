/*
 * Screen that shows and edits the user's registration details. onCreate restores a
 * RegistrationInfo (saved state first, then the intent, then a new empty one), hands it and the
 * country settings to MyInfoView, and starts loading user info; the view writes edits into that
 * same object. Saving goes through onDone, which checks the kanji name and asks for the payment
 * password, and onActivityResult then sends the ten trimmed fields with the RSA-encrypted
 * password. The needsRefresh flag makes the next onResume reload the user info.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.common.EncryptedCredentials;
import com.linecorp.linepay.util.PayDialogUtil;
import com.linecorp.linepay.util.InputFormatUtil;

import unnamed.AccountSettings;
import unnamed.Account;
import unnamed.AsyncServiceApi;
import unnamed.BalanceType;
import unnamed.DialogUtils;
import unnamed.InfoRequestType;
import unnamed.PayFlowState;
import unnamed.RSAEncryptedPassword;
import unnamed.RegistrationInfo;

public class MyInfoActivity extends PayBaseFragmentActivity {
    protected RegistrationInfo registrationInfo;
    MyInfoView infoView;
    AccountSettings countrySettingInfo;
    Account paymentUserInfo;
    /**
     * Set by markNeedsRefresh and cleared by onResume as soon as the reload is sent.
     */
    boolean needsRefresh;
    /**
     * Created with the activity and handed to the view in createContentView.
     */
    AcceptableListener signUpListener = new MyInfoSignUpListener(this);

    // Marks the user info to be reloaded on the next resume.
    static boolean markNeedsRefresh(MyInfoActivity activity) {
        // onResume clears the flag and reloads; this method always returns true.
        activity.needsRefresh = true;
        return true;
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        // Saved state wins over the intent: if a saved bundle exists without the key, the intent
        // is not consulted and a new empty RegistrationInfo is used.
        if(savedInstanceState != null) {
            if(savedInstanceState.getSerializable("bundle_key_registration_info") != null) {
                this.registrationInfo = (RegistrationInfo)savedInstanceState.getSerializable("bundle_key_registration_info");
            }
        } else if(this.getIntent() != null && this.getIntent().getSerializableExtra("bundle_key_registration_info") != null) {
            this.registrationInfo = (RegistrationInfo)this.getIntent().getSerializableExtra("bundle_key_registration_info");
        }

        if(this.registrationInfo == null) {
            this.registrationInfo = new RegistrationInfo();
        }

        // May be null; loadUserInfo then also requests the country settings.
        this.countrySettingInfo = PayFlowState.getInstance().getPaymentInfo();
        // infoView is dereferenced from here on, so it must already have been created through
        // createContentView.
        this.infoView.setRegistrationInfo(this.registrationInfo);
        this.infoView.setSavedInstanceState(savedInstanceState);
        this.infoView.setCountrySettingInfo(this.countrySettingInfo);
        this.loadUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(this.needsRefresh) {
            this.needsRefresh = false;
            // Blocks input with a waiting dialog and requests only the extended user info, without
            // the country settings.
            this.showPayDialog(DialogId.DIALOG_BLOCK_WATING);
            int requestFlags = InfoRequestType.USER_INFO_EX.getFlag();
            AsyncServiceApi.fetchSettingsById(requestFlags, new UserInfoRefreshCallback(this, this.responseCallback));
        }

    }

    @Override
    public final View createContentView() {
        this.infoView = new MyInfoView(this);
        this.infoView.setOnSignUpViewListener(this.signUpListener);
        return this.infoView;
    }

    @Override
    protected final void initViews() {
        super.initViews();
        this.setHeaderTitle(2131168244);
    }

    @Override
    public void performOnErrorButtonClick(View view) {
        // A retry from the error view repeats the full load.
        this.loadUserInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps in-progress edits across recreation; onCreate reads them back under the same key.
        outState.putSerializable("bundle_key_registration_info", this.registrationInfo);
    }

    private void loadUserInfo() {
        this.showLoadingView();
        int requestFlags = InfoRequestType.USER_INFO_EX.getFlag();
        if(this.countrySettingInfo == null) {
            // The flags are bit values OR-ed into one request, so both kinds of data come back
            // from a single call.
            requestFlags |= InfoRequestType.COUNTRY_SETTING_V4.getFlag();
        }
        AsyncServiceApi.fetchSettingsById(requestFlags, new UserInfoLoadCallback(this, this.responseCallback));
    }

    /**
     * updateInputs builds the rows before the email listener is attached; the view uses that
     * listener only while no email is stored.
     */
    protected final void refreshEmailListener() {
        if(this.infoView != null) {
            this.infoView.updateInputs();
        }

        this.infoView.setEmailAddListener(new EmailAddClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            // 106 is the request code onDone uses for the password screen; -1 is
            // Activity.RESULT_OK, and only then is the update sent.
            case 106:
                if(resultCode == -1) {
                    EncryptedCredentials credentials = EncryptedCredentials.fromBundle(data.getBundleExtra("extra_pay_auth_info"));
                    // The password arrives encrypted together with the name of the RSA key used,
                    // and the two are passed on as one value.
                    RSAEncryptedPassword rsaPassword = new RSAEncryptedPassword(credentials.getEncryptedPassword(), credentials.getRsaKeyName());
                    this.showPayDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                    // Each field is trimmed before sending; the progress dialog is shown first,
                    // and UserInfoUpdateCallback handles the reply.
                    AsyncServiceApi.confirmTransfer(this.registrationInfo.email.trim(), this.registrationInfo.kanaFirstName.trim(), this.registrationInfo.kanaLastName.trim(), this.registrationInfo.kanjiFirstName.trim(), this.registrationInfo.kanjiLastName.trim(), this.registrationInfo.name.trim(), this.registrationInfo.postalCode.trim(), this.registrationInfo.prefecture.trim(), this.registrationInfo.addressDetail1.trim(), this.registrationInfo.addressDetail2.trim(), rsaPassword, new UserInfoUpdateCallback(this, this.responseCallback));
                }
            default:
        }
    }

    public void onDone(View view) {
        // The kanji name check applies only to users who are not level nine and whose balance type
        // is not TW; a failure shows an alert and no password is asked for.
        if(!PayDialogUtil.isLevelNine(this.paymentUserInfo.level) && this.countrySettingInfo.balanceType != BalanceType.TW && (!InputFormatUtil.isValidName(this.registrationInfo.kanjiLastName.trim()) || !InputFormatUtil.isValidName(this.registrationInfo.kanjiFirstName.trim()))) {
            DialogUtils.showAlertDialog(this, 2131167840, null);
        } else {
            this.startActivityForResult(IntentFactory.createAuthPasswordIntent(this), 106);
        }

    }
}
