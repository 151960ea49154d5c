package jp.quatenex.line.androig.util.ad;

import android.content.Context;

import com.linecorp.advertise.delivery.client.view.image.LineAdView;

import unnamed.AdFormat;
import unnamed.AdSlot;

/**
 * Creates the view for an image ad of a slot: the view carries its slot (slot id and app id) as
 * its tag, so the ad loader knows what to request for it.
 */
public final class AdViewFactory {

    private AdViewFactory() {
    }

    public static LineAdView createAdView(Context context, String slotId, String appId) {
        AdViewSetup.prepareImageAdView();
        LineAdView view = new LineAdView(context);
        view.setTag(new AdSlot(0, AdFormat.IMAGE, slotId, appId));
        return view;
    }
}
