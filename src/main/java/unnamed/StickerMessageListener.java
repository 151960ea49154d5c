package unnamed;

/**
 * Told when the set of owned or shown sticker packages changed, so lists can reload.
 */
public interface StickerMessageListener {

    void onChanged();
}
