package jp.quatenex.line.androig.customview;

/**
 * The banner of a {@link LayerEventView}: a broken image removes the banner, a tap opens the
 * event's link and closes the event, the close button closes it.
 */
final class EventBannerListener implements LayerBannerListener {

    private final LayerEventView owner;

    EventBannerListener(LayerEventView owner) {
        this.owner = owner;
    }

    @Override
    public void onImageError(LayerBannerView view) {
        owner.removePopUpMessage(view);
    }

    @Override
    public void onBannerClick(String url, LayerBannerView view, long eventId) {
        owner.openUrl(url);
        LayerEventView.closeEvent(owner, view, eventId);
    }

    @Override
    public void onCloseClick(LayerBannerView view, long eventId) {
        LayerEventView.closeEvent(owner, view, eventId);
    }
}
