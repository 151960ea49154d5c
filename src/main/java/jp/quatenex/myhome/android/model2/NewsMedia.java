package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

/**
 * The image of a news digest entry.
 */
public class NewsMedia extends Media implements Serializable {

    private static final long serialVersionUID = -1768792746L;
}
