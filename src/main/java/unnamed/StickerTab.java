/*
 * Sticker tab of the write screen. A sticker tap from the ESK dialog is checked against the tab's
 * contents, then its bitmap is requested from AccessFacade, and the callback posts a
 * StickerLoadTask to the UI thread that adds the sticker to the adapter. Emoticon and text picks
 * are instead inserted into the editor at the cursor. apply copies every attached sticker, in
 * adapter order, into the post's sticker list. Animated or sound stickers may only stand alone:
 * isPaidSticker and onClickSticker together refuse to mix them with other stickers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.activity.chathistory.messageinput.MessageInputMode;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.StickerBitmapCallback;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.customview.InputEventListener;
import jp.quatenex.line.androig.model.SticonCode;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.PostContents;

/**
 * 스티커 첨부 탭
 */
final class StickerTab extends ScrollableAttachmentContent implements View.OnClickListener, StickerBitmapCallback, InputEventListener
{
	/** 현재 선택 중인 스티커 패키지 ID */ 
	long selectedStickerId = -1;


	/** 이 패널이 직접 처리하는 객체 */
	@Override
	public final boolean accept(Object v)
	{
		if (v instanceof StickerInfo)
		{
			// The request is asynchronous, so true only means the load was started; the sticker
			// appears later through onStickerBitmapLoaded.
			AccessFacade.getInstance().loadStickerBitmap((StickerInfo) v, this);
			return true;
		}
		return false;
	}
	
	@Override
	public final void bind(WriteBaseActivity activity, HeavyImageLoader imageLoader)
	{
		super.bind(activity, imageLoader);
		this.view = activity.getLayoutInflater().inflate(R.layout.write_sticker_list_view, null);
		this.view.findViewById(R.id.sticker_button).setOnClickListener(this);
		this.view.findViewById(R.id.emoticon_button).setOnClickListener(this);
		
		this.containerView = view.findViewById(R.id.photo_layout);
		ViewUtils.setVisibility(this.containerView, this.getItemCount() == 0 ? View.VISIBLE : View.GONE);
		this.setup(activity, (OrderableHorizontalScrollView) view.findViewById(R.id.local_photo_list_view), ViewMode.STICKER, imageLoader);
	}
	
	@Override
	public final void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.sticker_button:
				// The sticker button is gated by the add-more check and by the lone-animated rule;
				// the emoticon button below has neither check.
				if (activity.canAddMore())
				{
					if (this.isPaidSticker() == true)
					{
						this.activity.showDialog(1015);
					}
					else
					{
						this.showPanel(activity, MessageInputMode.STICKER);
					}
				}
				break;
			case R.id.emoticon_button:
				this.showPanel(activity, MessageInputMode.EMOTICON);
				break;
			default:
				break;
		}
	}

	@Override
	public final void onSticonSelected(SticonCode code)
	{
		this.activity.hideEskDialog();
		EditText edit = this.activity.getEditText();
		edit.clearComposingText();
		// Composing text is cleared first, then the code goes in at the selection start and the
		// editor is shown again.
		int pos = edit.getSelectionStart();
		edit.getEditableText().insert(pos, code.toText());
		this.activity.showEditor();
	}

	@Override
	public final void onClickSticker(StickerInfo stickerInfo)
	{
		if (this.activity.canAddMore())
		{
			// Example cases. If the tab holds one animated sticker and a static one is tapped, the
			// second check hits isPaidSticker and shows dialog 1015. If it holds one static
			// sticker and an animated one is tapped, the first check sees a count of 1 and
			// refuses. If it holds two static stickers and a static one is tapped, isPaidSticker
			// is false (the count is not 1) and the load goes ahead.
			if (stickerInfo.getType().isAnimation() == true || stickerInfo.getType().isSound() == true)
			{
				if (this.getItemCount() > 0)
				{
					this.activity.showDialog(1015);
					return;
				}
			}
			if (stickerInfo.getType().isAnimation() == false && stickerInfo.getType().isSound() == false)
			{
				if (this.isPaidSticker() == true)
				{
					this.activity.showDialog(1015);
					return;
				}
			}
			this.activity.hideEskDialog();
			AccessFacade.getInstance().loadStickerBitmap(stickerInfo, this);
			// Remembering the package lets showPanel reopen the sticker list at that same package.
			this.selectedStickerId = stickerInfo.getPackageId();
		}
	}

	@Override
	public final void onTextSelected(String text)
	{
		this.activity.hideEskDialog();
		EditText edit = this.activity.getEditText();
		edit.clearComposingText();
		int pos = edit.getSelectionStart();
		edit.getEditableText().insert(pos, text);
		this.activity.showEditor();
	}

	@Override
	public final void onAction()
	{
		this.activity.hideEskDialog();
	}
	
	/** 다른 스레드로 동작하는 스티커 Bitmap 로딩이 끝나면 스티커 Adapter에 스티커를 추가해준다. */
	@Override
	public final void onStickerBitmapLoaded(StickerInfo stickerInfo,
			Bitmap bitmap)
	{
		// A null bitmap is still posted, so StickerLoadTask can show the failure toast; once
		// activity is null, nothing happens.
		if (activity != null)
		{
			StickerLoadTask runable = new StickerLoadTask(this);
			runable.info = stickerInfo;
			runable.bitmap = bitmap;
			activity.runOnUiThread(runable);
		}
	}

	public final void showPanel(final WriteBaseActivity activity, final MessageInputMode infoSrcType)
	{
		// showPanel also sets the activity that the callbacks use; with any mode other than
		// sticker or emoticon, the dialog is only created or fetched.
		this.activity = activity;
		ESKDialogView eskDialog = activity.getOrCreateEskDialog(this);
		if (infoSrcType == MessageInputMode.STICKER)
		{
			eskDialog.showStickerPackage(this.selectedStickerId);
		}
		else if (infoSrcType == MessageInputMode.EMOTICON)
		{
			eskDialog.showEmoticonPackage(-1L);
		}
	}


	@Override
	public final void apply(Object destination, Object... data)
	{
		// Unlike the photo and video tabs, no data argument is needed: every attachment is copied
		// straight from the adapter, and size is re-read from adapter.getCount for the list
		// capacity.
		int size = this.getItemCount();
		if (size == 0)
		{
			return;
		}
		if (destination instanceof PostContents)
		{
			PostContents contents = (PostContents) destination;
			size = this.adapter.getCount();
			contents.stickers = new ArrayList<StickerInfo2>(size);
			for (MediaAttachmentModel model : this.adapter.getAttachments())
			{
				MediaModel media = model.media;
				StickerInfo info = new StickerInfo();
				info.setPackageId(media.packageId);
				info.setTimestamp(media.timestamp);
				info.setStickerId(media.stickerId);
				info.setType(media.stickerType);
				contents.stickers.add(new StickerInfo2(info));
			}
		}
	}
	
	private boolean isPaidSticker()
	{
		// True only when exactly one sticker is held and its type is animated or sound; zero or
		// several stickers give false.
		if (this.getItemCount() == 1)
		{
			MediaAttachmentModel model = this.adapter.getAttachment(0);
			if (model.media.stickerType.isAnimation() == true || model.media.stickerType.isSound() == true)
			{
				return true;
			}
			return false;
		}
		return false;
	}
}
