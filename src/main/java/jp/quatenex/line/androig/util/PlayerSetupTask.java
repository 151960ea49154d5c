package jp.quatenex.line.androig.util;

import android.content.Context;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.PlayerUtil;

/**
 * Prepares the media player off the main thread at app start: its HTTP cache and user agent,
 * which the first playback would otherwise wait for.
 */
public final class PlayerSetupTask implements Runnable {

    @Override
    public void run() {
        Context context = ApplicationHolder.getApplication();
        PlayerUtil.getHttpCache(context);
        PlayerUtil.getUserAgent(context);
    }
}
