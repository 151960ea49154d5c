package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * The app a post was shared from: its serial number, name and the link to it.
 */
public final class OriginInfo extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public int appId;
    public String appName;
    public Url originUrl;

    @Override
    public boolean isValid() {
        return appId > 0 && appName != null && appName.length() > 0;
    }
}
