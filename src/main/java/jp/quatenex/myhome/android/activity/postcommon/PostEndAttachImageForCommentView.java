/*
 * Shows an attached comment image in three states: a loading spinner, the loaded bitmap, or hidden
 * after clear. Child views are inflated on the first showLoading or showImage. The registered
 * AttachmentCallback is told when an image is shown, cleared or tapped, and tapping the retry view
 * clears the attachment.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;

public class PostEndAttachImageForCommentView extends RelativeLayout implements View.OnClickListener {
	/**
	 * Guards inflateViews so the layout is inflated once; until then the child view fields are
	 * null.
	 */
	private boolean inflated = false;

	private ProgressBar progressBar;

	private ImageView imageView;

	private View retryView;

	private MediaAttachmentModel attachment;

	private AttachmentCallback listener;

	public PostEndAttachImageForCommentView(Context context) {
		this(context, null);
	}

	public PostEndAttachImageForCommentView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PostEndAttachImageForCommentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void inflateViews() {
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903454, this);
			setBackgroundColor(getContext().getResources().getColor(2131624100));

			progressBar = (ProgressBar) findViewById(R.id.image_loading_indicator);

			imageView = (ImageView) findViewById(R.id.comment_attach_image);
			imageView.setOnClickListener(this);

			retryView = findViewById(R.id.retry_view);
			retryView.setOnClickListener(this);
		}
	}

	public void setAttachImageForCommentListener(AttachmentCallback listener) {
		this.listener = listener;
	}

	public final void showLoading() {
		inflateViews();
		imageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		setVisibility(View.VISIBLE);
	}

	public final void showImage(MediaAttachmentModel attachment) {
		inflateViews();
		this.attachment = attachment;
		progressBar.setVisibility(View.GONE);
		// The attachment must be non-null, because its bitmap is read directly.
		imageView.setImageBitmap(attachment.bitmap);
		imageView.setVisibility(View.VISIBLE);
		setVisibility(View.VISIBLE);
		if (listener != null) {
			listener.onFinish();
		}
	}

	public final void clear() {
		// The inflated check keeps clear from touching imageView when clear runs before any show;
		// onClear is notified either way.
		if (attachment != null && inflated) {
			imageView.setImageDrawable(null);
		}
		attachment = null;
		setVisibility(View.GONE);
		if (listener != null) {
			listener.onClear();
		}
	}

	public final MediaAttachmentModel getAttachment() {
		return attachment;
	}

	@Override
	public void onClick(View v) {
		if (v == imageView) {
			if (listener != null) {
				// Passes the current attachment, which is null after clear.
				listener.onAttached(attachment);
			}
		} else if (v == retryView) {
			clear();
		}
	}
}
