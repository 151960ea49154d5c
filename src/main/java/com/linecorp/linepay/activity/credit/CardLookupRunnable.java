/*
 * Posted to the UI handler after a card number matches a rule. It shows the matched brand name as
 * guide text and opens the unsupported-card dialog when CardManager does not know that brand.
 */
package com.linecorp.linepay.activity.credit;

import unnamed.CardManager;

final class CardLookupRunnable
    implements Runnable
{
    final CardNumberWatcher parent;
    final String text;

    CardLookupRunnable(CardNumberWatcher watcher, String s)
    {
        super();
        parent = watcher;
        text = s;
    }

    @Override
    public final void run()
    {
        parent.registerActivity.setGuideText(text);
        if(!CardManager.getInstance().hasCardBrand(text))
            parent.registerActivity.showUnsupportedCardDialog();
    }
}
