package com.linecorp.linekeep.ui.main;

import com.linecorp.linekeep.enums.KeepTab;

/**
 * Taps on the items of a Keep tab, handed to the host activity: the tab, the kind of tap
 * (open, select, retry...) and the item's client id. The host overrides one name of each pair;
 * the other forwards to it.
 */
public interface ScrollViewListener
{
    default void onTabItemClick(KeepTab tab, int action, String clientId)
    {
        onItemClick(tab, action, clientId);
    }

    default void onItemClick(KeepTab tab, int action, String clientId)
    {
        onTabItemClick(tab, action, clientId);
    }

    default void onTabItemLongClick(KeepTab tab, int action, String clientId)
    {
        onItemLongClick(tab, action, clientId);
    }

    default void onItemLongClick(KeepTab tab, int action, String clientId)
    {
        onTabItemLongClick(tab, action, clientId);
    }
}
