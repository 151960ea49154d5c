package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.NotiSettingsManager;
import unnamed.ResultCallback6;

/**
 * The answer to one timeline notification change. On success the change is kept locally (flag 1
 * is the timeline switch, the others are bits of the sub-settings); on failure the row goes back
 * and the error shows.
 */
final class TimelineNotificationUpdateCallback implements ResultCallback6<Boolean>
{
    final SettingsTimelineNotificationFragment fragment;
    final int flag;
    final boolean checked;
    final CompoundButton button;

    TimelineNotificationUpdateCallback(SettingsTimelineNotificationFragment fragment, int flag, boolean checked, CompoundButton button)
    {
        this.fragment = fragment;
        this.flag = flag;
        this.checked = checked;
        this.button = button;
    }

    @Override
    public final void onSuccess(Boolean result)
    {
        fragment.activity.progressDialog.hideProgress();
        if (result == null || !result.booleanValue()) {
            revert();
            return;
        }
        if (flag == 1) {
            NotiSettingsManager.setEnabled(checked);
            fragment.setSettingsVisible(checked);
        } else {
            int flags = NotiSettingsManager.getTimelineNotiFlags();
            NotiSettingsManager.setFlags(checked ? (flags | flag) : (flags & ~flag));
        }
    }

    @Override
    public final void onError(Exception e)
    {
        fragment.activity.progressDialog.hideProgress();
        revert();
        if (!fragment.activity.isFinishing()) {
            ErrorDialogs.showError(fragment.activity, e);
        }
    }

    private void revert()
    {
        if (button != null) {
            button.setChecked(!checked);
        }
    }
}
