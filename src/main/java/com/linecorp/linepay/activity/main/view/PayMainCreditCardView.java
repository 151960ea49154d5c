/*
 * Stacks a page container holding a 200dp ViewPager above a dot navigation and keeps the two in
 * step. setData creates the pager adapter and runs refresh. refresh redraws the pages, sizes the
 * dots from CardManager's card count and marks the current page. Page changes reported back
 * through onPageChanged move the marked dot.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.linecorp.linepay.activity.credit.CardActionListener;
import com.linecorp.linepay.activity.main.CreditCardPagerAdapter;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import unnamed.CardManager;
import unnamed.DisplayUtils;

/**
 * The registered credit cards as swipeable pages, with a dot per page below them. The pages
 * follow CardManager; refresh redraws them after the card list changed.
 */
public class PayMainCreditCardView extends LinearLayout implements MainCardPageListener
{
    private final MainCardPageContainer pageContainer;
    private final CreditCardPageNavigation navigation;
    private CreditCardPagerAdapter adapter;

    public PayMainCreditCardView(Context context)
    {
        this(context, null);
    }

    public PayMainCreditCardView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        pageContainer = new MainCardPageContainer(context);
        pageContainer.addView(new ViewPager(context), new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp(200.0F)));
        // Built in code, so the container's inflate hook that picks up its pager is run here.
        pageContainer.onFinishInflate();
        // Registering this view as the container's listener is what routes page changes to
        // onPageChanged.
        pageContainer.setMainCardPageContainerListener(this);
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        navigation = new CreditCardPageNavigation(context);
        addView(navigation);
    }

    public void setData(ImageLoadRequest drawableFactory, CardActionListener cardActionListener)
    {
        // Each call makes a new adapter, so calling setData again replaces the pages and the
        // listener they use.
        adapter = new CreditCardPagerAdapter(getContext(), drawableFactory, cardActionListener);
        pageContainer.setAdapter(adapter);
        refresh();
    }

    public final void refresh()
    {
        // Before setData there is no adapter, yet the dots are still sized from CardManager.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        navigation.setDotCount(CardManager.getInstance().getCardCount());
        // Without an adapter the first dot is marked. Example: with three cards and the pager on
        // index 2, three dots are drawn and index 2 is marked.
        navigation.setDot(adapter != null ? pageContainer.getCurrentItem() : 0);
    }

    @Override
    public void onPageChanged(int position)
    {
        navigation.setDot(position);
    }
}
