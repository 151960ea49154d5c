package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.TextWithMeta;
import jp.quatenex.myhome.android.model.Thumbnail;
import jp.quatenex.myhome.android.model.Url;

import unnamed.PostValidator;

/**
 * A web link attached to a post: the target url, title, main and sub lines, and a picture given
 * either as stored media (obsThumbnail) or as a plain url.
 */
public final class LinkCard extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public Url url;
    public TextWithMeta title;
    public TextWithMeta main;
    public TextWithMeta sub;
    public Thumbnail thumbnail;
    public ObsMedia obsThumbnail;

    /** A card needs a target url. */
    @Override
    public final boolean isValid() {
        return PostValidator.isPresent(url);
    }
}
