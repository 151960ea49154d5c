/*
 * Re-runs phone verification for an account that already exists. createVerificationIntent saves a
 * fresh registration session, marked confirmed, skipped and synced at the PHONE_VERIFICATION_AGAIN
 * stage, before the activity is started. onCreate fills the session's country code, account name
 * and terms agreement from the stored profile. It then either requests a code at once or first
 * asks in a dialog whose dismissal finishes the activity. The request itself is made by
 * requestVerificationCode in StartVerificationBaseActivity.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.Profile;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.ActivityFinishOnDismiss;
import unnamed.AccountSession;
import unnamed.AlertDialogBuilder;
import unnamed.PaidCallPrefs;

public class StartPhoneVerificationActivity extends StartVerificationBaseActivity
{

    public static final Intent createVerificationIntent(Context context, String phoneVerficationMessage, boolean phoneVerficationDirectVerification)
    {
        RegistrationSession session = new RegistrationSession();
        session.markAccountConfirmed();
        session.markRegistrationSkipped();
        session.markSynced();
        session.setStage(RegistrationStage.PHONE_VERIFICATION_AGAIN);
        session.saveToDb();
        Intent intent = new Intent(context, StartPhoneVerificationActivity.class);
        intent.putExtra("phoneVerficationMessage", phoneVerficationMessage);
        intent.putExtra("phoneVerficationDirectVerification", phoneVerficationDirectVerification);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        stage = RegistrationStage.PHONE_VERIFICATION_AGAIN;
        // An empty layout is set, so the only visible UI is the dialog or progress shown below.
        super.setContentView(new LinearLayout(this));

        Profile profile = AccountSession.getProfile();

        // Without a profile or a getPictureUrl value the activity closes before touching the
        // session.
        if (profile == null || profile.getPictureUrl() == null)
        {
            finish();
            return;
        }
        // The profile language, upper-cased, becomes the country code, e.g. "jp" becomes "JP".
        session.setCountryCode(profile.getLanguage().toUpperCase());
        session.setAccountName(profile.getPictureUrl());
        session.setAgreed(isAgreedToTerms());

        // The direct flag skips the question and requests the code straight away. Otherwise the
        // dialog's button, cancel and dismiss listeners decide, and any dismissal finishes the
        // activity.
        if (getIntent().getBooleanExtra("phoneVerficationDirectVerification", false))
        {
            requestVerificationCode();
        }
        else
        {
            String phoneVerficationMessage = getIntent().getStringExtra("phoneVerficationMessage");
            new AlertDialogBuilder(activity)
                    .setTitle(session.getAccountName())
                    .setMessage(phoneVerficationMessage)
                    .setPositiveButton(R.string.yes, new PhoneVerificationNoListener(this))
                    .setNegativeButton(R.string.no, new PhoneVerificationYesListener(this))
                    .setOnCancelListener(new PhoneVerificationCancelListener(this))
                    .setOnDismissListener(new ActivityFinishOnDismiss(this))
                    .show();
        }

    }

    /**
     * An account that already exists has agreed to the terms, unless a regional terms screen (CN
     * or EU) is still waiting to be shown.
     */
    private static boolean isAgreedToTerms()
    {
        return !Boolean.TRUE.equals(GeneralKeyValueCache.getBoolean(GeneralKey.SHOW_CN_TOS, Boolean.FALSE))
                && !Boolean.TRUE.equals(GeneralKeyValueCache.getBoolean(GeneralKey.SHOW_EU_TOS, Boolean.FALSE));
    }

    /**
     * Stores the caller-id choice as the agreedDontUseCallerId pref.
     */
    final void saveDontUseCallerId(boolean dontUseCallerId)
    {
        PaidCallPrefs.setBooleanPref(activity, "agreedDontUseCallerId", dontUseCallerId);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {

        switch (id)
        {
            default:
                return super.onCreateDialog(id);
            // 508 is the id handleVerificationMethod shows for an unusable verification method;
            // dismissing it finishes the activity. Every other id goes to the base class.
            case 508:
                Dialog dialog = DialogUtils.createDialog(activity, null, activity.getString(R.string.E0000), Integer.valueOf(R.string.E024), null, null,
                        null);
                dialog.setOnDismissListener(new ActivityFinishOnDismiss(this));
                return dialog;
        }
    }
}
