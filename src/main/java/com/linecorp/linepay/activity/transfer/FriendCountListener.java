package com.linecorp.linepay.activity.transfer;

/**
 * Told the number of selected friends each time the friend list changes.
 */
public interface FriendCountListener
{
    void onCountChanged(int count);
}
