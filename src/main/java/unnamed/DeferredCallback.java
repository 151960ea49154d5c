/*
 * Captures the arguments of one load event so the event can be delivered later, when run, to the
 * static callback of CacheNotifier.
 */
package unnamed;

/**
 * 로드 이벤트를 등록된 callback 에 전달하는 runnable.
 */
final class DeferredCallback implements Runnable
{
    final CacheNotifier owner;
    final Object target;
    final String key;
    final int primary;
    final int secondary;

    DeferredCallback(final CacheNotifier owner, final Object target, final String key, final int priamry, final int seconday) {
        super();
        this.owner = owner;
        this.target = target;
        this.key = key;
        this.primary = priamry;
        this.secondary = seconday;
    }

    @Override
    public final void run() {
        // The callback is read at run time, so a callback set or cleared after construction
        // decides delivery; if it is null, the event is dropped.
        if (CacheNotifier.callback != null) {
            CacheNotifier.callback.onEvent(this.target, this.key, this.primary, this.secondary);
        }
    }
}
