/*
 * Shows the timeline notification settings: one main switch and sub-switches driven by a bit mask.
 * onCreateView first builds the rows from NotiSettingsManager's stored values and then asks
 * NotificationApi for the server settings. access$1800 rebuilds the rows from the stored values
 * again. A switch change goes through applyFlagChange, which shows the activity's progress dialog
 * and sends a request that changes one field; TimelineNotificationUpdateCallback receives the
 * flag, the new state and the button.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.myhome.android.model.NotiSettings;

import unnamed.Localization;
import unnamed.NotiSettingsManager;
import unnamed.NotificationApi;

public class SettingsTimelineNotificationFragment extends SettingsBaseFragment {
    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;

    /**
     * Rebuilds every row from the current NotiSettingsManager values; getEventBus clears the
     * layout first, so rows are not duplicated.
     */
    static void access$1800(SettingsTimelineNotificationFragment fragment) {
        fragment.getEventBus();
    }

    /**
     * flag is one of the bits 1, 2, 4 or 8. With any other value the request is sent without
     * setting any field.
     */
    static void applyFlagChange(SettingsTimelineNotificationFragment fragment, CompoundButton button, int flag, boolean checked) {
        NotiSettings setting = new NotiSettings();
        // The flag bit selects which setting the request changes
        switch (flag) {
            case 1:
                setting.allowNoti = checked;
                break;
            case 2:
                setting.commentNoti = checked;
                break;
            case 4:
                setting.likeNoti = checked;
                break;
            case 8:
                setting.shareNoti = checked;
                break;
            default:
                break;
        }
        // The progress dialog is shown before the call returns its result.
        fragment.activity.progressDialog.show();
        NotificationApi.updateNotiSettings(fragment.activity, setting, new TimelineNotificationUpdateCallback(fragment, flag, checked, button));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.context = getActivity();
        this.activity = ((SettingsBaseFragmentActivity) getActivity());
        this.rootView = inflater.inflate(2130903327, container, false);
        // The rows are drawn from the stored values at once; the fetch callback can update them
        // later.
        getEventBus();
        NotificationApi.fetchNotiSettings(this.activity, new TimelineNotificationSettingCallback(this));
        return this.rootView;
    }

    /**
     * Builds the switch rows in a fixed order, so each row's child index matches its role. Index 0
     * is the main switch, and setSettingsVisible relies on that.
     */
    private void getEventBus() {
        boolean z = true;
        ((Header) this.rootView.findViewById(2131689493)).setTitle(2131169030);
        ViewGroup layout = (ViewGroup) this.rootView.findViewById(2131690588);
        // Without this layout no rows are built, but the theme is still applied.
        if (layout != null) {
            layout.removeAllViews();
            NotiSettingsManager.getInstance();
            boolean timelineSettingEnable = NotiSettingsManager.isTimelineNotiEnabled();
            SettingButton timelineSettingButton = new SettingButton(this.context, getString(2131169032));
            timelineSettingButton.withDividerVisible(timelineSettingEnable);
            timelineSettingButton.withCheckedListener(new TimelineNotificationFlag1Listener(this));
            layout.addView(timelineSettingButton);
            NotiSettingsManager.getInstance();
            // Bit mask of sub-settings, one bit per row below (2, 4, then 8), matching the
            // request fields commentNoti, likeNoti and shareNoti. For example, mask 6 turns on
            // the first two rows.
            int notiMask = NotiSettingsManager.getTimelineNotiFlags();
            SettingButton tlGroupInviteNoti = new SettingButton(this.context, getString(2131169034));
            tlGroupInviteNoti.withDividerVisible((notiMask & 2) > 0);
            tlGroupInviteNoti.withCheckedListener(new TimelineNotificationFlag2Listener(this));
            layout.addView(tlGroupInviteNoti);
            SettingButton tlMessageNoti = new SettingButton(this.context, getString(2131169033));
            if ((notiMask & 4) <= 0) {
                z = false;
            }
            tlMessageNoti.withDividerVisible(z);
            tlMessageNoti.withCheckedListener(new TimelineNotificationFlag4Listener(this));
            layout.addView(tlMessageNoti);
            // The last row exists only when the localization settings enable it, so the layout has
            // three or four children.
            if (Localization.getInstance().settings.timelineFriendRequest) {
                SettingButton friendRequestNoti = new SettingButton(this.context, getString(2131169035));
                friendRequestNoti.withDividerVisible((notiMask & 8) > 0);
                friendRequestNoti.withCheckedListener(new TimelineNotificationFlag8Listener(this));
                layout.addView(friendRequestNoti);
            }
            // Sub-rows start shown or hidden to match the main switch.
            setSettingsVisible(timelineSettingEnable);
        }
        ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.MAIN_TAB_BAR);
    }

    /**
     * Shows or hides every row after the main switch at index 0. With four children, rows 1 to 3
     * change; visibility 0 is VISIBLE and 8 is GONE.
     */
    public final void setSettingsVisible(boolean show) {
        ViewGroup layout = (ViewGroup) this.rootView.findViewById(2131690588);
        if (layout != null) {
            int childCount = layout.getChildCount();
            for (int i = 1; i < childCount; i++) {
                layout.getChildAt(i).setVisibility(show ? 0 : 8);
            }
        }
    }
}
