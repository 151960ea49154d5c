/*
 * Confirmation screen before a phone number change. The header's right button gets
 * HelpLinkClickListener2, and view 2131692803 starts LauncherActivity's change-phone-number intent
 * and then finishes this screen so Back does not return here.
 */
package jp.quatenex.line.androig.activity.registration;

import android.os.Bundle;
import android.view.View;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;

public class ConfirmChangePhoneNumberActivity extends BaseActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130903891);
        ((Header)findViewById(2131689493)).setRightButtonOnClickListener(new HelpLinkClickListener2(this));
        findViewById(2131692803).setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        switch(viewId)
        {
        // Clicks from any other view are ignored.
        default:
            return;

        case 2131692803:
            startActivity(LauncherActivity.createChangePhoneNumberIntent(this));
            finish();
            return;
        }
    }
}
