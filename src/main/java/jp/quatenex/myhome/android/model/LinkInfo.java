package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * Where a recall or ad item links to: title and description shown, web address and app address.
 */
public final class LinkInfo extends PostLink implements Serializable, Cloneable {

    private static final long serialVersionUID = -1768792746L;

    public String title;
    public String description;
    public String appUrl;

    /** A copy whose texts can be rewritten without touching this one. */
    public LinkInfo copy() {
        LinkInfo c = new LinkInfo();
        c.title = title;
        c.description = description;
        c.url = url;
        c.type = type;
        c.internalTarget = internalTarget;
        c.fallbackUrl = fallbackUrl;
        c.appUrl = appUrl;
        return c;
    }

    @Override
    public boolean isValid() {
        return (url != null && url.length() > 0) || (appUrl != null && appUrl.length() > 0);
    }
}
