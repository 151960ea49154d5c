/*
 * Handles the agree button of the beacon terms dialog. It stores agreement in BeaconManager, sets
 * OK on the request, closes the terms screen, and sends an analytics log that marks agreement with
 * route signal.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.beaconterms;

import android.app.Activity;
import android.view.View;

import jp.quatenex.line.androig.beacon.BeaconActionRequest;
import jp.quatenex.line.androig.beacon.BeaconActionResult;
import jp.quatenex.line.androig.beacon.BeaconManager;

import unnamed.AnalyticsTracker2;
import unnamed.BeaconTermsLog;

final class AcceptClickListener
    implements View.OnClickListener
{
    private final Activity activity;
    private final BeaconManager bridge;
    private final BeaconActionRequest request;
    private final AnalyticsTracker2 termsTask;

    public AcceptClickListener(Activity paramActivity, BeaconManager paramBeaconManager, BeaconActionRequest paramBeaconActionRequest, AnalyticsTracker2 paramAnalyticsTracker2)
    {
        this.activity = paramActivity;
        this.bridge = paramBeaconManager;
        this.request = paramBeaconActionRequest;
        this.termsTask = paramAnalyticsTracker2;
    }

    @Override
    public final void onClick(View paramView)
    {
        // BeaconTermsUrlSchemeHandler checks isTermsAgreed on the application's BeaconManager
        // before it opens this dialog.
        this.bridge.setTermsAgreed(true);
        this.request.setResult(BeaconActionResult.OK);
        // Finishing runs the activity's onDestroy, which also sets a result on this same request.
        this.activity.finish();
        BeaconTermsLog localLog = new BeaconTermsLog().setAgreed(true);
        localLog.putParam("route", "signal");
        localLog.sendTo(this.termsTask);
    }
}
