package jp.quatenex.myhome.android.model2;

import java.util.List;

import jp.quatenex.myhome.android.model.TextWithMeta;
import jp.quatenex.myhome.android.model.Thumbnail;
import jp.quatenex.myhome.android.model.Url;

import unnamed.PostValidator;
import unnamed.StringUtils;

/**
 * Post image that points at stored media through a service name and namespace.
 */
public final class ObsMediaInfo extends PostImage {
    private static final long serialVersionUID = -1768792746;

    public String serviceName;
    public String obsNamespace;
    public List<String> itemIds;
    public String caption;
    /** Music card fields: where the card links, its three text lines, its picture and the track. */
    public Url url;
    public TextWithMeta title;
    public TextWithMeta main;
    public TextWithMeta sub;
    public Thumbnail thumbnail;
    public String musicId;
    public String musicType;
    public List<String> regions;
    /** The app the shared music came from. */
    public String originAppSn;

    public ObsMediaInfo() {
    }

    /**
     * Validity needs a non-empty service name and namespace plus an image type; itemIds and
     * caption are not checked.
     */
    @Override
    public final boolean isValid() {
        return StringUtils.isNotEmpty(serviceName)
               && StringUtils.isNotEmpty(obsNamespace)
               && PostValidator.isPresent(imageType);
    }

}
