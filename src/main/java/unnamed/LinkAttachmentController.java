/*
 * Binds a link attachment cell. While the link is still loading, it shows only a loading view;
 * otherwise it fills in the title, description, URL and thumbnail and changes the layout by which
 * of title and URL are present. Two flags give four states: title with URL, title only, URL only
 * and neither. Each state picks the gravity, vertical padding, description size and spacing, and
 * line limits. createView makes the cell view and its LinkCellViewHolder together, and bindView
 * reaches the holder through the view's tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import jp.quatenex.linecafe.android.api.model.post.LinkModel;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.obs.service.ObsUrlHelper;
import jp.quatenex.linecafe.android.view.OrderableHorizontalScrollView;

/**
 * 링크타입 부분적으로 처리
 */
public class LinkAttachmentController extends MediaAttachmentController
{
    public LinkAttachmentController(Context context, OrderableHorizontalScrollView scrollView, HeavyImageLoader owner)
    {
        super(context, scrollView, owner);
    }

    @Override
    protected View createView()
    {
        // The holder is stored as the root's tag, and bindView reads it back instead of searching
        // the view again.
        final View container = View.inflate(context, R.layout.media_link_attachment_cell, null);
        LinkCellViewHolder viewHolder = new LinkCellViewHolder(container);
        container.setTag(viewHolder);
        return container;
    }

    @Override
    protected void bindView(final int position, final int total, MediaAttachmentModel attachment, final View view)
    {
        LinkCellViewHolder viewHolder = (LinkCellViewHolder) view.getTag();
        // Shared setup comes first: tags, click and drag listeners, image visibility and end
        // margins from the base controller.
        this.bindCell(position, total, viewHolder);

            LinkModel linkModel = attachment.link;
            if (!linkModel.loading) // not loading..
            {
                final boolean hasThumbnail = !TextUtils.isEmpty(linkModel.getThumbnailUrl());
                final boolean hasTitle = !TextUtils.isEmpty(linkModel.getTitle());
                final boolean hasUrl = !TextUtils.isEmpty(linkModel.getUrl());
                // True only when both title and URL are empty; the description then gets larger
                // text and up to three lines below.
                final boolean hasOnlyGeneric = !hasTitle && !hasUrl;

                final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                viewHolder.getDescriptionText().setText(linkModel.getDescription());
                viewHolder.getTitleText().setText(linkModel.getTitle());
                viewHolder.getUrlText().setText(linkModel.getUrl());
                // The attachment's bitmap is shown at once; when a thumbnail URL exists, the
                // loader call at the end of this branch targets this same ImageView.
                viewHolder.getThumbnail().setImageBitmap(attachment.bitmap);

                viewHolder.getContainer().setTag(attachment);

                viewHolder.getLoadingView().setVisibility(View.GONE);
                viewHolder.getDetailLayout().setVisibility(View.VISIBLE);
                viewHolder.getContainer().setVisibility(hasThumbnail ? View.VISIBLE : View.GONE);
                viewHolder.getTitleText().setVisibility(hasTitle ? View.VISIBLE : View.GONE);
                viewHolder.getDescriptionText().setVisibility(View.VISIBLE);
                // Every visibility is set on each bind, because refreshViews rebinds the same view
                // and a cell can go from loading to loaded between binds.
                viewHolder.getUrlText().setVisibility(hasUrl ? View.VISIBLE : View.GONE);
                // dividing by status
                if (hasTitle && hasUrl) // title + url
                {
                    // With both lines present the detail block is centred vertically with no top
                    // or bottom padding; every other state is top-left with 15dp above and below,
                    // 30px each at density 2.
                    viewHolder.getDetailLayout().setGravity(Gravity.CENTER_VERTICAL);
                    viewHolder.getDetailLayout().setPadding(viewHolder.getDetailLayout().getPaddingLeft(),
                                                            0,
                                                            viewHolder.getDetailLayout().getPaddingRight(),
                                                            0);
                }
                else
                {
                    int paddingValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
                    viewHolder.getDetailLayout().setGravity(Gravity.TOP | Gravity.LEFT);
                    viewHolder.getDetailLayout().setPadding(viewHolder.getDetailLayout().getPaddingLeft(),
                                                            paddingValue,
                                                            viewHolder.getDetailLayout().getPaddingRight(),
                                                            paddingValue);
                }

                if (hasOnlyGeneric) // no title + no url
                {
                    // Neither title nor URL: the description grows to 15sp with 1.33dp of added
                    // line spacing; every other state uses 11sp with no extra spacing.
                    viewHolder.getDescriptionText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    viewHolder.getDescriptionText().setLineSpacing(TypedValue
                                                                           .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                                                           1.33f,
                                                                                           metrics), 1f);
                }
                else
                {
                    viewHolder.getDescriptionText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    viewHolder.getDescriptionText().setLineSpacing(0f, 1f);
                }

                // set descriptText maxline by status
                if (hasOnlyGeneric) // no title + no url
                {
                    // Line limits per state: neither line gives the description three lines and
                    // URL only gives it two; title only gives the title two lines and the
                    // description one; both gives one line each to title and description.
                    viewHolder.getDescriptionText().setSingleLine(false);
                    viewHolder.getDescriptionText().setMaxLines(3);
                }
                else
                if (!hasTitle && hasUrl) // no title + url
                {
                    viewHolder.getDescriptionText().setSingleLine(false);
                    viewHolder.getDescriptionText().setMaxLines(2);
                }
                else
                if (hasTitle && !hasUrl) // title + no url
                {
                    viewHolder.getTitleText().setSingleLine(false);
                    viewHolder.getTitleText().setMaxLines(2);

                    viewHolder.getDescriptionText().setSingleLine(true);
                }
                else
                if (hasTitle && hasUrl) // title + url
                {
                    viewHolder.getTitleText().setSingleLine(true);
                    viewHolder.getDescriptionText().setSingleLine(true);
                }

                // thumbnail
                if (hasThumbnail)
                {
                    // The thumbnail URL passes through ObsUrlHelper before it is handed to the
                    // loader.
                    owner.loadImage(viewHolder.getThumbnail(), ObsUrlHelper.getUrl(linkModel.getThumbnailUrl()));
                }

            }
            else // loading
            {
                // While loading, only the loading view shows; the texts keep whatever the previous
                // bind put there.
                viewHolder.getLoadingView().setVisibility(View.VISIBLE);
                viewHolder.getContainer().setVisibility(View.GONE);
                viewHolder.getDetailLayout().setVisibility(View.GONE);
            }
        }
}
