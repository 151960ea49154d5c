package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * Where a tap on a part of a post leads: a web address, an app (url "?packageId=..."), or a
 * screen of the app itself (internalTarget); fallbackUrl is tried when the first can't be opened.
 * See unnamed.PostLinkHandler.
 */
public class PostLink extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public LinkType type = LinkType.WEB;
    public String url;
    public InternalLinkTarget internalTarget;
    public String fallbackUrl;
    /** Web content that asks the user to confirm before it opens. */
    public boolean needsConfirmation;

    /** Valid with an address or an internal screen to go to. */
    @Override
    public boolean isValid() {
        return (url != null && url.length() > 0) || (type == LinkType.INTERNAL && internalTarget != null);
    }
}
