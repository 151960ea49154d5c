package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.view.View;

import unnamed.MaintenanceException;

/**
 * The maintenance view of a home screen (see MaintenanceErrorViewFactory).
 */
public final class MaintenanceViewFactory {

    private MaintenanceViewFactory() {
    }

    public static View create(Context context, MaintenanceException e) {
        return MaintenanceErrorViewFactory.createView(context, e);
    }
}
