/*
 * Receives the verified track ids for the check started by InitRingtonesTask. It marks each stored
 * ringtone verified or not through the manager, records the check time through RingtoneSettings,
 * and then calls the task's load callback.
 */
package unnamed;

import android.content.Context;

final class VerifyCallback implements PermissionCallback {

    final InitRingtonesTask parent;
    final Context context;

    VerifyCallback(InitRingtonesTask parent, Context context) {
        this.parent = parent;
        this.context = context;
    }

    @Override
    public final void onResult(String[] trackIds) {
        this.parent.manager.updateVerified(trackIds);

        // 인증 완료 시간 설정
        final long now = System.currentTimeMillis();
        RingtoneSettings.setLastVerifyTime(this.context, now);

        if (this.parent.callback != null) {
            this.parent.callback.onVerified();
        }
    }
}
