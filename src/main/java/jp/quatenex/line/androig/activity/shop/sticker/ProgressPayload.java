package jp.quatenex.line.androig.activity.shop.sticker;

/**
 * A download update of one sticker package, posted to its row: the size in bytes or the
 * progress state.
 */
final class ProgressPayload
{
    final long stickerId;
    final long bytes;
    final int progress;

    ProgressPayload(long stickerId, long bytes, int progress)
    {
        this.stickerId = stickerId;
        this.bytes = bytes;
        this.progress = progress;
    }
}
