/*
 * Shows the name of one SNS and a button that links that account through the login steps of
 * SettingsSnsAuthBaseActivity. The platform comes in the intent as an enum name. The base calls
 * refreshView whenever a platform's progress changes, which disables the button while the link
 * runs. Once the base reports the link done, onSnsConnected opens the SNS friends list in place of
 * this screen.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.addfriend.SnsFriendsListActivity;

import unnamed.SnsIdType;
import unnamed.SnsManager;

/**
 * Asks to link an SNS account before its friends can be listed. Once linked, the SNS friends
 * list opens in place of this screen.
 */
public class SettingsSnsConnectWelcomeActivity extends SettingsSnsAuthBaseActivity
{
    /**
     * The extra holds the SnsIdType's name() string rather than the enum itself, so onCreate reads
     * it back with valueOf.
     */
    static final String EXTRA_SNS_TYPE = "snsIdType";

    private SnsIdType snsType;
    private Button connectButton;

    public static Intent createIntent(Context context, SnsIdType snsType)
    {
        // A null type puts a null extra, which onCreate reads as FACEBOOK.
        return new Intent(context, SettingsSnsConnectWelcomeActivity.class).putExtra(EXTRA_SNS_TYPE, snsType != null ? snsType.name() : null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra(EXTRA_SNS_TYPE);
        try
        {
            // A missing extra falls back to FACEBOOK. A name that matches no constant makes
            // valueOf throw, and the catch below picks the same default.
            snsType = name != null ? SnsIdType.valueOf(name) : SnsIdType.FACEBOOK;
        }
        catch(IllegalArgumentException e)
        {
            snsType = SnsIdType.FACEBOOK;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(SnsManager.getSnsName(this, snsType));
        root.addView(message);
        connectButton = new Button(this);
        connectButton.setText(SnsManager.getSnsName(this, snsType));
        connectButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // FACEBOOK goes through SnsAuthFacebookClickListener, called with a null dialog
                // and 0, instead of calling connectSns directly. Every other platform starts the
                // login here.
                if(snsType == SnsIdType.FACEBOOK)
                    new SnsAuthFacebookClickListener(SettingsSnsConnectWelcomeActivity.this).onClick(null, 0);
                else
                    connectSns(snsType);
            }
        });
        root.addView(connectButton);
        setContentView(root);
    }

    @Override
    protected void refreshView()
    {
        // A disabled button while the platform is marked running stops a second tap from starting
        // another login.
        connectButton.setEnabled(!isSnsInProgress(snsType));
    }

    @Override
    protected void onSnsConnected(SnsIdType type)
    {
        // The base clears the progress mark first; finish keeps Back from returning to this screen
        // after the link.
        super.onSnsConnected(type);
        startActivity(SnsFriendsListActivity.createIntent(type));
        finish();
    }
}
