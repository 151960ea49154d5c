/*
 * Handles the outcome of one link preview load for the model it holds.
 */
package unnamed;

import jp.quatenex.linecafe.android.api.model.post.LinkModel;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;

final class LinkCallback implements LinkPreviewCallback
{
	MediaAttachmentModel model;
	final LinkContent owner;
	
	LinkCallback(LinkContent owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onError()
	{
		// On failure the model goes to owner.addItem, which removes it from the adapter.
		owner.addItem(model);
		// Clearing the task and notifying under the owner's monitor wakes LinkContent.apply, which
		// waits on that monitor.
		synchronized (owner)
		{
			model.setTask(null);
			owner.notifyAll();
		}
	}

	@Override
	public final void onLoaded(LinkModel link)
	{
		// The loaded link keeps the URL the user entered.
		link.originalUrl = model.link.originalUrl;
		model.link = link;
		owner.adapter.refreshViews();
		synchronized (owner)
		{
			model.setTask(null);
			owner.notifyAll();
		}
	}
}
