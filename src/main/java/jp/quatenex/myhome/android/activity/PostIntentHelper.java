package jp.quatenex.myhome.android.activity;

import android.content.Intent;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Reads the post a post screen returned (the "post" extra).
 */
public final class PostIntentHelper {

    public static final String EXTRA_POST = "post";

    private PostIntentHelper() {
    }

    /** The returned post, or null when there is none. */
    public static Post getPost(Intent data) {
        if (data == null) {
            return null;
        }
        Object o = data.getSerializableExtra(EXTRA_POST);
        return o instanceof Post ? (Post) o : null;
    }

    /** An intent carrying the post as a result. */
    public static Intent createResult(Post post) {
        Intent data = new Intent();
        data.putExtra(EXTRA_POST, post);
        return data;
    }
}
