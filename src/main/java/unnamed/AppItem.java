/*
 * Adapts a ServiceInfo record to a list row that is either an installable app or a web link.
 * isApp, true when the record's type equals 2, picks the path. Apps expose a package id, a launch
 * intent and a cached market URL. Non-apps get a VIEW intent built from their url, and null for
 * the package id and market URL.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class AppItem
extends ListItem<ServiceInfo>
{
    private volatile String marketUrl;

    public AppItem(final ServiceInfo serviceInfo) {
        super(serviceInfo);
    }

    public final String getDescription() {
        if (((ServiceInfo)this.data).description != null) {
            return ((ServiceInfo)this.data).description;
        }
        return "";
    }

    @Override
    public final String getImageUrl() {
        return ((ServiceInfo)this.data).imageUrl;
    }

    /**
     * For an app the intent comes from the package manager through ListItem.getLaunchIntent;
     * otherwise a non-empty url becomes an ACTION_VIEW intent, and an empty or null url gives
     * null.
     */
    public final Intent getIntent() {
        if (this.isApp()) {
            return getLaunchIntent(this.getPackageId());
        }
        final String url = ((ServiceInfo)this.data).url;
        if (!TextUtils.isEmpty((CharSequence)url)) {
            return new Intent("android.intent.action.VIEW", Uri.parse(url));
        }
        return null;
    }

    /**
     * Non-app records always return null. For apps the market URL is built once and cached, and it
     * is empty when the package id is empty.
     */
    public final String getMarketUrl() {
        String marketUrl = null;
        if (this.isApp()) {
            if (this.marketUrl == null) {
                this.marketUrl = buildMarketUrl(this.getPackageId());
            }
            marketUrl = this.marketUrl;
        }
        return marketUrl;
    }

    public final String getPackageId() {
        String packageId = null;
        if (this.isApp()) {
            packageId = ((ServiceInfo)this.data).packageId;
        }
        return packageId;
    }

    @Override
    public final String getTitle() {
        return ((ServiceInfo)this.data).title;
    }

    public final boolean isApp() {
        return ((ServiceInfo)this.data).type == 2;
    }

    public final boolean isRecommended() {
        return ((ServiceInfo)this.data).recommended;
    }
}
