/*
 * Clickable placeholder for a blinded post that forwards any tap, together with the post given
 * through setPost, to the detail listener.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model2.Post;

public class PostBlindView extends RelativeLayout implements View.OnClickListener {

	Post post;
	PostDetailListener listener;

	public PostBlindView(Context context) {
		super(context);
		inflate(context, R.layout.post_blind, this);

		setOnClickListener(this);
	}

	//
	// PostDetailListener setter
	//

	public void setOnPostBlindListener(PostDetailListener l) {
		listener = l;
	}

	public final void setPost(Post post) {
		this.post = post;
	}

	@Override
	public void onClick(View v) {
		// A listener must be set before the first tap, because it is called without a null check.
		listener.onDetailAction(v, post);
	}

}
