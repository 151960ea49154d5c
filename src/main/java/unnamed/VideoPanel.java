/*
 * Attachment panel whose content is a single VideoTab, made visible at construction; it supplies
 * the video header icon and routes video-typed models to the tab.
 */
package unnamed;

import android.view.ViewGroup;

import jp.quatenex.line.androig.R;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

public final class VideoPanel extends AttachmentPanel
{
	private final VideoTab videoTab = new VideoTab();
	
	public VideoPanel(WriteBaseActivity activity, ViewGroup container,
			HeavyImageLoader imageLoader)
	{
		super(activity, container, imageLoader);
		videoTab.visible = true;
	}
	
	/** 이 팬에서 삽입된 객체를 직접 처리하지 않는 부분은 비디오 탭에서 처리한다.*/
	@Override
	public final boolean removeItem(Object v)
	{
		if (v instanceof MediaAttachmentModel)
		{
			MediaAttachmentModel model = (MediaAttachmentModel) v;
			// Any model whose type passes isVideoType goes to videoTab.addItem and returns true;
			// all other objects return false.
			if (MediaType2.isVideoType(model.media.type))
			{
				videoTab.addItem(v);
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected final ImageItemHolder createHeader()
	{
		ImageItemHolder holder = new ImageItemHolder(this.activity);
		holder.setImageResource(R.drawable.write_btn_icon_video);
		holder.setRadius(R.dimen.attach_base_height);
		return holder;
	}
	
	@Override
	protected final AttachmentContent getContent()
	{
		return videoTab;
	}
}
