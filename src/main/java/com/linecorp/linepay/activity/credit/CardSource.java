/*
 * Supplies the known card definitions that the card number filter matches typed digits against.
 */
package com.linecorp.linepay.activity.credit;

import java.util.List;

import unnamed.CardInfo;

public interface CardSource
{

    public abstract List<CardInfo> getCards();
}
