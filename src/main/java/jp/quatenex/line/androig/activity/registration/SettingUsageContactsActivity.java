/*
 * Lets the user choose whether contacts are used and whether others may add them, in one of two
 * modes. In registration mode the OK button writes both choices into the shared registration
 * session and moves to the age check or device registration stage. There, back either rewinds to
 * phone number input or leaves registration. In popup mode, started through createSettingIntent,
 * the OK button is hidden and back returns both values as an activity result, which
 * readUseContacts and readAllowAddMe unpack. Each row is the click target and toggles its
 * checkbox, refreshing the row's spoken description.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;

import unnamed.DisplayUtils;
import unnamed.VerificationResult;

@GAScreenTracking(screenName = "registration_addingfriends")
public class SettingUsageContactsActivity extends RegistrationBaseActivity implements View.OnClickListener
{
    private CheckBox contactsCheckBox;
    private CheckBox addMeCheckBox;
    private View contactsRow;
    private View addMeRow;
    /**
     * Set from the popup_mode extra; when true the screen returns its values as a result instead
     * of changing the session.
     */
    private boolean popupMode = false;

    /**
     * Builds the popup-mode intent pre-filled with the caller's current values; the result comes
     * back under the same two extra keys.
     */
    public static Intent createSettingIntent(Context context, boolean useContacts, boolean allowAddMe)
    {
        Intent intent = new Intent(context, SettingUsageContactsActivity.class);
        intent.putExtra("popup_mode", true);
        intent.putExtra("use_contacts_value", useContacts);
        intent.putExtra("allow_add_me_value", allowAddMe);
        return intent;
    }

    /**
     * A null result or a missing extra reads as false, unlike onCreate, which defaults both
     * checkboxes to true when no value was passed.
     */
    public static boolean readUseContacts(Intent result)
    {
        return result != null && result.getBooleanExtra("use_contacts_value", false);
    }

    public static boolean readAllowAddMe(Intent result)
    {
        return result != null && result.getBooleanExtra("allow_add_me_value", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        stage = RegistrationStage.SETTING_ADD_FRIENDS;

        setContentView(R.layout.setting_usage_contacts_activity);

        popupMode = getIntent().getBooleanExtra("popup_mode", false);

        if (popupMode)
        {
            // Popup mode marks the base activity busy from the start.
            busy = true;
        }

        Intent intent = getIntent();
        // Registration mode starts without these extras, so both options start checked.
        boolean useContacts = intent.getBooleanExtra("use_contacts_value", true);
        boolean allowAddMe = intent.getBooleanExtra("allow_add_me_value", true);

        contactsCheckBox = (CheckBox)findViewById(R.id.registration_settings_to_use_contact_checkbox);
        contactsCheckBox.setChecked(useContacts);

        addMeCheckBox = (CheckBox)findViewById(R.id.registration_settings_to_use_add_me_checkbox);
        addMeCheckBox.setChecked(allowAddMe);

        contactsRow = findViewById(R.id.registration_settings_to_use_contact_group);
        contactsRow.setOnClickListener(this);
        // The description is set on the row and recomputed on every toggle in onClick, so it
        // always matches the checkbox.
        updateContentDescription(contactsRow, contactsCheckBox, R.string.setting_use_contacts);

        addMeRow = findViewById(R.id.registration_settings_to_use_add_me_group);
        addMeRow.setOnClickListener(this);
        updateContentDescription(addMeRow, addMeCheckBox, R.string.ageCheck_setting_title);

        Button okButton = (Button)findViewById(R.id.registration_settings_to_use_ok_button);
        okButton.setOnClickListener(this);

        if (popupMode)
        {
            okButton.setVisibility(View.GONE);
        }

        DisplayUtils.setStatusBarColor(this, getResources().getColor(R.color.bg_registration_first));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (popupMode)
            {
                finishWithResult();
            }
            else
            {
                // Going back from a confirmed account clears the verification method and profile
                // and saves the session before returning to phone number input; an unconfirmed
                // account leaves registration.
                if (session.isAccountConfirmed())
                {
                    session.setVerificationMethod(null);
                    session.setProfile((VerificationResult)null);
                    session.saveToDb();
                    moveToStage(RegistrationStage.INPUTTING_PHONE_NUMBER);
                }
                else
                {
                    exitRegistration();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateContentDescription(View parentView, CheckBox checkBox, int labelResId)
    {
        if (parentView != null)
        {
            String contentDescription;
            if (checkBox != null)
            {
                // Builds "label, on" or "label, off" from the checkbox state; without a checkbox
                // only the label is used.
                String checkStatus = getString(checkBox.isChecked() ? R.string.acc_voiceover_on : R.string.acc_voiceover_off);
                contentDescription = getString(labelResId) + ", " + checkStatus;
            }
            else
            {
                contentDescription = getString(labelResId);
            }
            parentView.setContentDescription(contentDescription);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.registration_settings_to_use_contact_group:
                contactsCheckBox.toggle();
                updateContentDescription(contactsRow, contactsCheckBox, R.string.setting_use_contacts);
                break;
            case R.id.registration_settings_to_use_add_me_group:
                addMeCheckBox.toggle();
                updateContentDescription(addMeRow, addMeCheckBox, R.string.ageCheck_setting_title);
                break;
            case R.id.registration_settings_to_use_ok_button:
                if (popupMode)
                {
                    finishWithResult();
                }
                else
                {
                    // Stores the contacts choice through setSmartPassChecked and the add-me choice
                    // through setAgeVerified, then marks the session completed. Only an
                    // unconfirmed account that needs the age check goes to CHECKING_AGE; every
                    // other case goes straight to device registration.
                    session.setSmartPassChecked(contactsCheckBox.isChecked());
                    session.setAgeVerified(addMeCheckBox.isChecked());
                    session.markCompleted();

                    if (!session.isAccountConfirmed() && session.isAgeCheckRequired())
                    {
                        moveToStage(RegistrationStage.CHECKING_AGE);
                    }
                    else
                    {
                        moveToStage(RegistrationStage.REGISTERING_DEVICE);
                    }
                }
                break;
        }
    }

    /**
     * Returns RESULT_OK with both current checkbox states, so leaving the popup by back also
     * reports the values rather than a cancel.
     */
    private void finishWithResult()
    {
        Intent data = new Intent();
        data.putExtra("use_contacts_value", contactsCheckBox.isChecked());
        data.putExtra("allow_add_me_value", addMeCheckBox.isChecked());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
