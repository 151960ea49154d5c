/*
 * Supplies one CreditCardItemView page per card in the CardManager singleton, so the page count
 * follows that shared list. Each page is tagged with its position and held weakly in cardViews.
 * Pages are rebuilt on every notifyDataSetChanged because getItemPosition returns POSITION_NONE.
 */
package com.linecorp.linepay.activity.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.linepay.activity.credit.CardActionListener;
import com.linecorp.linepay.activity.credit.CardScreen;
import com.linecorp.linepay.activity.credit.CreditCardItemView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.CardManager;

public final class CreditCardPagerAdapter extends PagerAdapter {

    Context context;
    /**
     * Weak references keep this map from holding removed page views alive; an entry is replaced
     * whenever its position is instantiated again.
     */
    HashMap<Integer, WeakReference<CreditCardItemView>> cardViews = new HashMap<>();
    CardActionListener cardListener;
    ImageLoadRequest imageProvider;

    public CreditCardPagerAdapter(Context context, ImageLoadRequest imageProvider, CardActionListener cardListener) {
        this.context = context;
        this.imageProvider = imageProvider;
        this.cardListener = cardListener;
        cardViews.clear();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        CreditCardItemView card = new CreditCardItemView(this.context, this.imageProvider, this.cardListener);
        card.setUI(position, CardScreen.MAIN);
        card.setTag(Integer.valueOf(position));
        container.addView(card);
        this.cardViews.put(Integer.valueOf(position), new WeakReference(card));
        return card;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every page is treated as changed and card data is
        // redrawn after each data-set change.
        return -2;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return CardManager.getInstance().getCardCount();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page is the view itself, since instantiateItem returns the view it added to the
        // container.
        return view == object;
    }

    @Override
    public final float getPageWidth(int position) {
        return 1.0f;
    }
}
