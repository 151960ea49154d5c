/*
 * Lets the user pick an account ID, or only view it once one is registered. Every edit drops edit
 * mode and refreshes a "length/20" counter. A submit with 4 to 20 characters starts
 * ProfileIdUpdateTask in the background; a shorter or longer one shows dialog 101. Once
 * setEditMode(true) has swapped the submit button for the register button, a click sends a
 * RegisterUserIdRequest with the current text. onResume switches to a read-only view when the
 * profile already has an ID, and onCreateDialog builds the numbered dialogs the flow shows.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.AsyncExecutor;
import jp.quatenex.line.androig.util.text.IdCharacterFilter;

import unnamed.AccountSession;
import unnamed.AlertDialogBuilder;
import unnamed.OperationExecutor;
import unnamed.RegisterUserIdRequest;
import unnamed.StringUtils;

public class SettingsProfileIDFragment extends SettingsBaseFragment
    implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, TextWatcher, View.OnClickListener
{
    /**
     * A single static array shared by every instance. The length filter caps input at 20
     * characters, matching the upper bound in onClick and the counter's denominator.
     */
    private static final InputFilter[] FILTERS = { new IdCharacterFilter(), new InputFilter.LengthFilter(20) };
    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;
    TextView titleView;
    private EditText idEditText;
    private TextView countView;
    private final Handler handler = new Handler();
    private volatile int validColor = -1;
    private volatile int invalidColor = -1;
    private Button submitButton;
    private Button registerButton;
    /**
     * Decides what a button click does: true sends the registration, false runs the length check
     * and the update task.
     */
    private boolean editMode = false;

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        this.context = getHostActivity();
        this.activity = ((SettingsBaseFragmentActivity)getHostActivity());
        this.rootView = paramLayoutInflater.inflate(2130903999, paramViewGroup, false);
        ((Header)this.rootView.findViewById(2131689493)).setTitle(getString(2131166894));
        this.titleView = ((TextView)this.rootView.findViewById(android.R.id.text1));
        this.idEditText = ((EditText)this.rootView.findViewById(android.R.id.edit));
        this.idEditText.setFilters(FILTERS);
        this.idEditText.addTextChangedListener(this);
        this.countView = ((TextView)this.rootView.findViewById(android.R.id.hint));
        // The counter is set once before any typing so it never starts blank.
        updateCountText();
        this.submitButton = ((Button)this.rootView.findViewById(android.R.id.button1));
        this.submitButton.setOnClickListener(this);
        this.registerButton = ((Button)this.rootView.findViewById(android.R.id.button2));
        this.registerButton.setOnClickListener(this);
        return this.rootView;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // This runs on every resume, so an ID registered while the screen was hidden is picked up
        // here.
        Profile localProfile = AccountSession.getProfile();
        // an ID that is already registered can only be viewed
        if (StringUtils.isNotEmpty(localProfile.getUserId()))
        {
            this.titleView.setText(2131168918);
            this.idEditText.setText(localProfile.getUserId(), TextView.BufferType.NORMAL);
            this.idEditText.setEnabled(false);
            this.submitButton.setText(2131166507);
            // The old click listener is replaced, so the button no longer submits and
            // ProfileIdBackClickListener handles it instead.
            this.submitButton.setOnClickListener(new ProfileIdBackClickListener(this));
            this.registerButton.setVisibility(8);
        }
    }

    @Override
    public final Dialog onCreateDialog(int paramInt)
    {
        // Dialogs the base class knows take priority; only ids it leaves null are built here.
        Dialog localDialog = super.onCreateDialog(paramInt);
        if (localDialog == null)
        {
            switch (paramInt)
            {
            case 100:
                // Dialog 100 closes the screen both from its button and on cancel, through this
                // fragment's two dialog listeners.
                AlertDialogBuilder localAlertDialogBuilder = new AlertDialogBuilder(this.context);
                localAlertDialogBuilder.setMessage(2131168917);
                localAlertDialogBuilder.setPositiveButton(2131166507, this);
                localAlertDialogBuilder.setOnCancelListener(this);
                localDialog = localAlertDialogBuilder.create();
                break;
            case 101:
                // The bounds are literals and must be kept equal to the 4 and 20 checked in
                // onClick.
                String message = getString(2131168923, getString(2131166894), "4", "20");
                localDialog = this.activity.dialogHelper.createAlertDialog(message);
                break;
            case 102:
                localDialog = this.activity.dialogHelper.createAlertDialog(2131168920);
                break;
            case 103:
                localDialog = this.activity.dialogHelper.createAlertDialog(2131168921);
                break;
            default:
                break;
            }
        }
        return localDialog;
    }

    @Override
    public void onCancel(DialogInterface paramDialogInterface)
    {
        this.activity.finish();
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        this.activity.finish();
    }

    @Override
    public void afterTextChanged(Editable paramEditable)
    {
        // Any edit leaves edit mode, so the register button only comes back after a new
        // setEditMode(true) for the current text.
        setEditMode(false);
        updateCountText();
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    @Override
    public void onClick(View paramView)
    {
        String str = this.idEditText.getText().toString();
        if (this.editMode)
        {
            this.activity.dialogHelper.showProgressDialog();
            OperationExecutor.getInstance().execute(new RegisterUserIdRequest(str, new ProfileIdRequestCallback(this, this.handler)));
        }
        else if ((str.length() >= 4) && (20 >= str.length()))
        {
            // The task gets this fragment, the shared dialog helper and the text that was checked.
            AsyncExecutor.execute(new ProfileIdUpdateTask(this, this.activity.dialogHelper, str));
        }
        else
        {
            this.activity.showDialog(101);
        }
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
    {
    }

    /**
     * Does nothing if the mode is unchanged. true shows the register button and hides submit;
     * false does the reverse. Each switch also resets the title.
     */
    final void setEditMode(boolean paramBoolean)
    {
        if (this.editMode != paramBoolean)
        {
            this.editMode = paramBoolean;
            if (paramBoolean)
            {
                this.titleView.setText(2131168916);
                this.submitButton.setVisibility(8);
                this.registerButton.setVisibility(0);
            }
            else
            {
                this.titleView.setText(2131168919);
                this.registerButton.setVisibility(8);
                this.submitButton.setVisibility(0);
            }
        }
    }

    private void updateCountText()
    {
        // Counts UTF-16 chars, the same unit as the LengthFilter and the 4 to 20 check.
        int length = this.idEditText.getText().length();
        this.countView.setText(new StringBuilder(7).append(length).append('/').append(20).toString());
    }
}
