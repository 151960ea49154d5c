/*
 * Names the two gift box tabs that PresentBoxAdapter posts as events when the tab changes.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

enum PresentBoxTab
{
    SENT_TAB,
    RECEIVED_TAB;

    public final boolean isReceivedTab()
    {
        return this == RECEIVED_TAB;
    }
}
