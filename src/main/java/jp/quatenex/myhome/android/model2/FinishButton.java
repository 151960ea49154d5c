package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.Url;

/**
 * The action button at the end of a post's contents: its label, what kind of link it is and where
 * it leads.
 */
public class FinishButton extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public LinkType actionType = LinkType.UNDEFINED;
    public String label;
    public Url url;

    @Override
    public boolean isValid() {
        return label != null && label.length() > 0 && url != null && url.isValid();
    }
}
