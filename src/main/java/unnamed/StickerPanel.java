/*
 * Attachment panel whose content is a single StickerTab, made visible at construction; it supplies
 * the smile header icon and forwards sticker-typed models to the tab.
 */
package unnamed;

import android.view.ViewGroup;

import jp.quatenex.line.androig.R;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

/**
 * 스티커 첨부를 담당하는 패널
 */
public final class StickerPanel
	extends AttachmentPanel
{
	private final StickerTab stickerTab = new StickerTab();
	
	public StickerPanel(WriteBaseActivity activity, ViewGroup container,
			HeavyImageLoader imageLoader)
	{
		super(activity, container, imageLoader);
		stickerTab.visible = true;
	}
	
	/** 이 팬에서 삽입된 객체를 직접 처리하지 않는 부분은 스티커 탭에서 처리한다.*/
	@Override
	public final boolean removeItem(Object v)
	{
		// Only sticker-typed MediaAttachmentModels are passed to stickerTab.addItem and reported
		// true; anything else returns false.
		if (v instanceof MediaAttachmentModel)
		{
			MediaAttachmentModel model = (MediaAttachmentModel) v;
			if (model.media.type == MediaType2.STICKER) {
				stickerTab.addItem(v);
				return true;
			}
		}
		return false;

	}

	@Override
	protected final ImageItemHolder createHeader()
	{
		ImageItemHolder holder = new ImageItemHolder(this.activity);
		holder.setImageResource(R.drawable.write_btn_icon_smile);
		holder.setRadius(R.dimen.attach_base_height);
		return holder;
	}
	
	@Override
	protected final AttachmentContent getContent()
	{
		return stickerTab;
	}
	
	/** 첨부가 비활성이거나, 선택된 스티커가 없고 첨부 가능한 개수가 남아 있으면 스티커 패널을 연다. */
	@Override
	protected final void onActionClicked()
	{
		// Because && binds before ||, a disabled attachment state opens the panel whatever the
		// count or size; otherwise the tab must be empty and the total below maxTotalSize.
		// showPanel gets a null mode here, so only the dialog is obtained and no package is shown.
		if (this.activity.isAttachmentEnabled() == false
				|| this.stickerTab.getItemCount() == 0 && this.activity.getTotalSize() < this.activity.maxTotalSize)
		{
			this.stickerTab.showPanel(activity, null);
		}
	}
}
