/*
 * Binds sticker cells, sizing each image from its metadata scaled by screen density over 1.5 and
 * then fitting it to the parent height the base controller records. A sticker taller than the
 * parent shrinks to that height, but not below minHeight. Hitting that floor switches the image to
 * a matrix scale and centres the cell and the scroll view horizontally. Before any parent height
 * is known, the density-scaled size is used as it is, and every bind ends by setting the cell's
 * margins to zero.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;
import jp.quatenex.linecafe.android.view.dragndrop.ImageCell;

/**
 * 스티커타입 부분적으로 처리
 */
public final class StickerAttachmentController extends MediaAttachmentController
{
    /**
     * The same scroll view the base class holds, kept here for the layout param changes below.
     */
    private OrderableHorizontalScrollView scrollView2;
    /**
     * Static, so all instances share it; each constructor recomputes it as 66dp through
     * DisplayUtils.dpToPx.
     */
    private static float minHeight;

    public StickerAttachmentController(Context context, OrderableHorizontalScrollView scrollView, HeavyImageLoader owner)
    {
        super(context, scrollView, owner);
        minHeight = DisplayUtils.dpToPx(66f);
        scrollView2 = scrollView;
    }

    @Override
    protected final View createView()
    {
        final View container = View.inflate(context, R.layout.media_sticker_attachment_cell, null);
        CellViewHolder viewHolder = new CellViewHolder(container);
        container.setTag(viewHolder);
        return container;
    }

    @Override
    protected final void bindView(final int position, final int total, MediaAttachmentModel attachment, final View view)
    {
        CellViewHolder viewHolder = (CellViewHolder) view.getTag();
        this.bindCell(position, total, viewHolder);

        // At density 3 the ratio is 2, so a 150x150 sticker becomes 300x300.
        float scaleRatio = DisplayUtils.getDensity() / 1.5F;
        int width = (int) (scaleRatio * attachment.mediaInfo.width);
        int height = (int) (scaleRatio * attachment.mediaInfo.height);

        final ImageView image = viewHolder.getImageCell().getImageView();
        ImageCell cell = viewHolder.getImageCell();

        if (parentHeight > 0)
        {
            // delta is the shrink factor, capped at 1: with parentHeight 200 and height 300 it is
            // about 0.667, which gives 200x200.
            float delta = Math.min(1f, parentHeight / (float) height);
            // Only stickers taller than the parent are shrunk. Smaller ones keep their size and
            // get the same scale type, padding and cell layout rules as a shrunk sticker above
            // minHeight; the scroll view's layout params are left as they are for them.
            if (delta <= 1)
            {
                int scaledWidth = (int) (width * delta);
                int scaledHeight = (int) (height * delta);
                // Here shrinking would fall below minHeight, so the image is drawn at minHeight
                // instead. If minHeight is 198px and a 150px-tall source, scaled to 300, would
                // shrink to 120, the matrix scale is 198/150, or 1.32. The view becomes 198 tall,
                // with its width scaled by 198/300.
                if (delta < 1 && scaledHeight < minHeight)
                {
                    Matrix matrix = new Matrix();
                    // A new Matrix is the identity; only its two scale entries are overwritten,
                    // using the source height from mediaInfo rather than the density-scaled one.
                    float[] vals = new float[9];
                    matrix.getValues(vals);
                    vals[Matrix.MSCALE_X] = vals[Matrix.MSCALE_Y] = minHeight/ attachment.mediaInfo.height;
                    matrix.setValues(vals);
                    image.setScaleType(ImageView.ScaleType.MATRIX);
                    image.setImageMatrix(matrix);
                    scaledWidth = (int) (minHeight / height * width);
                    scaledHeight = (int) minHeight;

                    // adjust padding
                    cell.setPadding(cell.getPaddingLeft(), cell.getPaddingTop(), cell.getPaddingRight(), 0);

                    RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) cell.getLayoutParams();
                    containerParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    containerParams
                            .setMargins(0,
                                        containerParams.topMargin,
                                        0,
                                        containerParams.bottomMargin);
                    cell.setLayoutParams(containerParams);

                    RelativeLayout.LayoutParams svRlp = (RelativeLayout.LayoutParams) scrollView2.getLayoutParams();
                    svRlp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                    svRlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    scrollView2.setLayoutParams(svRlp);
                }
                else
                {
                    // No matrix: the image fills its view, which is sized below.
                    image.setScaleType(ImageView.ScaleType.FIT_XY);

                    // adjust padding
                    cell.setPadding(cell.getPaddingLeft(), cell.getPaddingTop(), cell.getPaddingRight(), DisplayUtils
                            .dpToPx(6.67f));

                    RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) cell.getLayoutParams();
                    containerParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    containerParams
                            .setMargins(DisplayUtils.dpToPx(8f), containerParams.topMargin, DisplayUtils.dpToPx(8f), containerParams.bottomMargin);
                    cell.setLayoutParams(containerParams);

                    // The scroll view is centred only when the sticker was actually shrunk.
                    if (delta < 1)
                    {
                        RelativeLayout.LayoutParams svRlp = (RelativeLayout.LayoutParams) scrollView2.getLayoutParams();
                        svRlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        scrollView2.setLayoutParams(svRlp);
                    }
                }
                // scaledWidth and scaledHeight equal width and height when delta is 1, so only a
                // shrunk sticker changes size here.
                width = scaledWidth;
                height = scaledHeight;
            }
        }

        RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        imageViewParams.width = width;
        imageViewParams.height = height;
        image.setLayoutParams(imageViewParams);
        image.setImageBitmap(attachment.bitmap);

        // Zeroes all four margins on these same layout params, where the branch above may have set
        // 8dp sides and bindCell the first and last margins.
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) cell.getLayoutParams();
        containerParams.leftMargin = 0;
        containerParams.topMargin = 0;
        containerParams.rightMargin = 0;
        containerParams.bottomMargin = 0;
        cell.setLayoutParams(containerParams);

        cell.setContentDescription(context.getString(R.string.talkback_sticker_edit_description));
    }
}
