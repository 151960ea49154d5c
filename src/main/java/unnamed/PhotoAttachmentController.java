/*
 * Binds photo cells. The image is scaled to a fixed 85.33dp height, keeping its aspect ratio, and
 * then narrowed to fit the screen width less 29.04dp. The cell's sizes are set to the resulting
 * width plus 10.66dp.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;

/**
 * 사진타입 부분적으로 처리
 */
public final class PhotoAttachmentController extends MediaAttachmentController
{
    public PhotoAttachmentController(Context context, OrderableHorizontalScrollView scrollView, HeavyImageLoader owner)
    {
        super(context, scrollView, owner);
    }

    @Override
    protected final View createView()
    {
        final View container = View.inflate(context, R.layout.media_attachment_cell, null);
        CellViewHolder viewHolder = new CellViewHolder(container);
        container.setTag(viewHolder);
        return container;
    }

    @Override
    protected final void bindView(final int position, final int total, MediaAttachmentModel attachment, final View view)
    {
        CellViewHolder viewHolder = (CellViewHolder) view.getTag();
        this.bindCell(position, total, viewHolder);

        int modamargin = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.66F, displayMetrics);

        int origWidth = attachment.mediaInfo.width;
        int origHeight = attachment.mediaInfo.height;
        // 크기값이 들어오지 않는 경우, bitmap의 실제 크기값을 사용
        if (origWidth == -1 && origHeight == -1 && attachment.bitmap != null)
        {
            // The bitmap's own size is used only when both metadata sizes are -1 and a bitmap is
            // present.
            origWidth = attachment.bitmap.getWidth();
            origHeight = attachment.bitmap.getHeight();
        }

        // resize photo: height restriction
        final int targetHeight = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 85.33F, displayMetrics);
        if (targetHeight > 0 && origHeight > targetHeight)
        {
            // Taller images shrink to targetHeight, with the width scaled alike: at density 2
            // targetHeight is 170px, so 1000x500 becomes 340x170.
            double ratio = origWidth / ((double) origHeight / targetHeight); // (double)연산
            origWidth = (int) ratio;
            origHeight = targetHeight;
        }

        // resize photo: broad photo height
        if (targetHeight > 0 && origHeight < targetHeight)
        {
            // Shorter images grow to targetHeight the same way: 100x50 becomes 340x170 at density
            // 2. After these two steps the height always equals a positive targetHeight.
            double ratio = (targetHeight / (double) origHeight) * origWidth;
            origWidth = (int) ratio;
            origHeight = targetHeight;
        }

        // resize photo: width restriction
        final int targetWidth = displayMetrics.widthPixels
                - (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 29.04F, displayMetrics);
        // The width is then capped and the height cut by the same ratio. On a 1080px screen at
        // density 2 the cap is 1080 minus 58, which is 1022px, so 4000x500 first becomes 1360x170
        // and ends as 1022x127.
        if (origWidth >= targetWidth && targetWidth > 0 && origWidth > targetWidth)
        {
            double ratio = origWidth / (double) targetWidth;
            origWidth = targetWidth;
            origHeight = (int) (origHeight / ratio);
        }

        final RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) viewHolder
                .getImageCell().getImageView().getLayoutParams();

        llp.width = origWidth;
        llp.height = origHeight;
        viewHolder.getImageCell().getImageView().setScaleType(ImageView.ScaleType.FIT_XY);

        viewHolder.getImageCell().getImageView().setLayoutParams(llp);
        viewHolder.getImageCell().getImageView()
                .setImageBitmap(attachment.bitmap);
        // Both cell sizes add the 10.66dp margin to the image width and get the same value.
        viewHolder.getImageCell().setOriginalSize(origWidth + modamargin);
        viewHolder.getImageCell().setEnteringSize(origWidth + modamargin);
        viewHolder.getImageCell().setContentDescription(context.getResources().getString(R.string.talkback_photo_description));

    }
}
