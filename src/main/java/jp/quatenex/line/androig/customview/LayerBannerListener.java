package jp.quatenex.line.androig.customview;

/**
 * Told what happens on a {@link LayerBannerView}: its image failed, it was tapped (with the
 * event's link) or closed. The long is the event id.
 */
public interface LayerBannerListener {

    void onImageError(LayerBannerView view);

    void onBannerClick(String url, LayerBannerView view, long eventId);

    void onCloseClick(LayerBannerView view, long eventId);
}
