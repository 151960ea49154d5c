/*
 * The body of a post: text, stickers, photos, videos, voice, a content type, a shared post and a
 * location, all public and nullable. isValid accepts contents that hold any one of message,
 * photos, videos, stickers, voice, type or sharedPost; location and systemMessage alone do not
 * make the contents valid.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.List;

import jp.quatenex.myhome.android.model.AdditionalContent;
import jp.quatenex.myhome.android.model.ContentItem;
import jp.quatenex.myhome.android.model.LocationInfo;
import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.TextWithMeta;

import unnamed.ArrayUtils;
import unnamed.StringUtils;

public final class PostContents extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String message;
    public List<StickerInfo2> stickers;
    public List<ObsMedia> photos;
    public List<ObsMedia> videos;
    public AdditionalContent voice;
    public ContentItem type;
    public Post sharedPost;
    public LocationInfo location;
    /** A server-made line shown in place of user text, with its links. */
    public TextWithMeta systemMessage;

    @Override
    public final boolean isValid() {
        // Empty lists and an empty message count as absent; for example, only a location, or only
        // an empty photos list, gives false.
        return StringUtils.isNotEmpty(message) ||
                ArrayUtils.isNotEmpty(photos) ||
                ArrayUtils.isNotEmpty(videos) ||
                ArrayUtils.isNotEmpty(stickers) ||
                (voice != null) ||
                (type != null) ||
                (sharedPost != null);
    }
}
