package jp.quatenex.line.androig.common.service;

import android.os.Binder;

/**
 * The binder a {@link BaseLocalService} returns from onBind. Since the service lives in the same
 * process, the binder just hands out the service object.
 *
 * @param <S> the service class
 */
public abstract class LocalServiceBinder<S extends LocalService> extends Binder {

    /** The service this binder belongs to. */
    protected abstract LocalService getService();

    /** The bound service, for callers outside the service's own package. */
    public final LocalService getLocalService() {
        return getService();
    }
}
