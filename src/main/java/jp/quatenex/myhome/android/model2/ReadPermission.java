package jp.quatenex.myhome.android.model2;

import java.io.Serializable;
import java.util.List;

/**
 * Who may read a post: everyone, friends, or the listed privacy groups.
 */
public final class ReadPermission implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public PostVisibility type = PostVisibility.ALL;
    public List<Long> groupIds;
}
