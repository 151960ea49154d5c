package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

/**
 * The viewer's standing on a home: whether they may write posts on it, and how many members
 * (followers) it has; a negative count means unknown.
 */
public final class HomeStatus extends MediaBase implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public boolean writable;
    public long count = -1L;

    /** Any status given by the server is usable; count is checked where it is used. */
    @Override
    public final boolean isValid() {
        return true;
    }
}
