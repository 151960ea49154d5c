package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

import unnamed.ListLoaderFactory;

/**
 * OnCancelListener that cancels the list loader.
 */
final class CancelRequestListener implements DialogInterface.OnCancelListener {
    final KeepMainActivity activity;

    /**
     * @param activity parent activity
     */
    CancelRequestListener(KeepMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The result is cast to the support loader type. A null result makes the call to cancelLoad() throw
        // NullPointerException.
        final android.support.v4.content.AsyncTaskLoader listLoader = (android.support.v4.content.AsyncTaskLoader) activity.getSupportLoaderManager()
                .getLoader(ListLoaderFactory.getDefaultCount());
        listLoader.cancelLoad();
    }
}
