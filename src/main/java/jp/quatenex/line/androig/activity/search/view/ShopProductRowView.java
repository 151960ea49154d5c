/*
 * Renders a shop product search result from a PurchaseItem. bind loads the thumbnail through the
 * inherited image loader with a tint helper, puts the highlighted title in subtitleText and the
 * item's name in titleText. It then sets a status icon, a new badge and a price label. Each of
 * these views gets a state on every bind, so a recycled row keeps nothing visible from its
 * previous item.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.search.SearchHighlighter;
import jp.quatenex.line.androig.activity.search.ThumbnailTintHelper;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.view.TintImageView;

import unnamed.PurchaseItem;
import unnamed.ResultItem2;

public class ShopProductRowView extends BaseRowView
{

    private TextView priceText;
    private ImageView newBadge;
    private TintImageView thumbnail;
    private ImageView statusIcon;
    private TextView subtitleText;
    private TextView titleText;
    private ThumbnailTintHelper thumbnailTinter;

    public ShopProductRowView(Context context)
    {
        super(context);
        inflate(getContext(), 0x7f03038e, this);
        thumbnail = (TintImageView)findViewById(0x7f0f0d79);
        titleText = (TextView)findViewById(0x7f0f0d7b);
        subtitleText = (TextView)findViewById(0x7f0f0d7c);
        priceText = (TextView)findViewById(0x7f0f0d7e);
        newBadge = (ImageView)findViewById(0x7f0f0d7d);
        statusIcon = (ImageView)findViewById(0x7f0f0d7a);
        thumbnailTinter = new ThumbnailTintHelper(thumbnail, (byte)0);
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyThemesToView(this, new ThemeElement[] {
            ThemeElement.SEARCH_STICKER_ROW, ThemeElement.FRIENDLIST_ITEM_COMON
        });
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        // Default icon, kept whenever isHighlighted is true: featured and highlighted gives this
        // one, featured only gives the second resource, and neither flag gives -1.
        int j = 0x7f0205c6;
        PurchaseItem purchaseitem = (PurchaseItem)resultitem2;
        imageLoader.loadImage(thumbnail, purchaseitem.getImageUrl(), thumbnailTinter);
        CharSequence highlighted = SearchHighlighter.highlight(getContext(), purchaseitem.getTitle(), resultitem2.getSectionName());
        subtitleText.setText(highlighted);
        // the sound icon wins over the animation icon; neither flag means no icon
        if (purchaseitem.isFeatured())
        {
            if (!purchaseitem.isHighlighted())
            {
                j = 0x7f0205c4;
            }
        } else if (!purchaseitem.isHighlighted())
        {
            j = -1;
        }
        // Any non-negative value is a resource id; -1 is the only value that hides the icon.
        if (j >= 0)
        {
            statusIcon.setImageResource(j);
            statusIcon.setVisibility(0);
        } else
        {
            statusIcon.setVisibility(8);
        }
        String s = purchaseitem.getName();
        // A null or empty name hides the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(s))
        {
            titleText.setText(s);
            titleText.setVisibility(0);
        } else
        {
            titleText.setVisibility(8);
        }
        if (!purchaseitem.hasEvent())
        {
            newBadge.setVisibility(8);
        } else
        {
            newBadge.setVisibility(0);
        }
        // isEmpty picks one of two text appearances and the matching theme entry for the price;
        // the theme entry is applied after setTextAppearance, so its color is applied last.
        if (purchaseitem.isEmpty())
        {
            priceText.setTextAppearance(getContext(), 0x7f0b02a0);
            jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyItem(priceText, ThemeElement.SEARCH_STICKER_ROW, 0x7f0f0d7b);
        } else
        {
            priceText.setTextAppearance(getContext(), 0x7f0b02c9);
            jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyItem(priceText, ThemeElement.SEARCH_STICKER_ROW, 0x7f0f0d7e);
        }
        priceText.setText(purchaseitem.getLabel());
    }
}
