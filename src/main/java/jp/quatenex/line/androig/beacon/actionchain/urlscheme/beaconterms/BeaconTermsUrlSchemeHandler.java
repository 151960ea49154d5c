/*
 * Handles beaconTerms beacon URLs. The request is OK at once if the terms were already agreed and
 * FAILED when the app isn't in the foreground; otherwise the terms screen is opened.
 */
package jp.quatenex.line.androig.beacon.actionchain.urlscheme.beaconterms;

import android.net.Uri;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.beacon.BeaconActionRequest;
import jp.quatenex.line.androig.beacon.BeaconActionResult;

import unnamed.UrlSchemeHandler;
import unnamed.UrlSchemeUtils;

public final class BeaconTermsUrlSchemeHandler extends UrlSchemeHandler
{
    private final LineApplication application;

    public BeaconTermsUrlSchemeHandler(LineApplication paramLineApplication)
    {
        this.application = paramLineApplication;
    }

    @Override
    public final boolean canHandle(Uri paramUri)
    {
        // Unlike the addFriend handler, this one does not check the path; only the scheme and host
        // matter.
        return UrlSchemeUtils.isBeaconScheme(paramUri) && UrlSchemeUtils.hasHost(paramUri, "beaconTerms");
    }

    @Override
    public final void handle(BeaconActionRequest paramBeaconActionRequest)
    {
        if (this.application.getBeaconManager().isTermsAgreed())
        {
            paramBeaconActionRequest.setResult(BeaconActionResult.OK);
        }
        else if (!this.application.isForegroundVisible())
        {
            paramBeaconActionRequest.setResult(BeaconActionResult.FAILED);
        }
        else
        {
            // The request goes to BeaconTermsActivity, and no result is set in this branch.
            BeaconTermsActivity.start(ApplicationHolder.getApplication(), paramBeaconActionRequest);
        }
    }
}
