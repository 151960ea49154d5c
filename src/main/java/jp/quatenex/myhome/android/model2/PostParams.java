/*
 * Carries either a loaded post or an error result between Android screens as an Intent extra.
 * createPost and createError set the type together with the post, ids, error code and message; a
 * new instance is UNDEFINED. attachTo and fromIntent use the same extra key, and PostParamsCreator
 * reads the parcel fields in the order writeToParcel writes them. isUnavailable reports whether
 * the error code is one of six codes grouped together.
 */
package jp.quatenex.myhome.android.model2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ResponseCode;

public final class PostParams implements Parcelable {

    public PostParamsType type = PostParamsType.UNDEFINED;

    public Post post;
    public String postId;
    public String homeId;
    public ResponseCode errorType;
    public String message;


    /**
     * Package-private, so instances come from the factory methods or from PostParamsCreator.
     */
    PostParams() {}

    public static PostParams createError(final String postId, final String homeId, final ResponseCode errorType, final String message) {
        final PostParams params = new PostParams();
        params.type = PostParamsType.ERROR;
        params.postId = postId;
        params.homeId = homeId;
        params.errorType = errorType;
        params.message = message;
        return params;
    }

    public static PostParams createPost(final Post post) {
        final PostParams params = new PostParams();
        params.type = PostParamsType.POST;
        // post must be non-null; its ids are copied when the params are created, so later changes
        // to post.postId are not reflected.
        params.postId = post.postId;
        params.homeId = post.homeId;
        params.post = post;
        return params;
    }

    /**
     * A null params leaves the intent unchanged.
     */
    public static void attachTo(final Intent intent, final PostParams params) {
        if (params != null) {
            // This is the same key fromIntent reads, so both must change together.
            intent.putExtra("postParams", params);
        }
    }

    public static PostParams fromIntent(final Intent intent) {
        // Returns null for a null intent or when the extra is missing.
        return intent != null ? (PostParams) intent.getParcelableExtra("postParams") : null;
    }

    public static boolean isUnavailable(PostParams postParams) {
        // postParams itself must be non-null. No error code, or a code outside the six listed,
        // gives false; for example, params from createPost have no errorType, so they are never
        // unavailable.
        if (postParams.errorType != null) {
            switch (postParams.errorType) {
                case DELETED_POST:
                case BLINDED_POST:
                case ACCESS_DENIED_EXCEPTION:
                case BLOCKED_USER:
                case HOME_INACTIVE:
                case NOTFOUND_LINE_USER:
                    return true;
            }
        }
        return false;
    }


    // Parcelable //////////////////////////////////////////////////////////////////////////////////

    public static final Creator<PostParams> CREATOR = new PostParamsCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The post goes through Java serialization, so its transient fields are not carried.
        dest.writeSerializable(type);
        dest.writeSerializable(post);
        dest.writeString(postId);
        dest.writeString(homeId);
        dest.writeSerializable(errorType);
        dest.writeString(message);
    }
}
