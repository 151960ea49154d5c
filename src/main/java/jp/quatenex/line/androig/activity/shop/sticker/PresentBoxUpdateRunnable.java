/*
 * Reloads the received tab when it is the one showing, by selecting it again; the sent tab is left
 * alone.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class PresentBoxUpdateRunnable
    implements Runnable {
    final PresentBoxUpdateListener owner;

    PresentBoxUpdateRunnable(PresentBoxUpdateListener presentboxupdatelistener) {
        owner = presentboxupdatelistener;
    }

    @Override
    public final void run() {
        if (owner.activity.presentBoxAdapter.getTab().isReceived()) {
            // Selecting it again also clears the new markers kept by PresentBoxAdapter.
            owner.activity.presentBoxAdapter.setTab(PresentBoxType.PRESENT_RECEIVED);
        }
    }
}
