/*
 * Callback taking one string; FriendRowView stores it via setOnThumbnailClickListenter.
 */
package jp.quatenex.line.androig.customview.friend;

public abstract interface ThumbnailClickListener
{
    public abstract void onClick(String paramString);
}
