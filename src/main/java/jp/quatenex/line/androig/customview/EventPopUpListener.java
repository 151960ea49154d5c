package jp.quatenex.line.androig.customview;

/**
 * The pop-up of a {@link LayerEventView}: a broken image removes it, a button opens its link and
 * closes the event, the close button closes it.
 */
final class EventPopUpListener implements LayerPopUpListener {

    private final LayerEventView owner;

    EventPopUpListener(LayerEventView owner) {
        this.owner = owner;
    }

    @Override
    public void onImageError(LayerPopUpView view) {
        owner.removePopUpMessage(view);
    }

    @Override
    public void onCloseClick(LayerPopUpView view, long eventId) {
        LayerEventView.closeEvent(owner, view, eventId);
    }

    @Override
    public void onFirstButtonClick(String url, LayerPopUpView view, long eventId) {
        owner.openUrl(url);
        LayerEventView.closeEvent(owner, view, eventId);
    }

    @Override
    public void onSecondButtonClick(String url, LayerPopUpView view, long eventId) {
        owner.openUrl(url);
        LayerEventView.closeEvent(owner, view, eventId);
    }
}
