/*
 * Receives the notice list for the splash event that SeasonalSplashManager registers and turns it
 * into a stored schedule. It picks the open splash notice with the highest revision and compares
 * it with the saved revision, open time and close time. Only when one of these differs does it
 * act: it clears the schedule if the notice has already closed, or else replaces the schedule and
 * starts a fresh download.
 */
package jp.quatenex.line.androig.activity;

import unnamed.ApiResponse;
import unnamed.NoticeItem;
import unnamed.NoticeList;
import unnamed.ResponseCallback;
import unnamed.GeneralKeyValueDao;
import unnamed.GeneralKey;

final class SeasonalSplashEventListener implements ResponseCallback<NoticeList> {
    final SeasonalSplashManager manager;

    SeasonalSplashEventListener(SeasonalSplashManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResponse(boolean success, ApiResponse<NoticeList> data) {
        // A failed call, a missing body or an empty list leaves the stored schedule untouched.
        if ((success) && (data != null)) {
            NoticeList noticeList = data.getBody();

            if ((noticeList != null) && (noticeList.items != null) && (noticeList.items.size() != 0)) {
                NoticeItem noticeObj = null;

                // Category and status are matched case-insensitively, and only a strictly higher
                // revision replaces the current pick. With revisions 2, 5, 5, the first item with
                // revision 5 is kept.
                for (NoticeItem noticeItem : noticeList.items) {
                    if ("splash".equalsIgnoreCase(noticeItem.category)) {
                        if ("OPENED".equalsIgnoreCase(noticeItem.status)) {
                            if (noticeObj == null) {
                                noticeObj = noticeItem;
                            } else if (noticeObj.revision < noticeItem.revision) {
                                noticeObj = noticeItem;
                            }
                        }
                    }
                }

                if (noticeObj != null) {
                    // 리비전
                    long savedRevision = GeneralKeyValueDao.getLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_REVISION, -1L);
                    // 오픈타임
                    long openTime = GeneralKeyValueDao.getLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_OPENTIME, -1L);
                    // 클로즈타임
                    long closeTime = GeneralKeyValueDao.getLong(GeneralKey.SEASONAL_SPLASH_BACKGROUND_CLOSETIME, -1L);

                    // A notice with revision 4 against a saved 3 triggers an update even when the
                    // times match. The same notice arriving again does nothing, so the image is
                    // not downloaded repeatedly.
                    if ((savedRevision != noticeObj.revision) || (openTime != noticeObj.openTime) || (closeTime != noticeObj.closeTime)) {
                        // An already-expired notice removes the stored schedule and image rather
                        // than being saved.
                        if (noticeObj.closeTime < System.currentTimeMillis()) {
                            manager.resetSchedule();
                        } else {
                            // The old image is deleted before the new schedule is saved; the URL
                            // stored is the notice's urls entry under the key "0".
                            manager.deleteDownloadedFile();
                            SeasonalSplashManager.saveSchedule(noticeObj.revision, noticeObj.openTime, noticeObj.closeTime, noticeObj.urls.get("0"));
                            manager.downloadBackground();
                        }
                    }
                }
            }
        }
    }
}
