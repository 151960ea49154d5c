package jp.quatenex.line.androig.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.service.LocalService;
import jp.quatenex.line.androig.common.service.LocalServiceBinder;
import jp.quatenex.line.androig.service.buddy.BuddyService;
import jp.quatenex.line.androig.service.buddy.BuddyServiceImpl;
import jp.quatenex.line.androig.service.obs.ObsService;

/**
 * Finds the app's services. The buddy service is bound on first request; until the binding is
 * made, null is returned and callers try again later.
 */
public final class ServiceLocator {

    private static volatile BuddyService buddyService;

    private static boolean buddyBinding;

    private static final ServiceConnection buddyConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder instanceof LocalServiceBinder) {
                LocalService service = ((LocalServiceBinder<?>) binder).getLocalService();
                if (service instanceof BuddyService) {
                    buddyService = (BuddyService) service;
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            buddyService = null;
            synchronized (ServiceLocator.class) {
                buddyBinding = false;
            }
        }
    };

    private ServiceLocator() {
    }

    public static ObsService getObsService() {
        return ObsServiceLocator.getService();
    }

    /**
     * The buddy service that loads the pages of the buddy lists (one service serves every list
     * id), or null while it is being bound.
     */
    public static BuddyService getBuddyService(int listId) {
        BuddyService service = buddyService;
        if (service == null) {
            synchronized (ServiceLocator.class) {
                if (!buddyBinding) {
                    Context context = ApplicationHolder.getApplication();
                    buddyBinding = context.bindService(new Intent(context, BuddyServiceImpl.class), buddyConnection,
                            Context.BIND_AUTO_CREATE);
                }
            }
        }
        return service;
    }
}
