/*
 * Shows one account's name and profile image with an add button, for a beacon request that wants
 * that account added as a friend. onCreate reads the account id and the request from the intent,
 * loads the contact from the cache for display, and registers for finish events. A button tap
 * leads through AddFriendClickListener and AddFriendCallback to SuccessTask or ErrorTask, both of
 * which can close the screen. onDestroy sets FAILED on the request and unregisters from the event
 * bus.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.beacon.BeaconActionRequest;
import jp.quatenex.line.androig.beacon.BeaconActionResult;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.util.BeaconFinishHandler;

import unnamed.BeaconActionChainFinishRequest;
import unnamed.Contact2;
import unnamed.ContactCache;

public class BeaconPlatformAddFriendActivity extends BaseActivity
{
    /**
     * AddFriendClickListener reads friendMid, and SuccessTask sets results on actionRequest; both
     * are in this package.
     */
    String friendMid;
    BeaconActionRequest actionRequest;

    /**
     * The extra keys mid and beaconActionRequest must match the keys read back in onCreate.
     */
    public static Intent createIntent(Context paramContext, String paramString, BeaconActionRequest paramBeaconActionRequest)
    {
        return new Intent(paramContext, BeaconPlatformAddFriendActivity.class).putExtra("mid", paramString).putExtra("beaconActionRequest", paramBeaconActionRequest);
    }

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(2130903163);
        Intent localIntent = getIntent();
        this.friendMid = localIntent.getStringExtra("mid");
        this.actionRequest = ((BeaconActionRequest)localIntent.getParcelableExtra("beaconActionRequest"));
        getEventBus().register(this);
        findViewById(2131689777).setOnClickListener(new AddFriendClickListener(this, (byte)0));
        // AddFriendUrlSchemeHandler fetches the contact before starting this screen, so the cache
        // is expected to hold it for display.
        Contact2 localContact = ContactCache.getInstance().loadContact(this.friendMid);
        ((TextView)findViewById(2131689764)).setText(localContact.getDisplayName());
        ((ThumbImageView)findViewById(2131689763)).setProfileImage(localContact.getMid(), localContact.getKanaName(), localContact.getPhoneticName(), ThumbType.DEFAULT_LARGE);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.actionRequest.setResult(BeaconActionResult.FAILED);
        getEventBus().unregister(this);
    }

    @Subscribe(SubscriberType.BACKGROUND_STICKY)
    public void onBeaconActionFinishRequest(BeaconActionChainFinishRequest paramEvent)
    {
        // A finish event acts only when it targets this screen's request and the screen isn't
        // already closing.
        if (!isFinishing() && paramEvent.targets(this.actionRequest))
        {
            new BeaconFinishHandler(this).execute();
        }
    }
}
