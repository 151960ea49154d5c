/*
 * Post states; the name lookup uses NORMAL as its default, which matches the initial value of
 * Post.state.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.EnumUtils;

public enum PostState {
    NORMAL, DELETED, BLINDED, PRIVATE;

    public static PostState fromName(String s) {
        return EnumUtils.valueOf(PostState.class, s, NORMAL);
    }
}
