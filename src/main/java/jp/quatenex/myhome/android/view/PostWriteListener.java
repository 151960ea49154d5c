package jp.quatenex.myhome.android.view;

import jp.quatenex.myhome.android.model2.Post;

/**
 * Told when the user has finished writing a post from the write menu; post is the new post, or
 * null when the server did not return it.
 */
public interface PostWriteListener {
    void onPostWritten(Post post);
}
