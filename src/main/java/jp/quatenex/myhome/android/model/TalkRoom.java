package jp.quatenex.myhome.android.model;

/**
 * New-post state of a chat room's home, cached until expireTime.
 */
public final class TalkRoom {
    public boolean newPost;
    public boolean hasNewPost;
    public long expireTime;
}
