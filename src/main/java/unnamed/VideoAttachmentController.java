/*
 * Binds video cells by showing the attachment's bitmap in the cell's image view and setting an
 * accessibility edit description; the only sizing is the layout's own plus bindCell's margins.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;

/**
 * 동영상타입 부분적으로 처리
 */
public final class VideoAttachmentController extends MediaAttachmentController
{
    public VideoAttachmentController(Context context, OrderableHorizontalScrollView scrollView, HeavyImageLoader owner)
    {
        super(context, scrollView, owner);
    }

    @Override
    protected final View createView()
    {
        // The video layout is paired with the base CellViewHolder, whose getters look up the image
        // cell and image view ids in it.
        final View container = View.inflate(context, R.layout.media_video_attachment_cell, null);
        CellViewHolder viewHolder = new CellViewHolder(container);
        container.setTag(viewHolder);
        return container;
    }

    @Override
    protected final void bindView(final int position, final int total, MediaAttachmentModel attachment, final View view)
    {
        CellViewHolder viewHolder = (CellViewHolder) view.getTag();
        this.bindCell(position, total, viewHolder);

        ImageView videoThumb = viewHolder.getImageCell().getImageView();
        videoThumb.setImageBitmap(attachment.bitmap);
        viewHolder.getImageCell().setContentDescription(context.getString(R.string.talkback_video_edit_description));
    }
}
