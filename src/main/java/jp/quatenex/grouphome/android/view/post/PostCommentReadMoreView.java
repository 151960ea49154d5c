/*
 * Read-more row for comments: a tap swaps its label container for a loading container and asks the
 * PostRefreshCallback to refresh. Calling setExpanded(false) brings the label back with its text
 * reset.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

import unnamed.ViewUtils;

public class PostCommentReadMoreView extends FrameLayout implements View.OnClickListener {
	
	LinearLayout collapsedContainer;
	LinearLayout expandedContainer;
	TextView loadMoreLabel;
	
	PostRefreshCallback listener;

	public PostCommentReadMoreView(Context context) {
		super(context);
		
		inflate(context, R.layout.post_comment_read_more_view, this);
		collapsedContainer = (LinearLayout) ViewUtils.findView(this, R.id.readMoreContainerView);
		expandedContainer = (LinearLayout) ViewUtils.findView(this, R.id.loadingContainer);
		loadMoreLabel = (TextView) ViewUtils.findView(this, R.id.readMoreLabel);
		
		setOnClickListener(this);
	}
	
	public void setOnCommentReadMoreListener(PostRefreshCallback listener) {
		this.listener = listener;
	}

	public final void setExpanded(boolean expanded) {
		if (expanded) {
			collapsedContainer.setVisibility(View.GONE);
			expandedContainer.setVisibility(View.VISIBLE);
		} else {
			expandedContainer.setVisibility(View.GONE);
			collapsedContainer.setVisibility(View.VISIBLE);
			// The label text is reset each time the row collapses, so a change made to it while
			// expanded does not carry over.
			loadMoreLabel.setText(R.string.post_more_comments);
		}
	}

	@Override
	public void onClick(View v) {
		// The row switches to loading before the callback, so that state is already in place when
		// onRefresh is called; a listener must be set first, because it is called without a null
		// check.
		setExpanded(true);
		listener.onRefresh();
	}

}
