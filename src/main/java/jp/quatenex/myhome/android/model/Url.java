package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A link target sent by the timeline server ("url" objects): the target address, a market address
 * for app links and, for "#..." targets, an in-app action.
 */
public final class Url extends MetaData implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    /** Marks the ranges of a comment that recall (mention) other users. */
    public static final Url COMMENT_RECALL = new Url();

    static {
        COMMENT_RECALL.urlType = UrlType.INTERNAL;
        COMMENT_RECALL.targetUrl = "#recall";
    }

    public UrlType urlType = UrlType.UNDEFINED;
    public String targetUrl;
    public String marketUrl;
    public boolean friendOnly;
    public ActionId actionId;

    @Override
    public boolean isValid() {
        return targetUrl != null && targetUrl.length() > 0;
    }
}
