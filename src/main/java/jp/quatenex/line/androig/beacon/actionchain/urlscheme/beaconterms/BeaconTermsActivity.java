/*
 * Hosts the beacon terms dialog for one beacon request. start launches the screen from any context
 * with the request as an extra. onCreate finishes at once if the request is missing; otherwise it
 * shows the dialog with agree and cancel listeners and registers for finish events. Agreeing goes
 * through AcceptClickListener, cancelling through FinishOnCancelListener, and a matching finish
 * event through BeaconFinishHandler. onDestroy sets FAILED on any request the screen holds.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.beaconterms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.beacon.BeaconActionRequest;
import jp.quatenex.line.androig.beacon.BeaconActionResult;
import jp.quatenex.line.androig.beacon.BeaconManager;
import jp.quatenex.line.androig.util.BeaconFinishHandler;

import unnamed.AnalyticsTracker2;
import unnamed.BeaconActionChainFinishRequest;
import unnamed.BeaconTermsDialogBuilder;

public class BeaconTermsActivity extends BaseActivity
{
    private BeaconActionRequest actionRequest;
    private final AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();

    public static void start(Context paramContext, BeaconActionRequest paramBeaconActionRequest)
    {
        Intent localIntent = new Intent(paramContext, BeaconTermsActivity.class);
        localIntent.setFlags(268435456);
        localIntent.putExtra("beaconActionRequest", paramBeaconActionRequest);
        paramContext.startActivity(localIntent);
    }

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        BeaconManager localBeaconManager = ApplicationHolder.getApplication().getBeaconManager();
        this.actionRequest = (BeaconActionRequest)getIntent().getParcelableExtra("beaconActionRequest");
        // With no request there is nothing to report, so the screen closes without a dialog and
        // without registering on the event bus.
        if (this.actionRequest == null)
        {
            finish();
        }
        else
        {
            new BeaconTermsDialogBuilder(this)
                    .setOnAgreeClickListener(new AcceptClickListener(this, localBeaconManager, this.actionRequest, this.tracker))
                    .setOnCancelListener(new FinishOnCancelListener(this))
                    .show();
            getEventBus().register(this);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A null request here means onCreate took the early-finish path.
        if (this.actionRequest != null)
        {
            this.actionRequest.setResult(BeaconActionResult.FAILED);
        }
        getEventBus().unregister(this);
    }

    @Subscribe(SubscriberType.BACKGROUND_STICKY)
    public void onBeaconActionChainFinishRequest(BeaconActionChainFinishRequest paramEvent)
    {
        // The null check covers the early-finish case, and the event must target this screen's own
        // request.
        if (!isFinishing() && this.actionRequest != null && paramEvent.targets(this.actionRequest))
        {
            new BeaconFinishHandler(this).execute();
        }
    }
}
