/*
 * Lets the user choose how to verify identity: connect a deposit bank account or upload an ID
 * card. Each choice first checks whether the account needs migration and the cached profile lacks
 * a migration id. If so, it opens migration input with request 100 for the bank path or 200 for
 * the ID card path, and onActivityResult resumes that path only when an id now exists. Otherwise
 * it goes straight to bank connect or to the identification terms.
 */
package com.linecorp.linepay.activity.identification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.activity.registration.RegistrationType;
import com.linecorp.linepay.util.BoundField;

import java.util.Map;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.AuthConfig;
import unnamed.BankAccountType;
import unnamed.MyProfileCache;
import unnamed.PaymentType;

public class SelectIdentificationMethodActivity extends PayBaseDataManageActivity
{
    @BoundField(typeCode = 10)
    AccountSettings userAccount;
    @BoundField(typeCode = 11)
    Account idCardMethod;
    @BoundField(typeCode = 13)
    AuthConfig userProfile;
    /**
     * Text of the DEPOSIT_BANK_REQUIREMENT entry, set and shown in showRequirement.
     */
    String depositRequirement;
    @BoundField(typeCode = 9)
    Map<String, String> requirementMap;
    TextView requirementText;

    public SelectIdentificationMethodActivity()
    {
    }

    @Override
    public final View getContentView()
    {
        return inflateLayout(2130903700);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        requirementText = (TextView)findViewById(2131691956);
        setHeaderTitle(2131167860);
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        // Each branch reads the profile again, so a RESULT_OK that still leaves no migration id
        // keeps the user on this screen.
        if(i == 100 && j == -1 && !TextUtils.isEmpty(MyProfileCache.getMyProfile(true).getMigrationId()))
            startActivity(IntentFactory.createBankConnectIntent(this, BankAccountType.BANK_DEPOSIT, null, PaymentType.MAIN, true, userProfile.urls));
        if(i == 200 && j == -1 && !TextUtils.isEmpty(MyProfileCache.getMyProfile(true).getMigrationId()))
            startActivity(IntentFactory.createIdentificationTermsIntent(this, idCardMethod, userProfile.urls));
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        initViews();
    }

    /**
     * Request code 100 ties the migration result back to the bank path in onActivityResult.
     */
    public void onConnectBankAccountClick(View view)
    {
        // Migration info has to be entered first when it is still missing
        if(userAccount.migrationRequired && TextUtils.isEmpty(MyProfileCache.getMyProfile(true).getMigrationId()))
            startActivityForResult(IntentFactory.createInputMigrationInfoIntent(this, RegistrationType.NO_REDIRECT, false, false, true), 100);
        else
            startActivity(IntentFactory.createBankConnectIntent(this, BankAccountType.BANK_DEPOSIT, null, PaymentType.MAIN, true, userProfile.urls));
    }

    @Override
    protected final void showRequirement()
    {
        // requirementMap must be non-null when this runs.
        super.showRequirement();
        depositRequirement = requirementMap.get("DEPOSIT_BANK_REQUIREMENT");
        requirementText.setText(depositRequirement);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // Any new intent delivered to this instance closes the screen.
        super.onNewIntent(intent);
        finish();
    }

    /**
     * Same gate as the bank path, but request code 200 makes the result resume the ID card path.
     */
    public void onUploadIdCardClick(View view)
    {
        if(userAccount.migrationRequired && TextUtils.isEmpty(MyProfileCache.getMyProfile(true).getMigrationId()))
            startActivityForResult(IntentFactory.createInputMigrationInfoIntent(this, RegistrationType.NO_REDIRECT, false, false, true), 200);
        else
            startActivity(IntentFactory.createIdentificationTermsIntent(this, idCardMethod, userProfile.urls));
    }
}
