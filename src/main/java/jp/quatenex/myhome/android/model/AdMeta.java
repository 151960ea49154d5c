package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * Tracking data of a timeline ad: which ad and campaign it is, and the addresses its impression
 * and click are reported to.
 */
public final class AdMeta implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public final String adId;
    public final String campaignId;
    public final String impressionUrl;
    public final String clickUrl;

    public AdMeta(String adId, String campaignId, String impressionUrl, String clickUrl) {
        this.adId = adId;
        this.campaignId = campaignId;
        this.impressionUrl = impressionUrl;
        this.clickUrl = clickUrl;
    }
}
