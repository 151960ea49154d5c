package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

/**
 * A home as returned with a changed cover: the home and its post count.
 */
public final class HomeInfo implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public Home home;
    public int postCount;
}
