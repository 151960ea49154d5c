/*
 * Fills reusable cells for link attachments in the horizontal attachment strip. createView
 * inflates a cell and stores a LinkViewHolder as its tag, and bindView later reads that tag back,
 * so it must only get views made by createView. A link that is still loading shows only the
 * loading view. Otherwise the text fields, thumbnail and visibilities are derived from which of
 * the thumbnail URL, title and URL are non-empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import jp.quatenex.linecafe.android.api.model.post.LinkModel;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.obs.service.ObsImageRequests;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;

public final class LinkAttachmentAdapter extends LinkAttachmentController
{
    public LinkAttachmentAdapter(Context paramContext, OrderableHorizontalScrollView paramOrderableHorizontalScrollView, HeavyImageLoader paramHeavyImageLoader)
    {
        super(paramContext, paramOrderableHorizontalScrollView, paramHeavyImageLoader);
    }

    @Override
    protected final View createView()
    {
        // The resource id is inflated without a parent, and the holder is attached so bindView can
        // skip view lookups.
        View view = View.inflate(context, 0x7f03008b, null);
        view.setTag(new LinkViewHolder(view));
        return view;
    }

    @Override
    protected final void bindView(int index, int orderableIndex, MediaAttachmentModel model, View view)
    {
        LinkViewHolder viewHolder = (LinkViewHolder)view.getTag();
        bindCell(index, orderableIndex, viewHolder);
        LinkModel model1 = model.link;
        // While loading, the text fields keep whatever an earlier bind left in them; only
        // visibility changes.
        if (model1.loading)
        {
        	viewHolder.getLoadingView().setVisibility(View.VISIBLE);
        	viewHolder.getContainer().setVisibility(View.GONE);
        	viewHolder.getDetailLayout().setVisibility(View.GONE);
        } else
        {
            boolean flag = !TextUtils.isEmpty(model1.getThumbnailUrl());
            boolean flag1 = !TextUtils.isEmpty(model1.getTitle());
            boolean flag2 = !TextUtils.isEmpty(model1.getUrl());
            viewHolder.getDescriptionText().setText(model1.getDescription());
            // The title view shows the derived display name, while the title text shows the raw
            // title.
            viewHolder.getTitleView().setText(LinkModelUtils.getLinkDisplayName(model1));
            viewHolder.getTitleText().setText(model1.getTitle());
            viewHolder.getUrlText().setText(model1.getUrl());
            // The stored bitmap is shown right away; a network load is only requested further
            // down, when a thumbnail URL exists.
            viewHolder.getThumbnail().setImageBitmap(model.bitmap);
            // Tagging the container with the attachment model lets code that receives the
            // container view find the attachment.
            viewHolder.getContainer().setTag(model);
            viewHolder.getLoadingView().setVisibility(View.GONE);
            viewHolder.getDetailLayout().setVisibility(View.VISIBLE);
            int i;
            View view1;
            TextView textview;
            byte byte0;
            TextView textview1;
            byte byte1;
            // 0 and 8 are View.VISIBLE and View.GONE; the thumbnail container is shown only when
            // there is a thumbnail URL.
            if (flag)
                i = 0;
            else
                i = 8;
            view1 = viewHolder.getContainer();
            view1.setVisibility(i);
            view1 = viewHolder.getTitleText();
            if (flag1)
                byte0 = 0;
            else
                byte0 = 8;
            view1.setVisibility(byte0);
            textview1 = viewHolder.getDescriptionText();
            // The description is the opposite of the title: it is shown only when the title is
            // empty, so the two never appear together.
            if (flag1)
                byte1 = 8;
            else
                byte1 = 0;
            textview1.setVisibility(byte1);
            textview = viewHolder.getUrlText();
            if (flag2)
                i = 0;
            else
                i = 8;
            textview.setVisibility(i);
            // The load uses the same URL test as the container visibility, so a hidden thumbnail
            // never starts a request.
            if (flag) {
    			owner.loadImage(viewHolder.getThumbnail(), ObsImageRequests.create(model1.getThumbnailUrl()));
            }

        }
    }
}
