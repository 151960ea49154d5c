package jp.quatenex.myhome.android.model;

import java.io.Serializable;

import jp.quatenex.myhome.android.model2.Media;

/**
 * A recent photo of a home, with the post it belongs to.
 */
public class Photo extends Media implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public String postId;
}
