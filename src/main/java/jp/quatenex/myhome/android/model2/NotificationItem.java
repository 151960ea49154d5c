package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model.User;

/**
 * A user who reacted to a post, with how (the reaction kind shown on their picture).
 */
public class NotificationItem implements Serializable {

    private static final long serialVersionUID = -1768792746L;

    public User user;
    public PostType role = PostType.UNDEFINED;
}
