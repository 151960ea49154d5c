/*
 * Manages a single link attachment. Accepting a link adds it to the adapter and starts an
 * asynchronous preview load, whose task is stored on the model. LinkCallback then fills in the
 * loaded LinkModel or removes the attachment, and in both cases clears the task and notifies this
 * object. apply waits for that task before copying the link's URL, title, description, display
 * name and image into a PostImage, and clear cancels any pending tasks.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linecafe.android.api.model.post.LinkModel;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;
import jp.quatenex.myhome.android.model.TextModel;
import jp.quatenex.myhome.android.model.ThumbnailModel;
import jp.quatenex.myhome.android.model.UrlModel;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.PostImage;

import lombok.SneakyThrows;

final class LinkContent extends ScrollableAttachmentContent implements View.OnClickListener, OnAttachmentClickListener
{
	@Override
	public final boolean accept(Object attachment)
	{
		 if (attachment instanceof MediaAttachmentModel)
		{
			MediaAttachmentModel mam = (MediaAttachmentModel) attachment;
			if (mam.isLink())
			{
				// When another link is not allowed, canAddMore has already shown a dialog and the
				// attachment is still reported as handled.
				if(!canAddMore())
				{
					return true;
				}
				adapter.addAttachment(mam);
				activity.linkPreviewDisabled = true;
				scrollView.setSelectionToBottom();
				
				LinkCallback callback = new LinkCallback(this);
				callback.model = mam;
				// The task is stored on the model before it runs so that clear can cancel it and
				// apply can wait on it.
				ApiTaskLoader task = new ApiTaskLoader(activity, new LinkPreviewLoader(mam.link.originalUrl, callback));
				mam.setTask(task);
				task.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
				return true;
			}
		}
		return false;
	}
	
	// AttachmentContent

	@Override
	public final void clear()
	{
		if (adapter != null)
		{
			try
			{
				for (MediaAttachmentModel mam : adapter.getAttachments())
				{
					AsyncTask<Void, Void, Boolean> task = mam.getTask();
					if (task != null)
					{
						try
						{
							// Cancels with interruption; any exception from a task or from reading
							// the attachments is ignored so that super.clear still runs.
							task.cancel(true);
						}
						catch(Exception e)
						{
						}
					}
				}
			}
			catch (Exception e)
			{
			}
		}
		super.clear();
	}
	
     @Override
     public final int getVisibleCount()
     {
          return 0;
     }
     
	@Override
	public final void bind(WriteBaseActivity activity, HeavyImageLoader listener)
	{
		super.bind(activity, listener);
		
		// view must exist before setup, which looks up the drag layer inside it.
		view = activity.getLayoutInflater().inflate(2130903459, null);
		view.findViewById(R.id.addLinkAttachmentBtn).setOnClickListener(this);
		containerView = view.findViewById(R.id.emptyLayout);
		ViewUtils.setVisibility(containerView, getItemCount() == 0 ? View.VISIBLE : View.GONE);
		
		OrderableHorizontalScrollView scrollView = (OrderableHorizontalScrollView) view.findViewById(R.id.scrollableImageLayout);
		setup(activity, scrollView, ViewMode.LINK, listener);
	}

	// OnClickListener
	
	@Override
     public final void onClick(View v)
     {
		switch (v.getId())
		{
			case R.id.addLinkAttachmentBtn:
			{
				if(canAddMore())
				{
					// Shows the dialog with id 1010 only if canAddMore allows it; otherwise
					// canAddMore has shown its own refusal dialog.
					activity.showDialog(1010);
				}
				break;
			}
		}
     }
     
	// OnAttachmentClickListener
	
     @Override
	public final void onAttachmentClick(int position)
     {
		MediaAttachmentModel model = adapter.getAttachment(position);
		if (model != null && model.link != null)
		{
			String url = model.link.getUrl();
			try
			{
				// Opens the link URL in an external app; failures such as no app handling the URI
				// are ignored.
				activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
				PassLockManager.getInstance().onExternalActivityStarted();
			}
			catch (Exception e)
			{
			}
		}
     }
     
	@Override
	public final void addItem(Object attachment)
	{
		// There is nothing to remove when empty; super.addItem removes the given attachment from
		// the adapter.
		if (getItemCount() == 0)
		{
			return;
		}
		super.addItem(attachment);
		
		// When the last link goes away, link previews are re-enabled and the removed URL is added
		// to activity.ignoredLinks.
		if (getItemCount() == 0)
		{
			MediaAttachmentModel model = (MediaAttachmentModel) attachment;
			activity.linkPreviewDisabled = false;
			activity.ignoredLinks.add(model.link.originalUrl);
		}
	}

	@Override
	public final boolean acceptOther(Object attachment)
	{
		if (attachment instanceof MediaAttachmentModel && ((MediaAttachmentModel) attachment).isLink())
		{
			if (adapter != null)
			{
				adapter.refreshViews();
				return true;
			}
		}
		return false;
	}
	
	@Override
	@SneakyThrows
	public final void apply(Object appContents, Object... args)
	{
		 // Only an exact PostImage instance is filled, because subclasses fail the getClass check.
		 if (getItemCount() == 0 || appContents.getClass() != PostImage.class)
		{
			return;
		}
		PostImage post = (PostImage) appContents;

		MediaAttachmentModel model = adapter.getAttachment(0);
		// 링크 미리보기 작업이 끝나기를 기다린다. (max 10sec)
		synchronized (this)
		{
			int retry = 0;
			// Waits at most 100 times 100 ms, about 10 seconds, and LinkCallback's notifyAll ends
			// a wait early once the task is cleared.
			for (; model.getTask() != null && retry < 100; retry++)
			{
				try
				{
					wait(100L);
				}
				catch (InterruptedException e)
				{
				}
			}

			if (model.getTask() != null)
			{
				// @SneakyThrows lets this checked Exception, whose message comes from a string
				// resource, leave apply without a throws clause.
				throw new Exception(activity.getString(2131166637));
			}
			// A failed preview removes the link during the wait, so the count is checked again.
			if (getItemCount() == 0)
			{
				return;
			}
		}
		LinkModel lm = model.link;
		
		UrlModel image = new UrlModel();
		image.url = lm.getUrl();
		post.image = image;
		TextModel imageType = new TextModel();
		imageType.text = lm.getTitle();
		post.imageType = imageType;
		TextModel thumbnailType = new TextModel();
		thumbnailType.text = lm.getDescription();
		post.thumbnailType = thumbnailType;
		TextModel displayType = new TextModel();
		displayType.text = LinkModelUtils.getLinkDisplayName(lm);
		post.displayType = displayType;
		// Media and the thumbnail source are set only when the link has a non-empty image URL, and
		// media only if PostValidator accepts it.
		if (StringUtils.isNotEmpty(lm.getImageUrl()))
		{
			ObsMedia media = lm.getMedia();
			if(PostValidator.isValid(media))
			{
				post.media = media;
			}
			ThumbnailModel source = new ThumbnailModel();
			source.url = lm.getImageUrl();
			post.source = source;
		}
	}

	private boolean canAddMore()
	{
		 // Refuses with dialog 4110 when a link already exists and with 4130 when the music panel
		 // has items, so at most one link is held and never alongside music.
		 if(0 < getItemCount())
		{
			activity.showDialog(4110);
			return false;
		}
		else if(activity.getCountByType(MusicPanel.class) > 0)
		{
			activity.showDialog(4130);
			return false;
		}
		return true;
	}
}
