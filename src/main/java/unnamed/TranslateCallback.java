package unnamed;

/**
 * Told the new offset while a zoomed image is being dragged.
 */
public interface TranslateCallback {

    void onTranslate(int x, int y);
}
