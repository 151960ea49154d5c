/*
 * Manages video attachments. accept starts the upload of video-typed models and appends them to
 * the adapter. bind wires the gallery and done buttons, plus the snap camera button where it is
 * supported. Tapping a thumbnail plays a new local video or copies the stored object info of an
 * existing one. apply writes the adapter's videos, matched by reference against a media list the
 * caller passes in, into the post's video list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import jp.quatenex.line.androig.R;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.PostContents;

final class VideoTab extends
		ScrollableAttachmentContent implements View.OnClickListener,
		OnAttachmentClickListener
{
	/** 이 패널이 직접 처리하는 객체 */
	@Override
	public final boolean accept(Object v)
	{
		if (v instanceof MediaAttachmentModel)
		{
			MediaAttachmentModel model = (MediaAttachmentModel) v;
			if (MediaType2.isVideoType(model.media.type))
			{
				try
				{
					// As in the photo tab, a failed upload start still returns true but leaves the
					// adapter untouched, so the model is dropped.
					activity.uploadMedia(model);
				}
				catch (Exception e)
				{
					WriteBaseActivity.log.log(e);
					activity.showDialog(4020);
					return true;
				}
				this.adapter.addAttachment(model);
				this.scrollView.setSelectionToBottom();
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void bind(WriteBaseActivity activity, HeavyImageLoader imageLoader)
	{
		super.bind(activity, imageLoader);
		this.view = activity.getLayoutInflater().inflate(R.layout.write_video_list_view, null);
		this.view.findViewById(R.id.camera_button).setOnClickListener(this);
		this.view.findViewById(R.id.done_button).setOnClickListener(this);
		this.containerView = this.view.findViewById(R.id.photo_layout);
		ViewUtils.setVisibility(this.containerView, this.getItemCount() == 0 ? View.VISIBLE : View.GONE);
		// The snap camera button gets a listener only where SnapMovieHelper reports camera
		// support; elsewhere it is hidden, so its onClick case is not reached.
		if (SnapMovieHelper.isCameraSupported())
		{
			this.view.findViewById(R.id.snap_camera_button).setOnClickListener(this);

		}
		else
		{
			ViewUtils.setVisibility(this.view.findViewById(R.id.snap_camera_button), View.GONE);
		}
		this.setup(activity, (OrderableHorizontalScrollView) view.findViewById(R.id.local_photo_list_view), ViewMode.VIDEO, imageLoader);
	}
	
	@Override
	public final void onClick(View v)
	{
		if (activity.canAddMore() == false)
		{
			return;
		}
		switch (v.getId())
		{
			// Here camera_button opens the gallery, and done passes false to prepareSubmit where
			// the photo tab passes true.
			case R.id.camera_button:
				this.activity.openGallery();
				break;
			case R.id.snap_camera_button:
				this.activity.openSnapMovie();
				break;
			case R.id.done_button:
				this.activity.prepareSubmit(false);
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
		try
		{
			// New items play from their local source. Existing items only have their obs copy info
			// copied, and only when its objectId is non-empty. Any exception is logged and
			// swallowed, so the tap has no further effect.
			if (model.isNew == true)
			{
				MyHomeHelper.getInstance();
				VideoViewer.open(activity, model.source);
			}
			else
			{
				if (model.media.obsCopyInfo != null 
						&& StringUtils.isNotEmpty(model.media.obsCopyInfo.objectId) == true)
				{
					CafeSessionStore.copyObsInfo(activity, model.media.obsCopyInfo);
				}
			}
		}
		catch (Exception e)
		{
			WriteBaseActivity.log.log(e);
		}
	}

	@Override
	public final void apply(Object destination, Object... data)
	{
		int size = this.getItemCount();
		// The method returns early when the tab is empty or no data was given; otherwise
		// contents.videos is replaced, even if it ends up as an empty list.
		if (size == 0 || ArrayUtils.isEmpty(data))
		{
			return;
		}
		if (destination instanceof PostContents && (data[0] instanceof ArrayList))
		{
			@SuppressWarnings("unchecked")
			ArrayList<MediaModel> medias = (ArrayList<MediaModel>) data[0];
			PostContents contents = (PostContents) destination;
			contents.videos = new ArrayList<ObsMedia>(size);
			MediaAttachmentModel item;
			for (int i = 0; i < size; i++)
			{
				item = this.adapter.getAttachment(i);
				for (MediaModel media : medias)
				{
					if (media == item.media)
					{
						if (MediaType2.isVideoType(media.type))
						{
							ObsMedia obsMedia = new ObsMedia();
							obsMedia.objectId = media.objectId;
							// SNAPMOVIE maps to SNAP and every other video type to VIDEO; width
							// and height are written as 0, and new items are queued with
							// orientation 0.
							obsMedia.type = (media.type == MediaType2.SNAPMOVIE) ? (MediaType.SNAP) : (MediaType.VIDEO);
							obsMedia.width = 0;
							obsMedia.height = 0;
							contents.videos.add(obsMedia);
							if (item.isNew)
							{
								((PostWriteActivity) activity).addUploadItem(media.objectId, item.source, media.fileSize, 0);
							}
						}
						// Stopping at the first identical media means attachments with no
						// identical entry in data[0] are left out of contents.videos.
						break;
					}
				}
			}
		}
	}
}
