/*
 * Shows a server-scheduled seasonal splash background while its open period lasts. The schedule
 * (revision, open time, close time, download URL) and a downloaded flag live in the general
 * key-value store. SeasonalSplashEventListener writes them through saveSchedule, and
 * SeasonalSplashDownloadTask fetches the image and sets the flag. applyBackground reads them at
 * splash time to decide whether to draw, reset or download, and a revision of -1 means no
 * schedule.
 */
package jp.quatenex.line.androig.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.DownloadRequest;
import unnamed.DownloaderFactory;
import unnamed.GeneralKeyValueDao;
import unnamed.NoticeFetcher;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingKey2;

// 서버에서 받은 시즌 스플래시 배경 이미지를 공개 기간 동안 보여줌

public class SeasonalSplashManager {
    static String TAG = SeasonalSplashManager.class.getSimpleName();

    private static SeasonalSplashManager instance = null;
    private final Context context;

    /**
     * Creates the instance on the first call and keeps the context passed then; later calls return
     * that instance and ignore their argument.
     */
    public static SeasonalSplashManager getInstance(Context context) {
        if (instance == null)
            synchronized (SeasonalSplashManager.class) {
                instance = new SeasonalSplashManager(context);
            }

        return instance;
    }

    private SeasonalSplashManager(Context context) {
        this.context = context;
    }

    public final void registerSplashEvent() {
        NoticeFetcher.register("splashAndBGEvent", new SeasonalSplashEventListener(this));
    }

    /**
     * Returns true only when the stored image was decoded and set on the view. Example with open
     * 1000 and close 2000: at 900 it returns false and changes nothing, at 2500 it clears the
     * schedule, and at 1500 it checks the downloaded flag and the file before drawing.
     */
    public final boolean applyBackground(ImageView backgroundImageView) {
        long currTime = System.currentTimeMillis();
        long savedRevision = GeneralKeyValueCache.getLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_REVISION, -1L);
        long openTime = GeneralKeyValueCache.getLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_OPENTIME, -1L);
        long closeTime = GeneralKeyValueCache.getLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_CLOSETIME, -1L);

        boolean needDraw = false;

        if(savedRevision==-1L || currTime < openTime) {
            return needDraw;
        }

        // 만료됨
        if(currTime>closeTime) {
            resetSchedule();
            return needDraw;
        }

        // 다운로드가 완료되지 않음
        if(!GeneralKeyValueDao.getBoolean(GeneralKey.SEASONAL_SPLASH_BACKGROUND_DOWNLOAD_SUCCESSED, false)) {
            downloadBackground();
            return needDraw;
        }

        // 다운로드 타겟에 백그라운드 이미지가 없음
        File backgroundImage=null;
        // The image location comes from the stored URL and the download directory. An empty URL
        // leaves it null, which is treated like a missing file and queues a download.
        String downloadUrl = GeneralKeyValueDao.getString(GeneralKey.SEASONAL_SPLASH_BACKGROUND_DOWNLOAD_URL, null);
        if (!TextUtils.isEmpty(downloadUrl))
            backgroundImage = DownloaderFactory.create(20).download(downloadUrl, createDownloadTarget(
                    getDownloadDir()));
        if(backgroundImage==null || !backgroundImage.exists()) {
            downloadBackground();
            return needDraw;
        }

        // decodeFile yields null for an unreadable image; the method then returns false without
        // queuing a new download.
        Bitmap image = BitmapFactory.decodeFile(backgroundImage.getAbsolutePath());

        // 백그라운드 이미지 그리기
        if (image != null) {
            backgroundImageView.setImageBitmap(image);
            needDraw = true;
        }

        return needDraw;
    }

    // 만료처리
    final void resetSchedule() {
        // 이미지 삭제
        deleteDownloadedFile();
        // 설정 리셋
        saveSchedule(-1L, -1L, -1L, null);
    }

    /**
     * Removes the whole seasonal directory, not just one file.
     */
    final void deleteDownloadedFile() {
        File backgroundRoot = getDownloadDir();

        if(backgroundRoot.exists()) {
            deleteRecursively(backgroundRoot);
        }
    }

    /**
     * Children are deleted before their parent because File.delete fails on a non-empty directory.
     * listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Always clears the downloaded flag, so every new schedule, and every reset, needs a fresh
     * download before applyBackground draws anything.
     */
    static void saveSchedule(long revision, long openTime, long closeTime, String downloadUrl) {
        GeneralKeyValueDao.putLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_REVISION, revision);
        GeneralKeyValueDao.putLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_OPENTIME, openTime);
        GeneralKeyValueDao.putLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_CLOSETIME, closeTime);
        GeneralKeyValueDao.putString(GeneralKey.SEASONAL_SPLASH_BACKGROUND_DOWNLOAD_URL, downloadUrl);
        GeneralKeyValueDao.putBoolean(GeneralKey.SEASONAL_SPLASH_BACKGROUND_DOWNLOAD_SUCCESSED, false);
    }

    final File getDownloadDir() {
        // The directory sits in external storage under Android/data/<package
        // name>/storage/seasonal/.
        return new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/storage/seasonal/");
    }

    static DownloadRequest createDownloadTarget(File backgroundTarget) {
        return new DownloadRequest(null, backgroundTarget, null);
    }

    /**
     * Clears the flag before queueing, so applyBackground keeps returning false until the task has
     * succeeded.
     */
    final void downloadBackground() {
        GeneralKeyValueDao.putBoolean(GeneralKey.SEASONAL_SPLASH_BACKGROUND_DOWNLOAD_SUCCESSED, false);
        ThreadPools.execute(new SeasonalSplashDownloadTask(this));
    }
}
