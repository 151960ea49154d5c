/*
 * Serializable data for one BottomOptionDialog row: a label, an image source and the value
 * reported on selection.
 */
package com.linecorp.linepay.customview;

import android.graphics.Bitmap;

import java.io.Serializable;

public final class OptionItem implements Serializable {
    private static final long serialVersionUID = 6011525167354534481L;
    Bitmap bitmap;
    int imageResId;
    String imageUrl;
    String label;
    int value;

    /**
     * imageResId stays 0 and bitmap stays null, so unless those are set later the row loads its
     * image from imageUrl.
     */
    public OptionItem(final int value, final String imageUrl, final String label) {
        super();
        this.value = value;
        this.imageUrl = imageUrl;
        this.label = label;
    }
}
