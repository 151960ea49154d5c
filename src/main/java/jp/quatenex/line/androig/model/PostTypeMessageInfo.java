/*
 * Carries the details of a board post shared as a message: board kind, post identity and link,
 * media size, owner, verification, counters and share text. Every field except shareText is final
 * and is set once by the constructor. Static helpers classify board kinds, and isVerified reads
 * the verification field.
 */
package jp.quatenex.line.androig.model;

public final class PostTypeMessageInfo
{
    public static String EXTRA_POST_TYPE_MESSAGE = "jp.quatenex.line.androig.intent.extras.PostTypeMessage";

    public final BoardType type;

    public final String id;

    public final String name;

    public final String url;

    public final PostActionType actionType;

    public final String imageUrl;

    public final String thumbnailUrl;

    public final String message;

    public final int width;

    public final int height;

    public final int count;

    public final String ownerMid;

    public final String verification;

    public final String createdAt;

    public final int likeCount;

    public final int commentCount;

    public final int postCount;

    /**
     * The only field that is not final, so it can be changed after construction.
     */
    public String shareText;

    public final int sharedCount;

    public PostTypeMessageInfo(BoardType boardtype, String postId, String postName, String postUrl, PostActionType postactiontype, String postImageUrl,
        String postThumbnailUrl, String postMessage, int postWidth, int postHeight, int postItemCount, String postOwnerMid, String postVerification, String postCreatedAt, int postLikeCount,
        int postCommentCount, int postPostCount, String postShareText, int postSharedCount)
    {
        type = boardtype;
        id = postId;
        name = postName;
        url = postUrl;
        actionType = postactiontype;
        imageUrl = postImageUrl;
        thumbnailUrl = postThumbnailUrl;
        message = postMessage;
        width = postWidth;
        height = postHeight;
        count = postItemCount;
        ownerMid = postOwnerMid;
        verification = postVerification;
        createdAt = postCreatedAt;
        likeCount = postLikeCount;
        commentCount = postCommentCount;
        postCount = postPostCount;
        shareText = postShareText;
        sharedCount = postSharedCount;
    }

    public static boolean isGroupOrNote(BoardType boardtype)
    {
        // True for group boards and notes only; null and the other kinds give false.
        return BoardType.GROUPBOARD_TYPE == boardtype || BoardType.NOTE_TYPE == boardtype;
    }

    public static boolean isGroupBoard(BoardType boardtype)
    {
        return boardtype == BoardType.GROUPBOARD_TYPE;
    }

    public final boolean isVerified()
    {
        // Only the exact string "V" counts as verified; null, other values and different letter
        // case give false.
        return verification != null ? verification.equals("V") : false;
    }
}
