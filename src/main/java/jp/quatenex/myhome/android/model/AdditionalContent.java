package jp.quatenex.myhome.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * A secondary line of a post (the "with ... at ..." line): its text with link ranges, and the
 * place it names.
 */
public class AdditionalContent extends PostLocation implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String text;
    public List<TextMetaData> metaData;

    @Override
    public boolean isValid() {
        return (text != null && text.length() > 0) || (name != null && name.length() > 0);
    }
}
