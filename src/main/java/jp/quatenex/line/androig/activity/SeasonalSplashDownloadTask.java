/*
 * Background job that downloads the seasonal splash image into the manager's directory and marks
 * it complete. It reads the URL that saveSchedule stored and returns at once if none is there. It
 * sets the success flag only after the download call returns without an exception. A failed
 * download therefore leaves the flag false, and applyBackground queues another attempt.
 */
package jp.quatenex.line.androig.activity;

import android.text.TextUtils;

import java.io.File;

import unnamed.Downloader;
import unnamed.GeneralKeyValueDao;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

final class SeasonalSplashDownloadTask implements Runnable {
    final SeasonalSplashManager manager;

    SeasonalSplashDownloadTask(SeasonalSplashManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        String downloadUrl=GeneralKeyValueCache.getString(GeneralKey.SEASONAL_SPLASH_BACKGROUND_DOWNLOAD_URL, null);

        if (TextUtils.isEmpty(downloadUrl)) {
            String tag = SeasonalSplashManager.TAG;
            return;
        }

        try {

            // 저장 디렉토리
            File targetDir = manager.getDownloadDir();
            if (!targetDir.exists())
                targetDir.mkdirs();
            // 다운로드
            Downloader.download(downloadUrl, SeasonalSplashManager.createDownloadTarget(targetDir), true, null)
                    .execute();
            // Reached only when execute() did not throw.
            GeneralKeyValueDao.putBoolean(GeneralKey.SEASONAL_SPLASH_BACKGROUND_DOWNLOAD_SUCCESSED, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
