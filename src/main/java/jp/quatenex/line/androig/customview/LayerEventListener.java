package jp.quatenex.line.androig.customview;

/**
 * Told when a layer (banner or pop-up shown over a list) is closed. The layer calls
 * {@link #onClosed()}; its default passes the call on to {@link #onLayerClosed()}.
 */
public interface LayerEventListener {

    default void onClosed() {
        onLayerClosed();
    }

    default void onLayerClosed() {
    }
}
