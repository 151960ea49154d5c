package unnamed;

/**
 * Receives a load's outcome: an image with its key, a failure, or an empty result.
 */
public interface DrawableLoadCallback<P> {
    void onSuccess(P cacheKey_, jp.quatenex.toybox.drawablefactory.DecodedImage drawableWrapper_);

    void onFailure();

    void onEmpty();

}
