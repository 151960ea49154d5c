/*
 * Hosts the additional-authentication flow. It reads the purpose, password status and offered
 * methods from the launching intent, titles the header by purpose, and swaps one fragment at a
 * time into a single container. showAuthOptions either opens a dialog first (when TTS is offered)
 * or shows the selection list, going straight to a form when a PASSWORD flow offers exactly one
 * method. The form fragments read authConfig, authMethods.sessionId and resultHandler from this
 * activity, so these must be in place before a form is submitted. Back from a form returns to the
 * list, and a CARRY_FORWARD flow asks before it cancels.
 */
package com.linecorp.linepay.activity.password;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.linecorp.linepay.ActivityCallback;
import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.util.BoundField;

import java.util.Iterator;
import java.util.List;

import unnamed.AccountSettings;
import unnamed.AlertDialogBuilder;
import unnamed.AsyncServiceApi;
import unnamed.AuthConfig;
import unnamed.AuthMethod;
import unnamed.ErrorCode;
import unnamed.PassLockMode;
import unnamed.PayException;
import unnamed.PaymentAuthenticationInfo;

/**
 * 추가 인증
 */
public class AdditionalAuthActivity extends PayBaseDataManageActivity
{
    /**
     * Why authentication is asked for. onCreate falls back to PASSWORD when the intent omits it.
     * It picks the header title, the back behaviour, the single-method shortcut and which confirm
     * dialog appears.
     */
    PassLockMode authPurpose;
    /**
     * Offered methods plus the session id that every form sends with its request. It is read from
     * the intent and handed to the selection fragment, and whether it is present decides what
     * createPresenter returns.
     */
    AuthSessionInfo authMethods;
    String userPasswordStatus;
    /**
     * Holds the current fragment; showAuthOptions clears its views before a new one is added.
     */
    LinearLayout fragmentContainer;

    @BoundField(typeCode = 10)
    AccountSettings balanceSetting;

    @BoundField(typeCode = 13)
    AuthConfig authConfig;

    // Sends the confirmed auth token to the server while a blocking dialog is shown.
    final void submitAuthToken(String authToken)
    {
        // The blocking dialog opens before the async call, so it is up for the whole round trip.
        // AuthResultCallback2 gets this activity and resultHandler to route the reply.
        showBlockingDialog(DialogId.DIALOG_BLOCK_WATING);
        AsyncServiceApi.confirmAuthToken(authToken, new AuthResultCallback2(this, resultHandler));
    }

    /**
     * True only for the five methods that open an input form; any other value, such as TTS, gives
     * false. showAuthOptions uses this to skip methods that have no form.
     */
    public static boolean isCredentialMethod(AuthMethod authMethod)
    {
        boolean result = false;
        switch (authMethod)
        {
        case BANK_DEPOSIT:
        case CREDIT_CARD:
        case BALANCE:
        case INDIVIDUAL_INFO:
        case REFERENCE_NO:
            result = true;
        }
        return result;
    }

    /**
     * Maps each of the five form methods to its step and returns null for any other method. Every
     * method that isCredentialMethod accepts gets a non-null step here, and showFragment ignores a
     * null step.
     */
    static AdditionalAuthStep toPageType(AuthMethod authMethod)
    {
        AdditionalAuthStep step = null;
        switch (authMethod)
        {
        case BANK_DEPOSIT:
            step = AdditionalAuthStep.BANK;
            break;
        case CREDIT_CARD:
            step = AdditionalAuthStep.CARD;
            break;
        case BALANCE:
            step = AdditionalAuthStep.BALANCE;
            break;
        case INDIVIDUAL_INFO:
            step = AdditionalAuthStep.INDIVIDUAL_INFO;
            break;
        case REFERENCE_NO:
            step = AdditionalAuthStep.REFERENCE_NO;
            break;
        }
        return step;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The fallback means the later switches on authPurpose never see null.
        authPurpose = (PassLockMode)intent.getSerializableExtra("intent_additional_auth_purpose");
        if(authPurpose == null)
            authPurpose = PassLockMode.PASSWORD;
        userPasswordStatus = intent.getStringExtra("intent_key_user_password_status");
        // Read through getExtras(), so the intent must carry extras. The value stays null when
        // this key is absent, and createPresenter then builds a presenter.
        authMethods = (AuthSessionInfo)intent.getExtras().getSerializable("intent_key_additional_auth_metho");
        // Runs after the extras are read, because setupViews picks the header title from
        // authPurpose.
        setupViews();
    }

