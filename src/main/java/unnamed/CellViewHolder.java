/*
 * Holds the image cell and image view of one attachment cell, finding each once in the item view
 * and caching it. Subclasses look up more child views through findView, and bindCell stores the
 * model and cell number here on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.view.dragndrop.ImageCell;

/**
 * 첨부 셀 View의 하위 View를 보관하는 ViewHolder
 */
public class CellViewHolder
{

    private View itemView;
    private ImageCell imageCell;
    private ImageView imageView;
    private int cellNumber;

    public CellViewHolder(View itemView)
    {
        this.itemView = itemView;
        this.imageCell = getImageCell();
        this.imageView = getImageView();
    }

    /**
     * Searches only inside this holder's item view; subclasses use it for their own lazy lookups.
     */
    protected final View findView(int id)
    {
        View iv = itemView.findViewById(id);
        return iv;
    }

    /**
     * Tags the inner image view; bindCell also tags the image cell with the same model.
     */
    public final void setModel(MediaAttachmentModel model)
    {
        this.imageView.setTag(model);
    }

    public final ImageCell getImageCell()
    {
        if (imageCell == null)
        {
            imageCell = (ImageCell) itemView.findViewById(R.id.media_attachment_image_cell);
        }
        return imageCell;
    }

    public final ImageView getImageView()
    {
        if (imageView == null)
        {
            imageView = (ImageView) itemView.findViewById(R.id.media_attachment_cell_image);
        }
        return imageView;
    }

    public final void setCellNumber(int cellnumber)
    {
        this.cellNumber = cellnumber;
    }
}
