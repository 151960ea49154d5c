package jp.quatenex.line.androig.customview.friend;

/**
 * A {@link FriendRowDataSource} for lists whose rows are plain objects (each source casts them to
 * its own row type).
 */
public interface FriendRowDataProvider extends FriendRowDataSource<Object> {
}
