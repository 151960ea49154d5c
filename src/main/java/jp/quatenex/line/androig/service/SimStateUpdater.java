/*
 * Runnable whose run forces a refresh by calling ServerConfig.refresh(true); it keeps a reference
 * to the given SimStateChangedReceiver.
 */
package jp.quatenex.line.androig.service;

import unnamed.ServerConfig;

final class SimStateUpdater implements Runnable {

    final SimStateChangedReceiver receiver;

    SimStateUpdater(SimStateChangedReceiver _receiver) {
        receiver = _receiver;
    }

    @Override
    public final void run() {
        ServerConfig.refresh(true);
    }

}
