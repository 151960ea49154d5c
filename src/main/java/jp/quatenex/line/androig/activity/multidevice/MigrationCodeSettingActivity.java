/*
 * Lets the user set a four-character account-migration pincode by typing it twice. The stored
 * ACCOUNT_MIGRATION_PINCODE state picks the header layout, the title or message, and whether the
 * screen is enforced. While it is enforced, back-key presses are consumed, popups are suspended on
 * resume, and the screen finishes once the stored state changes. A click on the confirm button
 * checks lengths and equality, then sends the code through ServiceLocator with a
 * MigrationCodeSetCallback. handleMessage treats what 1 as done and what 2 as an error carried in
 * obj.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.ButtonEnabler;
import jp.quatenex.line.androig.customview.DigitInputChecker;
import jp.quatenex.line.androig.customview.RegistrationTextView;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ActivityFinishOnDialogClick;
import unnamed.EnforcementState;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.MessageDialogs;
import unnamed.ServiceException;
import unnamed.ServiceLocator;

@GAScreenTracking(screenName = "registration_pincode")
public class MigrationCodeSettingActivity extends BaseActivity
    implements android.os.Handler.Callback, android.view.View.OnClickListener
{

    /**
     * Built with this activity as its Callback, so its messages land in handleMessage on the
     * thread that ran onCreate.
     */
    Handler handler;
    /**
     * Read once in onCreate; NOT_APPLICABLE is used when nothing is stored.
     */
    EnforcementState pincodeState;
    RegistrationTextView pinCodeInput;
    /**
     * Not assigned in this class; onClick reads the length and text of both edits directly.
     */
    EditText pinCodeEdit;
    RegistrationTextView confirmPinInput;
    EditText confirmPinEdit;
    private Button confirmButton;

    public MigrationCodeSettingActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903632);
        handler = new Handler(this);
        int i = GeneralKeyValueCache.getInt(GeneralKey.ACCOUNT_MIGRATION_PINCODE, EnforcementState.NOT_APPLICABLE.getCode());
        pincodeState = EnforcementState.fromCode(i);
        boolean flag;
        if (pincodeState == EnforcementState.NEED_ENFORCED_INPUT)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        ViewStub viewstub = (ViewStub)findViewById(2131689493);
        int j;
        // Enforced mode inflates the other header layout and hides a view that is otherwise shown.
        if (flag)
        {
            j = 2130903904;
        } else
        {
            j = 2130903903;
        }
        viewstub.setLayoutResource(j);
        Header header = (Header)viewstub.inflate();
        header.setRightButtonOnClickListener(new MigrationCodeHelpClickListener(this, flag));
        View view = findViewById(2131689688);
        int visibility;
        if (flag)
        {
            visibility = 8;
        } else
        {
            visibility = 0;
        }
        view.setVisibility(visibility);
        TextView textview = (TextView)findViewById(2131691742);
        // Enforced mode sets a message text instead of a header title; NOT_SET and SET get
        // different titles, and any other state leaves both untouched.
        switch (pincodeState)
        {
        case NEED_ENFORCED_INPUT:
            textview.setText(2131168714);
            break;

        case NOT_SET:
            header.setTitle(2131167234);
            break;

        case SET:
            header.setTitle(2131167233);
            break;

        default:
            break;
        }
        DigitInputChecker inputchecker = new DigitInputChecker();
        pinCodeInput = (RegistrationTextView)findViewById(2131691740);
        pinCodeInput.setOnInflateListener(new MigrationCodeFirstListener(this));
        pinCodeInput.setInputChecker(inputchecker);
        confirmPinInput = (RegistrationTextView)findViewById(2131691741);
        confirmPinInput.setOnInflateListener(new MigrationCodeSecondListener(this));
        // A single checker instance is shared by both inputs.
        confirmPinInput.setInputChecker(inputchecker);
        confirmButton = (Button)findViewById(2131691743);
        if (confirmButton != null)
        {
            confirmButton.setOnClickListener(this);
        }
        ButtonEnabler.bind(confirmButton, pinCodeInput, confirmPinInput);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Checked again on every resume: popups are suspended, and if the stored state is no
        // longer enforced the screen finishes.
        if (pincodeState != null && pincodeState == EnforcementState.NEED_ENFORCED_INPUT)
        {
            LineNoticeHelper.suspendPopup();
            int i = GeneralKeyValueCache.getInt(GeneralKey.ACCOUNT_MIGRATION_PINCODE, EnforcementState.NOT_APPLICABLE.getCode());
            if (EnforcementState.fromCode(i) != EnforcementState.NEED_ENFORCED_INPUT)
            {
                finish();
            }
        }
    }

    @Override
    public boolean handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return false;

        // Success: progress hidden, message shown, and a click on the dialog finishes the
        // activity. Returning false in each case lets the Handler run its own handleMessage as
        // well.
        case 1: // '\001'
            activityHelper.hideProgressDialog();
            MessageDialogs.showMessage(this, 2131167232, new ActivityFinishOnDialogClick(this));
            return false;

        case 2: // '\002'
            activityHelper.hideProgressDialog();
            Throwable throwable = (Throwable)message.obj;
            String s;
            if (throwable instanceof ServiceException)
            {
                // Format and not-matched codes from the service map to one fixed message; other
                // codes and non-service errors get ErrorDialogs' message with a default.
                switch (((ServiceException)throwable).code)
                {
                case INVALID_ACCOUNT_MIGRATION_PINCODE_FORMAT:
                case ACCOUNT_MIGRATION_PINCODE_NOT_MATCHED:
                    s = getString(2131168563);
                    break;

                default:
                    s = ErrorDialogs.getErrorMessage(throwable, 2131166579);
                    break;
                }
            } else
            {
                s = ErrorDialogs.getErrorMessage(throwable, 2131166579);
            }
            MessageDialogs.showMessage(this, s, null);
            return false;
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == 2131691743)
        {
            // Both fields must have length 4 before equality is tested, and a mismatch shows a
            // message with MigrationCodeClearClickListener. Example: 1234 and 1243 pass the length
            // check but fail equality.
            if (pinCodeEdit.length() == 4 && confirmPinEdit.length() == 4)
            {
                String s1 = pinCodeEdit.getText().toString();
                String s2 = confirmPinEdit.getText().toString();
                if (s1 != null && s1.equals(s2))
                {
                    activityHelper.showProgressDialog();
                    ServiceLocator.getNormal().setAccountMigrationPincode(s1, new MigrationCodeSetCallback(this));
                } else
                {
                    MessageDialogs.showMessage(this, 2131167228, new MigrationCodeClearClickListener(this));
                }
            } else
            {
                MessageDialogs.showMessage(context, 2131167227, null);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent)
    {
        boolean flag;
        // the back key is swallowed while the pincode input is enforced
        if (pincodeState == EnforcementState.NEED_ENFORCED_INPUT && keyevent.getAction() == 0 && keyevent.getKeyCode() == 4)
        {
            flag = true;
        } else
        {
            flag = super.dispatchKeyEvent(keyevent);
        }
        return flag;
    }
}
