/*
 * Adds the child views of a link cell to the base holder: thumbnail container and image, detail
 * layout, title, description, URL text and loading view. Each getter searches the item view
 * through findView on its first call and returns the cached view afterwards, so repeated binds
 * avoid repeated searches.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 링크 첨부 셀의 ViewHolder
 */
public class LinkCellViewHolder extends CellViewHolder
{
    private View container;
    private ImageView thumbnail;
    private LinearLayout detailLayout;
    private TextView titleText;
    private TextView descriptionText;
    private TextView urlText;
    private View loadingView;

    /**
     * Unlike the parent's two views, none of the link views is looked up here; the first getter
     * call does it.
     */
    public LinkCellViewHolder(View container)
    {
        super(container);
    }

    public final View getContainer()
    {
        if (container == null)
        {
            // This is the thumbnail area, which LinkAttachmentController hides when there is no
            // thumbnail URL and tags with the attachment.
            container = findView(R.id.link_thumbnail_container);
        }
        return container;
    }

    public final ImageView getThumbnail()
    {
        if (thumbnail == null)
        {
            thumbnail = (ImageView) findView(R.id.link_thumbnail_image);
        }
        return thumbnail;
    }

    public final LinearLayout getDetailLayout()
    {
        if (detailLayout == null)
        {
            detailLayout = (LinearLayout) findView(R.id.media_attachment_cell_link_detail_layout);
        }
        return detailLayout;
    }

    public final TextView getTitleText()
    {
        if (titleText == null)
        {
            titleText = (TextView) findView(R.id.link_content_title);
        }
        return titleText;
    }

    public final TextView getDescriptionText()
    {
        if (descriptionText == null)
        {
            descriptionText = (TextView) findView(R.id.link_content_description);
        }
        return descriptionText;
    }

    public final TextView getUrlText()
    {
        if (urlText == null)
        {
            urlText = (TextView) findView(R.id.link_content_url);
        }
        return urlText;
    }

    public final View getLoadingView()
    {
        if (loadingView == null)
        {
            loadingView = findView(R.id.media_attachment_loading_layout);
        }
        return loadingView;
    }
}
