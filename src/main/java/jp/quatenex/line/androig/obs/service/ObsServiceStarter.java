package jp.quatenex.line.androig.obs.service;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.obs.net.OBSApiService;

/**
 * Starts the object-storage service at app start, so the first transfer does not wait for it.
 */
public final class ObsServiceStarter {

    private ObsServiceStarter() {
    }

    public static void start() {
        Context context = ApplicationHolder.getApplication();
        context.startService(new Intent(context, OBSApiService.class));
    }
}
