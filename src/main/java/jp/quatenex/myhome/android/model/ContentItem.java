package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A text part of an attached content (title, description, display name of a link or music card).
 */
public class ContentItem extends TextMetaData implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    @Override
    public boolean isValid() {
        return text != null && text.length() > 0;
    }
}
