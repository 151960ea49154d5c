/*
 * Runnable posted to the UI thread once a sticker bitmap has loaded; the caller sets info and
 * bitmap before posting it. A null bitmap shows a toast whose message depends on connectivity.
 * Otherwise a new sticker model, built from info and the bitmap's size, is added to the owner's
 * adapter and scrolled into view.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

final class StickerLoadTask implements Runnable
{
	StickerInfo info;
	Bitmap bitmap;
	final StickerTab owner;

	StickerLoadTask(StickerTab aOwner)
	{
		owner = aOwner;
	}

	@Override
	public final void run()
	{
		if (bitmap == null)
		{
			WriteBaseActivity.log.log("[StickerLoadRun] bitmap is null.");
			owner.activity.showToast(ConnectivityUtils.isConnected(AppHolder
					.getApplication()) ? jp.quatenex.line.androig.R.string.error_reason_maybe_not_network : jp.quatenex.line.androig.R.string.error_reason_maybe_network);
		}
		else
		{
			MediaAttachmentModel model = new MediaAttachmentModel();
			model.bitmap = bitmap;
			// Fields are written straight into model.media, so this depends on a new
			// MediaAttachmentModel already holding a MediaModel.
			model.media.type = MediaType2.STICKER;
			model.media.stickerId = info.getStickerId();
			model.media.packageId = info.getPackageId();
			model.media.stickerType = info.getType();
			model.media.timestamp = info.getTimestamp();
			model.media.width = bitmap.getWidth();
			model.media.height = bitmap.getHeight();
			model.isNew = true;
			model.media.isSticker = true;
			owner.adapter.addAttachment(model);
			owner.scrollView.setSelectionToBottom();
		}
	}
}
