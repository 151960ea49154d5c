package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A link found in plain text (a web address) or a mention of a user.
 */
public final class LinkMeta extends MetaData implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    /** The meta of every mention range; the mentioned user is carried by the TextMetaData. */
    public static final LinkMeta MENTION = new LinkMeta(LinkType.MENTION, null);

    public LinkType type;
    public String url;

    public LinkMeta() {
    }

    public LinkMeta(LinkType type, String url) {
        this.type = type;
        this.url = url;
    }

    @Override
    public boolean isValid() {
        return type == LinkType.MENTION || (type != null && url != null && url.length() > 0);
    }
}
