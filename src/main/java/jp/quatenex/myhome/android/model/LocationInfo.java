package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * The place a post was written at, with the link its name opens.
 */
public final class LocationInfo extends AdditionalContent implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String address;
    /**
     * The link the place name opens. (Hides the text ranges of AdditionalContent, which a place
     * line has none of.)
     */
    public MetaData metaData;

    @Override
    public boolean isValid() {
        return name != null && name.length() > 0;
    }
}
