package jp.quatenex.line.androig.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's in-process services: binding returns the binder made by
 * {@link #createBinder()}, created once per service instance.
 *
 * @param <S> the concrete service class
 */
public abstract class BaseLocalService<S extends BaseLocalService<S>> extends Service implements LocalService {

    private LocalServiceBinder<S> binder;

    protected abstract LocalServiceBinder<S> createBinder();

    @Override
    public IBinder onBind(Intent intent) {
        synchronized (this) {
            if (binder == null) {
                binder = createBinder();
            }
            return binder;
        }
    }
}
