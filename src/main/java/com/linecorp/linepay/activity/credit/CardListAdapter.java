/*
 * List adapter that builds one CreditCardItemView per card in the given list and reuses recycled
 * views. Each row is drawn by the item view from its position and the screen mode. In SELECT mode,
 * only the row at the position passed to the constructor shows a checked box. Every new item view
 * receives the CardActionListener passed in, so row actions go there.
 */
package com.linecorp.linepay.activity.credit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import unnamed.AccountInfo;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

/**
 * 卡信息集合适配器
 */
public final class CardListAdapter extends BaseAdapter
{

    private ManageCreditCardActivity activity;
    final CardActionListener listener;
    final CardScreen mode;
    protected List<AccountInfo> cards;
    /**
     * This value is fixed for the adapter's lifetime, so showing a different selection needs a new
     * adapter.
     */
    final int selectedPosition;
    final ImageLoadRequest imageLoader;

    public CardListAdapter(ManageCreditCardActivity activity, CardScreen mode, int i, List<AccountInfo> cards, ImageLoadRequest imageLoader, CardActionListener actionlistener)
    {
        this.activity = activity;
        this.mode = mode;
        selectedPosition = i;
        this.cards = cards;
        this.listener = actionlistener;
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getCount()
    {
        // The row count follows the stored list reference, so changes to that list appear after
        // notifyDataSetChanged.
        return cards.size();
    }

    @Override
    public final Object getItem(int i)
    {
        return null;
    }

    @Override
    public final long getItemId(int i)
    {
        return 0L;
    }

    /**
     * 进行数据绑定(卡信息填充)
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        CreditCardItemView cardView;
        // A recycled view is assumed to be a CreditCardItemView, since this adapter creates no
        // other type.
        if (convertView == null)
        {
            cardView = new CreditCardItemView(activity, imageLoader, listener);
        } else
        {
            cardView = (CreditCardItemView)convertView;
        }
        cardView.setUI(position, mode);
        // The check box is set on every bind in SELECT mode so a recycled view does not keep
        // another row's state. For example, if row 2 is selected and its view is reused for row 5,
        // the box is cleared again.
        if (mode == CardScreen.SELECT)
        {
            if (position == selectedPosition)
            {
                cardView.setSelectCheckBox(true);
            } else
            {
                cardView.setSelectCheckBox(false);
            }
        }
        cardView.setMangeLayoutParam();
        return cardView;
    }
}
