/*
 * Callbacks a card list item uses to report clicks, check changes, long clicks, touch-ups and
 * registration requests by position.
 */
package com.linecorp.linepay.activity.credit;

public interface CardActionListener
{

    void onCardClick(int i);

    void onCardCheckedChange(int i, boolean flag);

    void openCardRegistration(String s, String s1, String s2, boolean flag);

    void onCardLongClick(int i);

    void onCardTouchUp(int i);
}
