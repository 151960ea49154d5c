/*
 * Click handler attached to each TextMetaSpan. It forwards the clicked entry's link and user, with
 * the post and listener it was built with, to PostLinkHandler.handleLink, and returns true for
 * every click.
 */
package unnamed;

import android.view.View;

import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.view.TextMetaClickListener;

final class TextMetaClickHandler implements TextMetaClickListener {
    private final Post post;
    private final PostLinkListener listener;

    public TextMetaClickHandler(Post post, PostLinkListener listener) {
        this.post = post;
        this.listener = listener;
    }


    @Override
    public final boolean onTextMetaClick(View view, TextMetaData textMetaData) {
        PostLinkHandler.handleLink(view, this.post, textMetaData.link, textMetaData.user, this.listener);
        return true;
    }
}
