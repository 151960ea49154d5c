/*
 * Background start-up job for RingtoneDownloadManager: it fills the manager's map from the
 * database, hands the loaded list to the callback, starts a track verification when the last one
 * has expired, and removes local ringtone files whose UUID is not in the map. Verification answers
 * asynchronously through VerifyCallback, which later reads this task's manager and callback
 * fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class InitRingtonesTask implements Runnable {

    final RingtoneDownloadManager manager;
    private Context context;
    RingtoneLoadListener callback;

    public InitRingtonesTask(RingtoneDownloadManager manager, Context context, RingtoneLoadListener callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // 데이타 베이스에 있는 링톤 리스트를 읽어 온다.
        final Ringtone[] ringtones = RingtoneDatabase.getInstance().getAllRingtones();
        if (ringtones != null) {
            for (Ringtone ringtone : ringtones) {
                if (ringtone == null) {
                    continue;
                }

                final String ringtoneUuid = ringtone.getUuid();
                // Entries without a UUID are skipped because the UUID is the map key.
                if (TextUtils.isEmpty(ringtoneUuid)) {
                    continue;
                }

                this.manager.ringtones.put(ringtoneUuid, ringtone);
            }
        }

        // 다운로드된 링톤 데이타 읽기 완료
        if (this.callback != null) {
            // Called on the thread running this task, after the map is filled and before
            // verification or file cleanup.
            this.callback.onLoaded(this.manager.getRingtones());
        }

        // 링톤 인증여부 확인
        final String[] trackIds;
        SharedPreferences sharedPref = this.context.getSharedPreferences("jp.quatenex.voip.ringtone", Context.MODE_PRIVATE);
        // -1 when no check time was ever saved; VerificationTimer decides whether that counts as
        // expired.
        final long lastCheckTime = sharedPref.getLong("ringtoneMusicVerifyLastTime", -1);
        if (VerificationTimer.isVerificationExpired(lastCheckTime)) {
            trackIds = RingtoneDatabase.getInstance().getTrackIds();
        } else {
            trackIds = null;
        }

        if (trackIds != null) {
            // VerifyCallback updates the ringtones, stores the new check time and calls onVerified
            // when the result arrives.
            RMSUtil.verifyTrackIds(new VerifyCallback(this, this.context), trackIds);
        }

        // 디비 데이타와 다운로드된 파일이 일치하지 않는 것이 발견되면, 파일을 삭제 한다.
        List<String> filenames = null;

        final Collection<Ringtone> values = this.manager.ringtones.values();
        // With an empty map the cleanup step is skipped entirely, so no files are removed.
        if (values.size() > 0) {
            filenames = new ArrayList<String>(values.size());
            for (Ringtone ringtone : values) {
                if (ringtone == null) {
                    continue;
                }

                // File names are ringtone UUIDs, matching how addRingtone names the download
                // target inside the ringtone directory.
                filenames.add(ringtone.getUuid());
            }

            RingtoneFileManager.removeUnused(filenames);
        }
    }



}
