/*
 * Starts registration over for a user who has no account yet: the one button replaces the session
 * with an empty one and moves to phone-number input, while Back returns to the account login
 * stage.
 */
package jp.quatenex.line.androig.activity.registration;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class ConfirmNotYetRegisteredActivity extends RegistrationBaseActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        this.currentStage = RegistrationStage.CONFIRMING_NOT_YET_REGISTERED;
        setContentView(2130903910);
        findViewById(2131692842).setOnClickListener(this);
    }

    @Override
    public void onClick(View paramView)
    {
        switch (paramView.getId())
        {
        default:
            return;
        case 2131692842:
        }
        // The new RegistrationSession replaces the old one before the stage change, so the
        // phone-number stage does not see values from the earlier session.
        this.session = new RegistrationSession();
        changeStage(RegistrationStage.INPUTTING_PHONE_NUMBER);
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        // Key code 4 is KEYCODE_BACK; it is consumed here, so the activity is not simply finished.
        if (paramInt == 4)
        {
            changeStage(RegistrationStage.INPUTTING_ACCOUNT);
            return true;
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }
}
