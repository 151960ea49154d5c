package jp.quatenex.myhome.android.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A text field of a post with its link/mention ranges. textName and metaName are the JSON keys the
 * text and its meta were read from.
 */
public final class TextWithMeta extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public final String textName;
    public final String metaName;
    public String text;
    public List<TextMetaData> metaList = Collections.emptyList();

    public TextWithMeta() {
        this("text", "textMeta");
    }

    public TextWithMeta(String textName, String metaName) {
        this.textName = textName;
        this.metaName = metaName;
    }

    @Override
    public boolean isValid() {
        return text != null && text.length() > 0;
    }
}
