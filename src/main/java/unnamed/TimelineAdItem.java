package unnamed;

import java.io.Serializable;
import java.util.List;

import jp.quatenex.myhome.android.model.AdMeta;
import jp.quatenex.myhome.android.model.LinkInfo;
import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.ObsMedia;

public final class TimelineAdItem extends MediaBase implements Serializable
{
    private static final long serialVersionUID = -1768792746L;
    private final String id;
    private final List<TextMetaData> titleMeta;
    private final AdHeaderInfo titleHeader;
    private final String title;
    private final List<TextMetaData> subtitleMeta;
    private final AdHeaderInfo descriptionHeader;
    private final String buttonLabel;
    private final List<TextMetaData> footerMeta;
    private final AdHeaderInfo footerHeader;
    private final List<ObsMedia> profileItems;
    private final AdLinkItem linkItem;
    private final AdMeta adMeta;
    
    public TimelineAdItem(final String id, final List<TextMetaData> titleMeta, final AdHeaderInfo titleHeader, final String title, final List<TextMetaData> subtitleMeta, final AdHeaderInfo descriptionHeader, final String buttonLabel, final List<TextMetaData> footerMeta, final AdHeaderInfo footerHeader, final List<ObsMedia> profileItems, final AdLinkItem linkItem, final AdMeta adMeta) {
        this.id = id;
        this.titleMeta = titleMeta;
        this.titleHeader = titleHeader;
        this.title = title;
        this.subtitleMeta = subtitleMeta;
        this.descriptionHeader = descriptionHeader;
        this.buttonLabel = buttonLabel;
        this.footerMeta = footerMeta;
        this.footerHeader = footerHeader;
        this.profileItems = profileItems;
        this.linkItem = linkItem;
        this.adMeta = adMeta;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final List<TextMetaData> getTitleMeta() {
        return this.titleMeta;
    }
    
    public final AdHeaderInfo getDescriptionMeta() {
        return this.descriptionHeader;
    }
    
    public final String getButtonLabel() {
        return this.buttonLabel;
    }
    
    public final List<TextMetaData> getFooterMeta() {
        return this.footerMeta;
    }
    
    public final List<ObsMedia> getProfileItems() {
        return this.profileItems;
    }
    
    public final AdLinkItem getLinkItem() {
        return this.linkItem;
    }
    
    public final AdMeta getAdMeta() {
        return this.adMeta;
    }
    
    @Override
    public final boolean isValid() {
        return ArrayUtils.isNotEmpty(this.profileItems) || StringUtils.isNotEmpty(this.id) || StringUtils.isNotEmpty(this.title) || StringUtils.isNotEmpty(this.buttonLabel);
    }

    /** Where a tap on the ad leads: its link's address under the ad's title; null without one. */
    public final LinkInfo getLinkInfo() {
        LinkInfo info = this.linkItem != null ? this.linkItem.getLinkInfo() : null;
        if (info != null) {
            info.title = this.title;
        }
        return info;
    }

    /** The link attached to the ad, which its media and button open. */
    public final AdLinkItem getAttachment() {
        return this.linkItem;
    }

    /** The play meta of the ad's video: its first media, when that is a video; null otherwise. */
    public final AdVideoMeta getAdVideoMeta() {
        return ArrayUtils.isNotEmpty(this.profileItems) ? AdVideoMeta.of(this.profileItems.get(0)) : null;
    }
}
