/*
 * Serves watch requests on the phone: it registers listeners, reports connection and unread state,
 * hands out push messages, sends text and stickers, and resolves avatar and sticker files.
 * LineAccessForWatchStub unmarshals binder calls into these methods. Results that need slow work
 * go back through watchService notify methods or through the helper callbacks ChatHistoryCallback,
 * StickerDownloadCallback and NotificationEnableCallback. setPushEnabled creates the shared
 * handler on first use, and ChatHistoryCallback reads it later.
 */
package jp.quatenex.line.androig.access.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.pushdialog.PushDialogController;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.service.push.PushManager;

import unnamed.AppVersionStore;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.GroupTable;
import unnamed.ImageTaskExecutor;
import unnamed.MovieException;
import unnamed.NotiSettingsManager;
import unnamed.OperationExecutor;
import unnamed.OperationSender;
import unnamed.SettingFlag;
import unnamed.StickerFiles;
import unnamed.StickerImageRequest;
import unnamed.StickerInfoCache;
import unnamed.SyncTargetUtil;

public final class LineAccessForWatchImpl extends LineAccessForWatchStub {
    /**
     * Filled from the constructor's second argument. NotificationEnableCallback uses it to build
     * event intents.
     */
    final Context context;
    /**
     * Stays null until the first setPushEnabled call, so send errors reported before that get a
     * null handler.
     */
    Handler handler;
    final LineAccessServiceForWatch watchService;

    public LineAccessForWatchImpl(LineAccessServiceForWatch lineAccessServiceForWatch, LineAccessServiceForWatch serviceContext) {
        this.watchService = lineAccessServiceForWatch;
        this.context = serviceContext;
    }

    @Override
    public final boolean isConnected() {
        return AppVersionStore.isRegistrationCompleted();
    }

    @Override
    public final void registerCallback(LineAccessForWatchCallback callback) {
        // A null listener, for example from a null binder in the stub, is ignored rather than
        // registered.
        if (callback != null) {
            this.watchService.callbacks.register(callback);
        }
    }

    @Override
    public final void unregisterCallback(LineAccessForWatchCallback callback) {
        if (callback != null) {
            this.watchService.callbacks.unregister(callback);
        }
    }

    @Override
    public final int getUnreadCount() {
        return PushManager.getInstance().getUnreadCount();
    }

    @Override
    public final PushMessageForWatch getPushMessage(int index) {
        return PushManager.getInstance().getPushMessage(ApplicationHolder.getApplication(), index);
    }

    @Override
    public final void notifyTextMessage(String chatId, String text) {
        OperationSender.getInstance().sendText(text, chatId, new ChatHistoryCallback(this, chatId));
    }

    @Override
    public final void notifyStickerMessage(String chatId, long oid, long timestamp, long timestamp2) {
        // The arguments map in this order: oid becomes the sticker id, timestamp becomes the
        // package id, and timestamp2 becomes the sticker's timestamp.
        StickerInfo stickerInfo = new StickerInfo();
        stickerInfo.setStickerId(oid);
        stickerInfo.setPackageId(timestamp);
        stickerInfo.setTimestamp(timestamp2);
        OperationSender.getInstance().sendSticker(stickerInfo, chatId, new ChatHistoryCallback(this, chatId));
        EventTracker.sendEvent(EventCode.ANDROID_ADDON_GALAXY_GEAR_SEND_STICKER);
    }

    @Override
    public final void disconnect() {
        PushDialogController.getInstance().clearAll();
        PushManager.getInstance().clearMessages();
    }

    @Override
    public final void sendReply(String sourceId, String sourceMid) {
        boolean isOneToOne;
        File avatar;
        // The chat counts as one-to-one only when both ids are non-null and equal. A group lookup
        // is tried only when it is not one-to-one.
        if (sourceId != null && sourceId.equals(sourceMid)) {
            isOneToOne = true;
        } else {
            isOneToOne = false;
        }
        // A known contact gets the one-argument file lookup. A group gets the lookup with true. If
        // the contact or group is not found, or the lookup throws, avatar stays null.
        if (ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), sourceMid) != null) {
            try {
                avatar = ObsFileLocator.getFile(sourceId);
            } catch (MovieException e) {
                e.printStackTrace();
                avatar = null;
            }
        } else if (!isOneToOne && GroupTable.getGroup(sourceMid) != null) {
            try {
                avatar = ObsFileLocator.getFile(sourceId, true);
            } catch (MovieException e) {
                e.printStackTrace();
                avatar = null;
            }
        } else {
            avatar = null;
        }
        // A path is sent only for an existing regular file. In every other case the watch gets
        // null and the chat info is still reported.
        if (avatar != null && avatar.isFile() && avatar.exists()) {
            this.watchService.notifyChatInfo(sourceId, sourceMid, avatar.getPath());
        } else {
            this.watchService.notifyChatInfo(sourceId, sourceMid, null);
        }
    }

    @Override
    public final void notifyStickerReceived(long oid, long timestamp, long timestamp2) {
        // The cache answers -1 by default. Any value of 0 or below falls back to the caller's
        // timestamp2, so a cache miss with timestamp2 = 7 gives version 7.
        long version = StickerInfoCache.getInstance().getStickerVersion(timestamp, -1);
        if (version <= 0) {
            version = timestamp2;
        }
        // Package 1 at version 100 uses the preset table. The preset's width, as a string, is sent
        // in the path slot instead of a file path.
        if (timestamp == 1 && version == 100) {
            StickerInfo presetSticker = StickerInfoCache.getInstance().getPresetSticker(oid);
            if (presetSticker != null) {
                this.watchService.notifyMessage(oid, timestamp, version, String.valueOf(presetSticker.getWidth()));
                return;
            }
        }
        // If the file is missing, the main sticker image is downloaded asynchronously, and
        // StickerDownloadCallback reports to the watch later.
        File stickerFile = getStickerFile(oid, timestamp);
        if (stickerFile == null || !stickerFile.exists()) {
            ImageTaskExecutor.getInstance().execute(StickerImageRequest.stickerMainRequest(timestamp, version, oid, null), new StickerDownloadCallback(this, oid, timestamp, version));
            return;
        }
        this.watchService.notifyMessage(oid, timestamp, version, stickerFile.getPath());
    }

    /**
     * The arguments go to StickerFiles in reverse order: stickerType first, then oid. Any
     * exception gives null, and callers treat null as missing.
     */
    static File getStickerFile(long oid, long stickerType) {
        try {
            return StickerFiles.getMainStickerFile(stickerType, oid);
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public final boolean isRegistered() {
        return NotiSettingsManager.getInstance().isEnabled();
    }

    @Override
    public final int setPushEnabled(boolean enabled) {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        // Blocks the calling binder thread until NotificationEnableCallback counts down the latch
        // after it stores the outcome in result[0]: 0 on success, 1 on error.
        CountDownLatch latch = new CountDownLatch(1);
        int[] result = new int[1];
        OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingFlag.NOTIFICATION_ENABLE, String.valueOf(enabled), new NotificationEnableCallback(this, this.handler, enabled, latch, result)));
        try {
            // If the wait is interrupted, result[0] is returned while still holding its initial
            // value of 0.
            latch.await();
        } catch (InterruptedException e) {
        }
        return result[0];
    }

    @Override
    public final void setConnected(boolean connected) {
        PushManager.getInstance().setWatchConnected(connected);
    }
}
