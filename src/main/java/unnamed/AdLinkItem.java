package unnamed;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.AdMeta;
import jp.quatenex.myhome.android.model.LinkInfo;
import jp.quatenex.myhome.android.model.MediaBase;

public final class AdLinkItem extends MediaBase implements Serializable
{
    private static final long serialVersionUID = -1768792746L;
    private final LinkType3 linkType;
    private final ActionType3 actionType;
    private final String url;
    private final AdMeta meta;
    
    public AdLinkItem(final LinkType3 linkType, final ActionType3 actionType, final String url, final AdMeta meta) {
        this.linkType = linkType;
        this.actionType = actionType;
        this.url = url;
        this.meta = meta;
    }
    
    public final ActionType3 getButtonType() {
        return this.actionType;
    }
    
    public final String getUrl() {
        return this.url;
    }
    
    public final AdMeta getMeta() {
        return this.meta;
    }
    
    @Override
    public final boolean isValid() {
        return true;
    }

    /** The link as a LinkInfo to open; null without an address. */
    public final LinkInfo getLinkInfo() {
        if (this.url == null || this.url.length() == 0) {
            return null;
        }
        LinkInfo info = new LinkInfo();
        info.url = this.url;
        return info;
    }
}
