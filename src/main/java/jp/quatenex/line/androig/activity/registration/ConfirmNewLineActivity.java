/*
 * Registration step at stage CONFIRMING_NEW_ACCOUNT whose layout and button meanings depend on
 * session.isAccountConfirmed. With a confirmed account, the first button moves to the session's
 * next step and the second opens the confirmation dialog. Otherwise, the first button opens that
 * dialog and the second goes to account input. The dialog's first button hands off to
 * ProfileInputClickListener.
 */
package jp.quatenex.line.androig.activity.registration;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.DialogUtils;

@GAScreenTracking(screenName = "registration_confirmnewline")
public class ConfirmNewLineActivity extends RegistrationBaseActivity implements View.OnClickListener
{
    public ConfirmNewLineActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        currentStage = RegistrationStage.CONFIRMING_NEW_ACCOUNT;
        
        // Both layouts use the same two button ids, so onClick tells the cases apart only by the
        // session flag.
        int layoutId = session.isAccountConfirmed() ? 2130903893 : 2130903892;
        setContentView(layoutId);
        
        setHeaderTitle(2131168606);
        Button button = (Button)findViewById(2131692779);
        button.setOnClickListener(this);
        Button button1 = (Button)findViewById(2131692780);
        button1.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        if(i != KeyEvent.KEYCODE_BACK)
        {
            return super.onKeyDown(i, keyevent);
        } else
        {
            // With a confirmed account, Back restarts through LauncherActivity instead of stepping
            // back; in both cases the key is consumed.
            if(session.isAccountConfirmed())
                startActivity(LauncherActivity.createRestartIntent(this));
            else
                moveToPreviousStep();
            return true;
        }
    }

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        if(session.isAccountConfirmed())
        {
            switch(viewId)
            {
            case 2131692779: 
                moveToStage(session.getNextStep());
                break;

            case 2131692780: 
                showConfirmDialog();
                break;

            default:
                break;
            }
        } else
        {
            switch(viewId)
            {
            case 2131692779:
                showConfirmDialog();
                break;

            case 2131692780:
                moveToStage(RegistrationStage.INPUTTING_ACCOUNT);
                break;

            default:
                break;
            }
        }
    }

    private void showConfirmDialog()
    {
        // Only the first dialog button gets a listener; the second is passed null.
        DialogUtils.createDialog(this, null, getString(2131168519), Integer.valueOf(2131169426),
                new ProfileInputClickListener(this), Integer.valueOf(2131167640), null).show();
    }
}
