/*
 * Settings page for the identity credential, built from the CredentialInfo and email pair that
 * IdentityHelper.loadIdentity returns. onCreate adds three SettingButtons to a container and
 * registers with the event bus. refresh runs on each resume and on every
 * IdentityCredentialChangedEvent: it reloads the pair and the stored email-confirmation status,
 * then sets the title, texts, listeners and visibility. A confirmation block is inflated the first
 * time it is needed and is shown while the email is unconfirmed. Sending the confirmation email,
 * its progress dialog and the dialog shown after an activity result share the dialog fields.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.CredentialInfo;
import unnamed.EmailVerifier;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.IdentityCredentialChangedEvent;
import unnamed.ProcessingStatus;
import unnamed.StringUtils;

public class IdentityCredentialSettingActivity extends BaseActivity
{

    /**
     * Read from GeneralKeyValueCache in refresh, with NOT_SPECIFIED as the default; any value
     * other than DONE shows the confirmation block.
     */
    ProcessingStatus emailConfirmationStatus;
    Dialog alertDialog;
    ProgressDialog progressDialog;
    /**
     * First half of the loaded pair; the NAVER_KR value selects a separate layout of the buttons
     * in refresh.
     */
    CredentialInfo region;
    private Header header;
    private SettingButton actionButton;
    private SettingButton emailButton;
    private SettingButton credentialButton;
    private View confirmContainer;
    private TextView linkText;
    /**
     * Second half of the loaded pair; empty means no email is registered, and
     * sendConfirmationEmail sends to whatever value it holds.
     */
    String email;
    /**
     * The listeners are created once per instance and handed out again on each refresh, rather
     * than being built on every call.
     */
    private final android.view.View.OnClickListener actionClickListener = new IdentityRegisterClickListener(this);
    final Handler handler = new IdentityCredentialHandler(this);
    private final android.view.View.OnClickListener confirmClickListener = new IdentityResendClickListener(this);
    private final android.view.View.OnClickListener linkClickListener = new IdentityCredentialClickListener(this);


    public IdentityCredentialSettingActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903630);
        header = (Header)findViewById(2131689493);
        ViewGroup viewgroup = (ViewGroup)findViewById(2131690588);
        // The buttons exist only when this container is found; refresh uses them without null
        // checks, so the layout must provide the container.
        if (viewgroup != null)
        {
            region = (CredentialInfo)IdentityHelper.loadIdentity().first;
            credentialButton = new SettingButton(this, 2131167213, RegisterIdentityCredentialLauncherActivity.getCredentialName(context, region));
            // Each addView inserts at index 1 and pushes the earlier additions down, so below
            // index 0 the final order is action, email, credential.
            viewgroup.addView(credentialButton, 1);
            emailButton = new SettingButton(this, -1);
            emailButton.setTitleTextColor(getResources().getColor(2131624404));
            emailButton.setVisibility(8);
            viewgroup.addView(emailButton, 1);
            actionButton = new SettingButton(this, -1);
            viewgroup.addView(actionButton, 1);
        }
        linkText = (TextView)findViewById(2131691738);
        linkText.setText(2131167219);
        linkText.setOnClickListener(linkClickListener);
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);
        // Registered here and unregistered in onDestroy, so change events reach refresh for as
        // long as the activity exists, including while it is paused.
        getEventBus().register(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        refresh();
    }

    /** The credential task's change shows on the open page too (IdentityCredentialChangedEvent). */
    @Subscribe(SubscriberType.MAIN)
    public final void onIdentityCredentialChanged(IdentityCredentialChangedEvent event)
    {
        refresh();
    }

    /**
     * Reloads the identity and the status on every call instead of trusting the fields, so the
     * page reflects what is stored now.
     */
    private void refresh()
    {
        Pair pair = IdentityHelper.loadIdentity();
        region = (CredentialInfo)pair.first;
        email = (String)pair.second;
        emailConfirmationStatus = ProcessingStatus.fromValue(GeneralKeyValueCache.getInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, ProcessingStatus.NOT_SPECIFIED.getValue()));
        boolean flag = StringUtils.isEmpty(email);
        // NAVER_KR: without an email the action button starts registration; with one it shows the
        // address and takes no clicks. The credential button and confirmation block are hidden,
        // and the email button and link text are left as they were.
        if (region == CredentialInfo.NAVER_KR)
        {
            header.setTitle(getString(2131167224));
            if (flag)
            {
                actionButton.withSummary(2131167217);
                actionButton.setOnClickListener(actionClickListener);
                actionButton.withValue(-1);
            } else
            {
                actionButton.withSummary(2131167218);
                actionButton.withDescriptionText(email);
                actionButton.setOnClickListener(null);
            }
            credentialButton.setVisibility(8);
            if (confirmContainer != null)
            {
                confirmContainer.setVisibility(8);
            }
        } else
        {
            // No email: every view except the action button is hidden, and the action button
            // starts registration.
            if (flag)
            {
                header.setTitle(getString(2131167223));
                actionButton.withSummary(2131167216);
                actionButton.withValue(-1);
                actionButton.setOnClickListener(actionClickListener);
                emailButton.setVisibility(8);
                credentialButton.setVisibility(8);
                linkText.setVisibility(8);
                if (confirmContainer != null)
                {
                    confirmContainer.setVisibility(8);
                }
            } else
            {
                header.setTitle(getString(2131167222));
                actionButton.withSummary(2131167212);
                actionButton.withValue(-1);
                emailButton.withHintText(email);
                emailButton.setVisibility(0);
                // Example: when nothing is stored the status is NOT_SPECIFIED, which is not DONE,
                // so the block is inflated on first need and shown.
                if (emailConfirmationStatus != ProcessingStatus.DONE)
                {
                    // email not confirmed yet: show the confirmation block once
                    if (confirmContainer == null)
                    {
                        // A ViewStub can inflate only once and then leaves the hierarchy, so the
                        // inflated view is kept in confirmContainer and the stub is never looked
                        // up again.
                        confirmContainer = ((ViewStub)findViewById(2131691737)).inflate();
                        ((Button)confirmContainer.findViewById(2131691739)).setOnClickListener(confirmClickListener);
                    }
                    confirmContainer.setVisibility(0);
                } else if (confirmContainer != null)
                {
                    confirmContainer.setVisibility(8);
                }
                credentialButton.setVisibility(0);
                linkText.setVisibility(0);
            }
            // In both non-NAVER_KR cases the action button ends up with actionClickListener.
            actionButton.setOnClickListener(actionClickListener);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        getEventBus().unregister(this);
        dismissAlertDialog();
        dismissProgressDialog();
        setupDecorView();
    }

    /**
     * Same pattern as the progress dialog: dismiss only if showing, swallow
     * IllegalArgumentException, and null the field in finally on every path.
     */
    final void dismissAlertDialog()
    {
        if (alertDialog != null)
        {
            try
            {
                if (alertDialog.isShowing())
                {
                    alertDialog.dismiss();
                }
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                return;
            }
            finally
            {
                alertDialog = null;
            }
        }
    }

    final void dismissProgressDialog()
    {
        if (progressDialog != null)
        {
            try
            {
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                return;
            }
            finally
            {
                progressDialog = null;
            }
        }
    }

    /**
     * Only request code 4 with RESULT_OK (-1) goes on, replacing any open alert with the
     * confirmation dialog; every other request or result is ignored.
     */
    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
        switch (i)
        {
        default:
            return;

        case 4: // '\004'
            break;
        }
        if (j == -1)
        {
            dismissAlertDialog();
            showConfirmationDialog();
        }
    }

    /**
     * Same steps and effect as dismissProgressDialog.
     */
    final void resetProgressDialog()
    {
        if (progressDialog != null)
        {
            try
            {
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                return;
            }
            finally
            {
                progressDialog = null;
            }
        }
    }

    /**
     * The progress dialog is made non-cancelable and shown before the request, so it stays up
     * until code outside this method dismisses it; flag goes to requestVerifier unchanged, and the
     * callback gets this activity.
     */
    final void sendConfirmationEmail(boolean flag)
    {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(ApplicationHolder.getApplication().getString(2131168388));
        progressDialog.show();
        EmailVerifier emailverifier = EmailVerifier.getInstance();
        String s = email;
        emailverifier.requestVerifier(s, flag, new IdentityCredentialCallback(this));
    }

    final void showConfirmationDialog()
    {
        // The returned dialog is kept in alertDialog so dismissAlertDialog can close it later.
        alertDialog = DialogUtils.showInfoDialog(this, null, getString(2131167214), new IdentityRetryDialogListener(this));
    }
}
