/*
 * Callback that StickerManager.onChanged calls on each registered listener that is still
 * reachable.
 */
package unnamed;

public interface StickerUpdateListener {
    public void onStickerUpdated();
}
