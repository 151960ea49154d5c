/*
 * Manages image attachments on the write screen. accept takes image-typed models, starts their
 * upload through the activity and appends them to the adapter, while bind inflates the photo list
 * and wires the camera and done buttons. Tapping a thumbnail opens that image in the detail
 * screen. apply copies the adapter's images, in adapter order, into the post's photo list,
 * matching each one by reference against a media list the caller passes in.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import jp.quatenex.line.androig.R;
import jp.quatenex.linecafe.android.activity.post.PostDetailImageEndActivity;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.PostContents;

/**
 * 이미지 첨부를 담당하는 팬
 */
final class PhotoTab extends ScrollableAttachmentContent implements
		View.OnClickListener, OnAttachmentClickListener
{
	/** 이 패널이 직접 처리하는 객체 */
	@Override
	public final boolean accept(Object v)
	{
		// Only image-typed attachment models are consumed here; any other object returns false so
		// that another content can take it.
		if (v instanceof MediaAttachmentModel)
		{
			MediaAttachmentModel model = (MediaAttachmentModel) v;
			if (model.media.type == MediaType2.IMAGE)
			{
				try
				{
					activity.uploadMedia(model);
				}
				catch (Exception e)
				{
					// If the upload cannot start, the model is still reported as handled (true)
					// but is never added to the adapter, so no thumbnail appears for it.
					WriteBaseActivity.log.error(e);
					activity.showDialog(4020);
					return true;
				}
				adapter.addAttachment(model); 
				// Scrolling to the end after adding keeps the newest image in view.
				scrollView.setSelectionToBottom();
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void bind(WriteBaseActivity activity,
			HeavyImageLoader imageLoader)
	{
		// super.bind runs first and the view is inflated next; setup needs the inflated scroll
		// view, so it comes last.
		super.bind(activity, imageLoader);
		this.view = activity.getLayoutInflater().inflate(R.layout.write_photo_list_view, null);
		this.view.findViewById(R.id.camera_button).setOnClickListener(this);
		this.view.findViewById(R.id.done_button).setOnClickListener(this);
		
		this.containerView = this.view.findViewById(R.id.photo_layout);
		// The container view is shown only while the tab holds no items.
		ViewUtils.setVisibility(this.containerView, this.getItemCount() == 0 ? View.VISIBLE : View.GONE);
		this.setup(activity, (OrderableHorizontalScrollView) view.findViewById(R.id.local_photo_list_view), ViewMode.PHOTO, imageLoader);
	}

	@Override
	public final void onClick(View v)
	{
		// This add-more check gates both buttons, so when it fails even the done button does
		// nothing.
		if (activity.canAddMore() == false)
		{
			return;
		}
		switch (v.getId())
		{
			case R.id.camera_button:
				this.activity.openCamera();
				break;
			case R.id.done_button:
				this.activity.prepareSubmit(true);
				break;
			default:
				break;
		}
	}

	@Override
	public final void onAttachmentClick(int index)
	{
		MediaAttachmentModel model = this.adapter.getAttachment(index);
		if (model == null || model.media == null)
		{
			return;
		}
		PostDetailImageEndActivity.start(activity, PostDetailImageEndActivity.createIntent(activity, model.media));
	}

	@Override
	public final void apply(Object destination, Object... data)
	{
		int size = this.getItemCount();
		// Nothing is written when the tab is empty or no data was given; otherwise contents.photos
		// is replaced, even if no attachment matches.
		if (size == 0 || ArrayUtils.isEmpty(data))
		{
			return;
		}
		if (destination instanceof PostContents && (data[0] instanceof ArrayList))
		{
			@SuppressWarnings("unchecked")
			ArrayList<MediaModel> medias = (ArrayList<MediaModel>) data[0];
			PostContents contents = (PostContents) destination;
			contents.photos = new ArrayList<ObsMedia>(size);
			MediaAttachmentModel item;
			for (int i = 0; i < size; i++)
			{
				item = this.adapter.getAttachment(i);
				for (MediaModel media : medias)
				{
					// Matching is by identity, not equals. For example, with two attachments and
					// data[0] holding only the first one's MediaModel object, contents.photos ends
					// up with one entry.
					if (media == item.media)
					{
						if (media.type == MediaType2.IMAGE)
						{
							ObsMedia obsMedia = new ObsMedia();
							obsMedia.objectId = media.objectId;
							obsMedia.type = MediaType.PHOTO;
							obsMedia.width = media.width;
							obsMedia.height = media.height;
							contents.photos.add(obsMedia);
							// Only newly added items are queued for upload, and the cast requires
							// the activity to be a PostWriteActivity at this point.
							if (item.isNew)
							{
								((PostWriteActivity) activity).addUploadItem(media.objectId, item.source, media.fileSize, media.orientation);
							}
						}
						// Stopping at the first identical media means each attachment adds at most
						// one entry.
						break;
					}
				}
			}
		}
	}

}
