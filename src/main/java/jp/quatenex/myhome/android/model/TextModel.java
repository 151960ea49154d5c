package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * A text part written on this device (for a post being composed).
 */
public class TextModel extends ContentItem implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public TextModel() {
    }

    public TextModel(String text) {
        this.text = text;
    }
}
