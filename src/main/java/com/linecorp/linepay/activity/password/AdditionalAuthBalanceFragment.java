/*
 * Shows the balance-password form. The submit button is enabled only while the field holds text,
 * and a submit sends the password with the activity's session id to authByBalance behind a
 * blocking dialog. An underlined forgot-password link appears only when authConfig has a
 * forgotPasswordHelp entry, and it opens that page in a web view.
 */
package com.linecorp.linepay.activity.password;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;

import unnamed.AsyncServiceApi;
import unnamed.AuthHelpInfo;
import unnamed.CacheableUrlLookup;

public class AdditionalAuthBalanceFragment extends Fragment implements View.OnClickListener
{
    private TextView forgotHelpText;
    private Button submitButton;
    private EditText passwordInput;
    AdditionalAuthActivity activity;
    private TextWatcher textWatcher = new BalanceTextWatcher(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(2130903767, container, false);
        submitButton = (Button)rootView.findViewById(2131692260);
        passwordInput = (EditText)rootView.findViewById(2131692259);
        forgotHelpText = (TextView)rootView.findViewById(2131692150);
        passwordInput.addTextChangedListener(textWatcher);
        submitButton.setOnClickListener(this);
        // Runs once here so the button starts disabled while the field is empty.
        updateSubmitState();
        // Reads the activity's bound authConfig, which relies on onAttach having set activity
        // before the view is built.
        AuthHelpInfo helpInfo = (AuthHelpInfo)activity.authConfig.urls.get("forgotPasswordHelp");
        if(helpInfo != null)
        {
            // Wraps the existing label text in <u> tags and parses it as HTML so it shows
            // underlined.
            forgotHelpText.setText(Html.fromHtml((new StringBuilder("<u>")).append(forgotHelpText.getText()).append("</u>").toString()));
            forgotHelpText.setOnClickListener(this);
        } else
        {
            forgotHelpText.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        // A host of another type leaves activity null instead of failing here.
        try
        {
            this.activity = (AdditionalAuthActivity)activity;
        }
        catch(Exception exception) { }
        super.onAttach(activity);
    }

    final void updateSubmitState()
    {
        if(passwordInput.length() > 0)
            submitButton.setEnabled(true);
        else
            submitButton.setEnabled(false);
    }

    @Override
    public void onClick(View view)
    {
        if(view == forgotHelpText)
        {
            // Called before leaving for the web view, so PasswordLockManager skips its next lock.
            PasswordLockManager.INSTANCE.suppressNextLock();
            String helpUrl = CacheableUrlLookup.getUrl(activity.authConfig, "forgotPasswordHelp");
            String label = getString(2131167859);
            startActivity(IntentFactory.createWebViewIntent(activity, label, helpUrl));
        } else
        if(view == submitButton)
        {
            activity.showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            String password = passwordInput.getText().toString();
            String sessionId = activity.authMethods.sessionId;
            // The result comes back through BalanceResultCallback, which gets this fragment and
            // the activity's resultHandler.
            AsyncServiceApi.authByBalance(password, sessionId, new BalanceResultCallback(this, activity.resultHandler));
        }
    }
}