    @Override
    public void onBackPressed()
    {
        // From a form, back returns to the selection list. From the list, or with no fragment,
        // CARRY_FORWARD asks before cancelling, while other purposes leave normally.
        switch(authPurpose)
        {
        case CARRY_FORWARD:
            Fragment fragment = getCurrentFragment();
            if(fragment == null || (fragment instanceof AdditionalAuthSelectFragment))
                showCancelDialog();
            else
                showFragment(AdditionalAuthStep.SELECT);
            break;
        default:
            Fragment fragment1 = getCurrentFragment();
            // A flow with one method or fewer also leaves directly. Example: a PASSWORD flow with
            // one method opened its form without a list, so a count of 1 closes the activity
            // instead of showing a list the user never saw.
            if(fragment1 == null || (fragment1 instanceof AdditionalAuthSelectFragment) || authMethods.countAuthMethods() <= 1)
                super.onBackPressed();
            else
                showFragment(AdditionalAuthStep.SELECT);
            break;

        }
    }

    /**
     * The positive button hands off to AdditionalAuthFinishListener. The negative button has no
     * listener, so it only closes the dialog and the flow stays where it is.
     */
    public final void showCancelDialog()
    {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage(2131168360);
        builder.setPositiveButton(2131166507, new AdditionalAuthFinishListener(this));
        builder.setNegativeButton(2131167640, null);
        builder.show();
    }

    /**
     * Treats the first fragment the support manager reports as the current one. showFragment
     * removes the old fragment in the same transaction it adds the new one. Returns null for a
     * null or empty list.
     */
    private Fragment getCurrentFragment()
    {
        List fragments = getSupportFragmentManager().getFragments();
        if(fragments != null && fragments.size() > 0)
            return (Fragment)fragments.get(0);
        else
            return null;
    }

    @Override
    public final View createContentView()
    {
        return inflateContentView(2130903679);
    }

    @Override
    protected final void setupViews()
    {
        super.setupViews();
        fragmentContainer = (LinearLayout)findViewById(2131690206);
        // PASSWORD and CARRY_FORWARD each have their own title; every other purpose shares the
        // default title.
        switch(authPurpose)
        {
        case PASSWORD:
            setHeaderTitle(2131167724);
            break;
        case CARRY_FORWARD:
            setHeaderTitle(2131167732);
            break;
        default:
            setHeaderTitle(2131167738);
            break;
        }
    }

    @Override
    protected final ActivityCallback createPresenter()
    {
        // When the intent already carried the methods, no presenter is created. Otherwise an
        // AdditionalAuthListener is built for this activity.
        if(authMethods != null)
            return null;
        else
            return new AdditionalAuthListener(this);
    }

    @Override
    protected final void showAuthOptions()
    {
        super.showAuthOptions();
        // When TTS is among the methods, a dialog comes first, with separate listeners for each
        // button and for cancel. The fragment path below does not run in that case.
        if(authMethods.authMethods.contains(AuthMethod.TTS))
        {
            (new AlertDialogBuilder(this)).setTitle(2131168257).setMessage(2131168021).setNegativeButton(2131166189, new AuthCloseClickListener(this)).setPositiveButton(2131166507, new AuthNormalStartClickListener(this)).setOnCancelListener(new AdditionalAuthCancelListener(this)).show();
        } else
        {
            // Clears leftover views so only the chosen fragment shows.
            fragmentContainer.removeAllViews();
            AdditionalAuthStep step = AdditionalAuthStep.SELECT;
            // The shortcut applies only to PASSWORD with exactly one method; every other case
            // opens SELECT.
            if(authPurpose == PassLockMode.PASSWORD && authMethods.countAuthMethods() == 1)
            {
                Iterator iterator = authMethods.authMethods.iterator();
                AuthMethod authMethod;
                // Scans for the first method that isCredentialMethod accepts. Example: methods
                // {BALANCE} yield BALANCE, which toPageType turns into the BALANCE step.
                do
                {
                    if(!iterator.hasNext())
                    {
                        authMethod = null;
                        break;
                    }
                    authMethod = (AuthMethod)iterator.next();
                } while(!isCredentialMethod(authMethod));
                step = toPageType(authMethod);
            }
            showFragment(step);
            showContentView();
        }
    }

