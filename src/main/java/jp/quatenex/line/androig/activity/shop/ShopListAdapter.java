/*
 * Backs the shop's gift and purchase history lists with a growing list of PurchaseRecord2 rows.
 * getView binds one record into a row according to listType: received and sent gifts show the
 * other party and the date, while purchase history shows the price, a divider for gifts to someone
 * else, the recipient and the date. Pages are appended through addItems, and binding the last row
 * fires the load-more callback, which drives paging. setListType only redraws the rows; the items
 * stay until clear is called.
 */
package jp.quatenex.line.androig.activity.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;

import unnamed.AbstractImageLoader;
import unnamed.AccountSession;
import unnamed.ImageType;
import unnamed.PriceInfo;
import unnamed.ProductDetailWrapper;
import unnamed.PurchaseRecord2;
import unnamed.StringUtils;

public final class ShopListAdapter extends BaseAdapter
{
    private final Context context;

    /**
     * Not final, because setListType changes it while the items stay.
     */
    private ShopListType listType;

    private final AbstractImageLoader imageLoader;

    private final ShopLoadMoreCallback callback;

    /**
     * Only grows through addItems and is emptied through clear.
     */
    private List<PurchaseRecord2> items;

    public ShopListAdapter(Context context, ShopListType listType, AbstractImageLoader imageLoader,
            ShopLoadMoreCallback callback)
    {
        this.items = new ArrayList<PurchaseRecord2>();

        this.context = context;
        this.listType = listType;
        this.imageLoader = imageLoader;

        this.callback = callback;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return getItemAt(position);
    }

    /**
     * No bounds check here; an index outside 0 to getCount() minus 1 throws from the list.
     */
    public PurchaseRecord2 getItemAt(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position itself serves as the id, so ids change when earlier items are cleared.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        ShopItemViewHolder holder = null;
        View v = null;
        // A convertView is reused only when it carries a tag, which is read as a
        // ShopItemViewHolder; otherwise a new row and holder are built.
        if (convertView != null && convertView.getTag() != null)
        {
            v = convertView;
            holder = (ShopItemViewHolder) v.getTag();
        }
        else
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            v = inflater.inflate(R.layout.shop_list_item, null);
            holder = new ShopItemViewHolder(v, imageLoader);
        }

        final PurchaseRecord2 record = getItemAt(position);

        new StringBuilder("getView.pos=").append(position).append(" .item=").append(getItemAt(position));
        final ShopListType listType = this.listType;

        // A record without a gift item leaves the row's views as they are, whether the row was
        // reused or freshly inflated.
        if (record != null && record.getGiftItem() != null)
        {
            // **********************************
            // Thumbnail Image
            // **********************************
            ProductDetailWrapper item = record.getGiftItem();

            // Only the first MY_LIST_ICON image is used; without one the thumbnail is cleared, so
            // a reused row does not show an older image.
            if (item.getImagesFor(ImageType.MY_LIST_ICON).size() > 0)
            {
                holder.imageLoader.loadImage(holder.thumbnail, (String) item.getImagesFor(ImageType.MY_LIST_ICON).get(0), null);
            }
            else
            {
                holder.thumbnail.setImageDrawable(null);
            }

            // **********************************
            // Title Label
            // **********************************
            holder.nameText.setText(item.getName());
            // The badge is hidden first so a reused row does not keep a NEW badge; only the
            // received case turns it back on.
            holder.newBadgeView.setVisibility(View.GONE);

            // **********************************
            // Set label text & new badge image
            // **********************************
            String subtitle = null;
            switch (listType)
            {
                // This case has no break and falls into PRESENT_BOX_SENT, so both gift tabs share
                // the description, date and hidden divider and header; a received gift from giver
                // "A" ends with descriptionText showing "A".
                case PRESENT_BOX_RECEIVED:
                {
                    subtitle = record.getGiverName();
                    if (record.isNewReceivedGift())
                    {
                        holder.newBadgeView.setVisibility(View.VISIBLE);
                    }
                }
                case PRESENT_BOX_SENT:
                {
                    // This check keeps the giver name set by the received case from being replaced
                    // with the recipient name.
                    if (listType == ShopListType.PRESENT_BOX_SENT)
                    {
                        subtitle = record.getRecipientName();
                    }

                    // A null or empty name hides the description line.
                    if (StringUtils.isNotEmpty(subtitle))
                    {
                        holder.descriptionText.setText(subtitle);
                        holder.descriptionText.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.descriptionText.setVisibility(View.GONE);
                    }

                    holder.dateText.setText(record.getPurchasedTimeText());
                    holder.dividerView.setVisibility(View.GONE);
                    holder.headerView.setVisibility(View.GONE);
                    break;
                }
                case PURCHASE_HISTORY:
                {
                    // Free items show the free label with no coin badge.
                    if (item.isPriceFree())
                    {
                        holder.badgeView.setVisibility(View.GONE);
                        holder.subtitleText.setText(R.string.point_free);
                    }
                    else
                    {
                        // A missing price or currency falls through to the coin badge and the
                        // item's coin price.
                        PriceInfo price = record.getPurchasedPrice();
                        // A price paid outside NLC is shown as its own text without the coin badge
                        if ((price != null) && (price.currency != null) && !price.currency.equals("NLC"))
                        {
                            holder.badgeView.setVisibility(View.GONE);
                            holder.subtitleText.setText(price.priceText);
                        }
                        else
                        {
                            holder.badgeView.setVisibility(View.VISIBLE);
                            holder.subtitleText.setText(item.getPriceInLineCoin());
                        }
                    }

                    // The divider shows when the recipient mid is non-empty and differs from the
                    // signed-in account's mid; a purchase for oneself keeps it hidden.
                    String mid = record.getRecipientMid();

                    // プレゼントの場合は表示
                    boolean present = StringUtils.isNotEmpty(mid) && !mid.equals(AccountSession.getInstance().getMid());
                    holder.dividerView.setVisibility(present ? View.VISIBLE : View.GONE);

                    // **********************************
                    // Recipient Label
                    // **********************************
                    String recipient = record.getRecipientName();
                    if (StringUtils.isNotEmpty(recipient))
                    {
                        holder.descriptionText.setText(recipient);
                        holder.descriptionText.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.descriptionText.setVisibility(View.GONE);
                    }

                    // **********************************
                    // Purchased Date
                    // **********************************
                    holder.dateText.setText(record.getPurchasedTimeText());

                    // Purchase history rows show the header, while gift rows hide it.
                    holder.headerView.setVisibility(View.VISIBLE);

                    break;
                }
                default:
                {
                    // Other list types leave the rest of the row as it was.
                    break;
                }
            }
        }

        // Load more event
        if (callback != null)
        {
            // Binding the last row, such as position 19 of 20, calls onLoadMore, and it does so
            // each time that row is bound.
            if (position == getCount() - 1)
            {
                callback.onLoadMore();
            }
        }

        return v;
    }

    /**
     * Redraws every row using the new type; the items are not cleared.
     */
    public void setListType(ShopListType listType)
    {
        this.listType = listType;
        notifyDataSetChanged();
    }

    public void clear()
    {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<PurchaseRecord2> added)
    {
        // A null or empty page changes nothing and causes no redraw.
        if (added != null && added.size() > 0)
        {
            items.addAll(added);
            notifyDataSetChanged();
        }
    }

}
