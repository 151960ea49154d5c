package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.TextWithMeta;
import jp.quatenex.myhome.android.model.Url;

/**
 * The panel line over a post ("X and 3 others liked this"): its text with links, where it leads,
 * and how activities are merged into it.
 */
public class PostPanel extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public TextWithMeta bodyText;
    public Url panelUrl;
    public MergeInfo mergeInfo;

    @Override
    public boolean isValid() {
        return bodyText != null && bodyText.isValid();
    }
}
