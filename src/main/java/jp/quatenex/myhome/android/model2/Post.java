/*
 * A feed post, held as a Serializable set of public fields that parsing code fills in, plus small
 * checks that sort it into kinds. The transient fields (ad sync data, position, load step, retry
 * count, viewer info) are dropped whenever the post is serialized, which includes when PostParams
 * writes it into a Parcel. hasRecall, isNews, isAd and isPlainPost sort the post into kinds, and
 * hasValidMedia decides whether the post is a single photo or a single video.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.List;

import jp.quatenex.myhome.android.model.AdditionalContent;
import jp.quatenex.myhome.android.model.ImageInfo;
import jp.quatenex.myhome.android.model.LocationInfo;
import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.User;

import unnamed.AdCountItem;
import unnamed.ArrayUtils;
import unnamed.PostValidator;
import unnamed.StringUtils;
import unnamed.TimelineAdInventory;
import unnamed.TimelineAdItem;

public final class Post extends MediaBase implements Serializable, Cloneable {

	private static final long serialVersionUID = -1768792746L;

    public String postId;
    public String homeId;
    public PostContents contents;
    public Sticker sticker;
    public ViewerList media;
    public PostImage detail;
    public PostLink link;
    public PostSettings settings;
    public MediaAttachment mention;
    public PostSource source;
    public long createdTime;
    public long updatedTime;
    public User user;
    public LineNews news;
    public ObsMediaInfo reaction;
    /** The link card sent with a new post (title, texts, target url, thumbnail). */
    public LinkCard linkCard;
    /** The music card sent with a new post. */
    public ObsMediaInfo musicCard;
    /** Who may read a new post. */
    public PostInfo postInfo;
    public ImageInfo bodyMedia;
    public AdditionalContent attachment;
    public LocationInfo location;
    public boolean liked;
    public long likeCount;
    public CommentList extra;
    public long commentCount;
    /**
     * Starts as NORMAL, the same value PostState.fromName falls back to.
     */
    public PostState state = PostState.NORMAL;
    /**
     * A Boolean, so it can be null as well as true or false.
     */
    public Boolean flagged;
    public AdCountItem recall;
    public List<TimelineAdItem> recallList;
    /**
     * Transient: this field and the other transient fields below are lost on serialization and
     * come back as null or 0.
     */
    public transient TimelineAdInventory syncData;
    public transient int position;
    public long id;
    
    public transient int loadStep = 0;
    public transient int retryCount = 0;
    public transient Viewer viewerInfo;

    /** Fields read from the post JSON by PostParser. */
    public LikeList likes;
    public long appId;
    public PostStatus status;
    public jp.quatenex.myhome.android.model.Url srcUrl;
    public long sharedToPostCount;
    public long sharedToTalkCount;
    public OfficialHome officialHome;
    public GroupHome groupHome;
    public Permission permission;
    public PostPanel panel;
    public jp.quatenex.myhome.android.model.TextWithMeta headLine;
    public jp.quatenex.myhome.android.model.OriginInfo originInfo;
    public LinkedEntry linkedEntry;
    public FinishButton button;
    public NewsDigest newsDigest;
    /** Who may read the post, sent when a post is written or edited. */
    public ReadPermission readPermission;

    @Override
	public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final String getUserId() {
        // Returns null when PostValidator does not treat the user as present, so callers must
        // handle a null id.
        return PostValidator.isPresent(this.user) ? this.user.id : null;
    }

    // True only for a post whose contents are exactly one photo or one video and nothing else.
    public final boolean hasValidMedia() {
    	// Also needs no detail image and no reaction; for example, one photo plus one video fails,
    	// and so does a photo with a non-empty message.
    	return !PostValidator.isPresent(detail) &&
                PostValidator.isPresent(contents) &&
                StringUtils.isEmpty(contents.message) &&
        	!PostValidator.isPresent(contents.type) &&
                ArrayUtils.isEmpty(contents.stickers) &&
        	!PostValidator.isPresent(contents.voice) && 
        	!PostValidator.isPresent(contents.sharedPost) &&
        	!PostValidator.isPresent(reaction) &&
            ((PostValidator.countOf(contents.photos) == 1 && PostValidator.countOf(contents.videos) == 0) ||
             (PostValidator.countOf(contents.photos) == 0 && PostValidator.countOf(contents.videos) == 1));
  }
    
    public final String getLinkUrl() {
    	// Returns the message text as it is, or null when contents is missing; no URL is pulled
    	// out of the text here.
    	return !PostValidator.isPresent(contents)? null : contents.message;
    }

    @Override
	public final boolean isValid() {
        // Always true, so a Post never fails the MediaBase validity check, whatever its fields
        // hold.
        return true;
    }

    public final boolean isSettingsOn() {
        // Null settings count as off.
        return settings != null && settings.isVisible;
    }

    /** An ad placed in the feed: it carries the ad's items. */
    public final boolean isAd() {
        // An empty list counts as not an ad, the same as null.
        return recallList != null && !recallList.isEmpty();
    }

    public final boolean hasRecall() {
        return recall != null;
    }

    public final boolean isNews() {
        return news != null;
    }

    public final boolean isPlainPost() {
        // Plain means neither recall nor news; isAd is not checked, so a post that has only
        // recallList set still counts as plain.
        return !hasRecall() && !isNews();
    }
}