    final void showFragment(AdditionalAuthStep step)
    {
        // A null step, which toPageType returns for a method with no form, does nothing.
        if(step != null)
        {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment currentFragment = getCurrentFragment();
            // The current fragment is removed in the same transaction as the add, so the container
            // never shows two forms at once.
            if(currentFragment != null)
                transaction.remove(currentFragment);
            Fragment fragment = null;
            switch(step)
            {
            case CARD:
                fragment = new AdditionalAuthCardFragment();
                break;
            case BALANCE:
                fragment = new AdditionalAuthBalanceFragment();
                break;
            case BANK:
                fragment = new AdditionalAuthBankFragment();
                Bundle args = new Bundle();
                // The bank form uses the balance type to decide which rows appear, so
                // balanceSetting must already be bound.
                args.putSerializable("balance_type", balanceSetting.balanceType);
                fragment.setArguments(args);
                break;
            case INDIVIDUAL_INFO:
                fragment = new AdditionalAuthIndividualInfoFragment();
                break;
            case REFERENCE_NO:
                fragment = new AdditionalAuthReferenceNoFragment();
                break;
            case SELECT:
                {
                    fragment = new AdditionalAuthSelectFragment();
                    Bundle selectParams = new Bundle();
                    // Stored under the same key that the select fragment reads back from its
                    // arguments.
                    selectParams.putSerializable("intent_key_additional_auth_metho", authMethods);
                    fragment.setArguments(selectParams);
                }
                break;
            }
            if(fragment != null)
            {
                transaction.add(2131690206, fragment);
                // Allowing state loss lets the swap commit even after the activity has saved its
                // state; in that case the swap may be missing after a restore.
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public final void showConfirmDialog(PaymentAuthenticationInfo authInfo)
    {
        String authToken = authInfo.authToken;
        String confirmMessage = authInfo.confirmMessage;
        // PASSWORD shows a fixed message and passes the token to AuthSchemeStartClickListener.
        // CARRY_FORWARD shows the server-provided confirmMessage and passes the token to
        // AuthSubmitClickListener. Other purposes show nothing.
        switch(authPurpose)
        {
        case PASSWORD:
            (new AlertDialogBuilder(this)).setMessage(2131168021).setNegativeButton(2131166189, null).setPositiveButton(2131166507, new AuthSchemeStartClickListener(this, authToken)).show();
            break;
        case CARRY_FORWARD:
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setMessageText(confirmMessage);
            builder.setPositiveButton(2131166507, new AuthSubmitClickListener(this, authToken));
            builder.setNegativeButton(2131167640, null);
            builder.show();
            break;
        default:
            break;
        }
    }

    @Override
    public final Dialog createErrorDialog(Throwable error)
    {
        boolean flag = false;
        AuthDismissClickListener listener = null;
        // Only a PayException with LIMIT_EXCEEDED gets a dismiss listener and a dialog that cannot
        // be cancelled, so the user has to press its button. Every other error uses the base
        // dialog with a null listener.
        if(error instanceof PayException)
        {
            PayException payException = (PayException)error;
            if(payException.errorCode == ErrorCode.LIMIT_EXCEEDED)
            {
                flag = true;
                listener = new AuthDismissClickListener(this);
            }
        }
        Dialog dialog = super.buildErrorDialog(error, listener);
        if(flag)
            dialog.setCancelable(false);
        return dialog;
    }
}
