/*
 * Shows a reference-number form that reuses the card form's layout. It replaces the header text
 * and fills the description, enables submit while the field has text, and sends the number with
 * the session id to authByReferenceNo behind a blocking dialog.
 */
package com.linecorp.linepay.activity.password;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;

import unnamed.AsyncServiceApi;

public class AdditionalAuthReferenceNoFragment extends Fragment implements View.OnClickListener
{
    private Button submitButton;
    AdditionalAuthActivity activity;
    private EditText referenceInput;
    private TextWatcher textWatcher = new ReferenceNoTextWatcher(this);
    private TextView descriptionText;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // This is the card form's layout, so the view ids below match that fragment's; here the
        // number field is used as a plain EditText.
        View rootView = inflater.inflate(2130903771, container, false);
        submitButton = (Button)rootView.findViewById(2131692275);
        // Stays disabled until the watcher sees text.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);
        referenceInput = (EditText)rootView.findViewById(2131692272);
        referenceInput.addTextChangedListener(textWatcher);
        descriptionText = (TextView)rootView.findViewById(2131691952);
        StringBuilder builder = new StringBuilder();
        builder.append(getResources().getString(2131167719)).append(" ").append(getResources().getString(2131167716));
        descriptionText.setText(builder.toString());
        ((TextView)rootView.findViewById(2131692271)).setText(2131168110);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
    }

    @Override
    public final void onAttach(Activity a)
    {
        try
        {
            // onClick needs the cast activity to read the session id and resultHandler.
            activity = (AdditionalAuthActivity)a;
        }
        catch(Exception exception) { }
        super.onAttach(a);
    }

    final void updateSubmitState()
    {
        // Any non-empty text enables submit; the number's format is not checked here.
        if(referenceInput.getText().length() > 0)
            submitButton.setEnabled(true);
        else
            submitButton.setEnabled(false);
    }

    @Override
    public void onClick(View view)
    {
        if(view != null && view.getId() == 2131692275)
        {
            String reference = referenceInput.getText().toString();
            activity.showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            String sessionId = activity.authMethods.sessionId;
            AsyncServiceApi.authByReferenceNo(reference, sessionId, new ReferenceNoCallback(this, activity.resultHandler));
        }
    }
}
