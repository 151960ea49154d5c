/*
 * Runs on the UI thread on behalf of StorageFullCallback, passing the storage exception to the
 * activity reached through the callback's polling task.
 */
package com.linecorp.linekeep.ui.main;

final class ShowStorageErrorRunnable implements Runnable {
    final StorageFullCallback listener;
    final Exception exception;

    ShowStorageErrorRunnable(StorageFullCallback listener, Exception exception) {
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final void run() {
        listener.task.activity.handleStorageFull(exception);
    }
}
