package unnamed;

/**
 * Callback2 implementation that caches the E2EE enable flag from the
 * received settings and forwards them to the consumer callback.
 */
final class E2eeKeyCallback implements Callback2 {
    final E2eeKeyLoader owner;
    final rx.Subscriber callback;

    E2eeKeyCallback(final E2eeKeyLoader owner, final rx.Subscriber callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Object settings2) {
        final Settings2 s = (Settings2) settings2;
        final boolean e2eeEnable = s.e2eeEnable;
        GeneralKeyValueCache.setBoolean(GeneralKey.E2EE_ENABLE, e2eeEnable);
        callback.onNext(s);
        callback.onCompleted();
    }

    @Override
    public final void onError(final Throwable throwable) {
        try {
            callback.onError(throwable);
        }
        catch (rx.exceptions.OnErrorFailedException ex) {
        }
    }
}
