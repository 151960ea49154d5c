package jp.quatenex.line.androig.customview;

/**
 * Told what happens on a {@link LayerPopUpView}: its image failed, it was closed, or one of its
 * two buttons was tapped (with that button's link). The long is the event id.
 */
public interface LayerPopUpListener {

    void onImageError(LayerPopUpView view);

    void onCloseClick(LayerPopUpView view, long eventId);

    void onFirstButtonClick(String url, LayerPopUpView view, long eventId);

    void onSecondButtonClick(String url, LayerPopUpView view, long eventId);
}
