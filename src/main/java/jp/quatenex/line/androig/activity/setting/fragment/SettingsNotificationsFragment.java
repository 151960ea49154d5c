/*
 * Builds the notification settings screen as a list of setting rows inside a container found in
 * the inflated layout, then keeps their text and toggles in step with NotiSettingsManager.
 * onCreateView creates each row and wires listener objects that receive this fragment, and
 * onResume calls refreshSettings to reread values and show or hide rows. Mute changes go through
 * snoozeFor or updateMuteExpiration, which send a Settings2 update through OperationExecutor with
 * a callback holding the fragment's Handler. The unauthorized-apps row loads channel settings
 * asynchronously and moves between loading, retry and complete states. View fields stay null until
 * onCreateView has run with the container present.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.BaseSettingCategoryTitleView;
import jp.quatenex.line.androig.customview.settings.LoadState;
import jp.quatenex.line.androig.customview.settings.ReloadSettingButton;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.DeviceUtils2;

import unnamed.AlertDialogBuilder;
import unnamed.AppFeature;
import unnamed.ChannelSettings;
import unnamed.Localization;
import unnamed.NotiSettingsManager;
import unnamed.OperationExecutor;
import unnamed.PushMode;
import unnamed.ServerConfig;
import unnamed.ServiceLocator;
import unnamed.SyncTargetUtil;
import unnamed.Settings2;
import unnamed.SettingAttribute;

@GAScreenTracking(screenName = "settings_notification")
public class SettingsNotificationsFragment extends SettingsBaseFragment
{
    /**
     * context and activity are both set from getActivity() in a(...), so the other methods here can use them
     * only after a(...) has run.
     */
    Context context;
    SettingsBaseFragmentActivity activity;

    View rootView;
    SettingButton notificationsButton;
    SettingButton muteButton;
    SettingButton toneButton;
    SettingButton linePayButton;
    SettingButton popupOnButton;
    SettingButton popupOffButton;
    /**
     * Made in the constructor, so it is bound to the looper of the thread that constructs the
     * fragment; it is handed to the mute-expiration callback.
     */
    final Handler handler;

    ReloadSettingButton unauthorizedAppsButton;
    jp.quatenex.line.androig.activity.setting.ToneSettingHelper settingsHelper;

    /**
     * Filled lazily by getMuteDurationLabels and getMuteDurationLabelsWithOff from string
     * resources.
     */
    private volatile String[] muteDurationLabels;
    private volatile String[] muteDurationLabelsWithOff;
    /**
     * Three labels cached by getPopupModeLabels; updatePopupOn, updatePopupOff and
     * showPopupModeDialog index it with PushMode.getIndex(), so that index must be 0, 1 or 2.
     */
    String[] popupModeLabels;
    private SettingButton soundButton;
    private SettingButton vibrateButton;
    private SettingButton groupInvitationsButton;
    private SettingButton timelineNotificationButton;
    private SettingButton authorizedAppsButton;

    public SettingsNotificationsFragment()
    {
        handler = new Handler();
        // Left null so getPopupModeLabels builds the array on first use.
        popupModeLabels = null;
    }

    // Mutes notifications for the given number of milliseconds from now; 0 turns the mute off.
    static void snoozeFor(SettingsNotificationsFragment fragment, long duration)
    {
        // Any duration of zero or less clears the mute by sending 0; a positive one is added to
        // the current wall-clock time, e.g. 3,600,000 ms at time T sends T + 3,600,000.
        updateMuteExpiration(fragment, duration > 0 ? System.currentTimeMillis() + duration : 0L);
    }

    // Shows progress and sends the new mute expiration time to the server.
    static void updateMuteExpiration(SettingsNotificationsFragment fragment, long expiration)
    {
        fragment.activity.progressHelper.show();
        // A fresh Settings2 carries only the new expiration, marked as set, and the sync target
        // names only NOTIFICATION_MUTE_EXPIRATION.
        Settings2 settings = new Settings2();
        settings.notificationMuteExpiration = expiration;
        settings.markNotificationMuteExpirationSet();
        OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingAttribute.NOTIFICATION_MUTE_EXPIRATION, settings, new MuteExpirationUpdateCallback(fragment, fragment.handler)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        super.onCreateView(layoutinflater, viewgroup, bundle);
        // context and activity are taken here, before any row is made, since every SettingButton
        // and the tone helper are built with this context.
        context = getActivity();
        activity = (SettingsBaseFragmentActivity)getActivity();
        // refreshSettings finds the same container again by its id in this layout.
        rootView = layoutinflater.inflate(2130903327, viewgroup, false);
        settingsHelper = new jp.quatenex.line.androig.activity.setting.ToneSettingHelper(context);
        Header header = (Header)rootView.findViewById(2131689493);
        header.setTitle(getString(2131168867));
        ViewGroup viewgroup1 = (ViewGroup)rootView.findViewById(2131690588);
        // Without the container no row is built and the button fields stay null; refreshSettings
        // checks the same container before touching them.
        if(viewgroup1 != null)
        {
            NotiSettingsManager notisettingsmanager = NotiSettingsManager.getInstance();
            notificationsButton = (new SettingButton(context, 2131168867)).withCheckedListener(new NotificationsCheckedListener(this));
            notificationsButton.withIcon(2131168888);
            notificationsButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_NOTIFICATIONS);
            viewgroup1.addView(notificationsButton);
            // Read before soundButton exists and passed to it below as its starting state.
            boolean j = NotiSettingsManager.isSoundEnabled();
            muteButton = new SettingButton(context, 2131168872, muteClickListener);
            muteButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_MUTE);
            viewgroup1.addView(muteButton);
            toneButton = new SettingButton(context, 2131169114, toneClickListener);
            toneButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_TONE);
            viewgroup1.addView(toneButton);
            // Must follow the creation of muteButton, since it writes the mute time into that
            // button.
            updateMuteTime(notisettingsmanager);
            soundButton = (new SettingButton(context, 2131169113)).withCheckedListener(new SoundCheckedListener(this)).withDividerVisible(j);
            soundButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_SOUND);
            viewgroup1.addView(soundButton);
            vibrateButton = (new SettingButton(context, 2131169327)).withCheckedListener(new VibrateCheckedListener(this)).withDividerVisible(NotiSettingsManager.isVibrateEnabled());
            vibrateButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_VIBRATE);
            viewgroup1.addView(vibrateButton);
            viewgroup1.addView((new SettingButton(context, 2131167111)).withCheckedListener(new LedCheckedListener(this)).withDividerVisible(NotiSettingsManager.isLedEnabled()).setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_LED));
            viewgroup1.addView(new BaseSettingCategoryTitleView(context, 2131167676));
            viewgroup1.addView((new SettingButton(context, 2131168884)).withCheckedListener(new ShowPreviewCheckedListener(this)).withIcon(2131168885).withDividerVisible(NotiSettingsManager.isShowPreviewEnabled()).setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_SHOWPREVIEW));
            // In simple popup mode each popup row is an on/off toggle; otherwise it is a clickable
            // row whose description shows one of the three popup-mode labels, and only that
            // variant gets an analytics event.
            if(DeviceUtils2.isSimplePopupMode())
            {
                popupOnButton = (new SettingButton(context, 2131168876)).withCheckedListener(new PopupScreenOnCheckedListener(this));
            } else
            {
                popupOnButton = new SettingButton(context, 2131168876, new PopupScreenOnClickListener(this));
                popupOnButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_POPUPSCREENON);
            }
            // Runs after popupOnButton is assigned because it writes into that button, using the
            // same isSimplePopupMode branch to choose toggle state or label.
            updatePopupOn(notisettingsmanager);
            viewgroup1.addView(popupOnButton);
            if(DeviceUtils2.isSimplePopupMode())
            {
                popupOffButton = (new SettingButton(context, 2131168879)).withCheckedListener(new PopupScreenOffCheckedListener(this));
            } else
            {
                popupOffButton = new SettingButton(context, 2131168879, new PopupScreenOffClickListener(this));
                popupOffButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_POPUPSCREENOFF);
            }
            updatePopupOff(notisettingsmanager);
            viewgroup1.addView(popupOffButton);
            viewgroup1.addView(new BaseSettingCategoryTitleView(context, 2131167679));
            // The pay row is added only when both the localized settings flag and the server
            // feature allow it; otherwise linePayButton stays null.
            if(Localization.getInstance().settings.linePayEnableNotification && ServerConfig.getInstance().getFeatures().hasFeature(AppFeature.PAY_SERVICE))
            {
                SettingButton linePay = (new SettingButton(context, 2131168864)).withCheckedListener(new LinePayCheckedListener(this));
                NotiSettingsManager.getInstance();
                linePayButton = linePay.withDividerVisible(NotiSettingsManager.isLinePayEnabled());
                linePayButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_LINEPAY);
                viewgroup1.addView(linePayButton);
            }
            groupInvitationsButton = (new SettingButton(context, 2131168868)).withCheckedListener(new GroupInvitationsCheckedListener(this)).withDividerVisible(NotiSettingsManager.isGroupInvitationEnabled());
            groupInvitationsButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_GROUPINVITATIONS);
            viewgroup1.addView(groupInvitationsButton);
            timelineNotificationButton = new SettingButton(context, 2131169030, 20);
            timelineNotificationButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_TIMELINENOTIFICATION);
            viewgroup1.addView(timelineNotificationButton);
            authorizedAppsButton = new SettingButton(context, 2131168750, 14);
            authorizedAppsButton.withIcon(2131168755);
            authorizedAppsButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_AUTHORIZEDAPPS);
            viewgroup1.addView(authorizedAppsButton);
            unauthorizedAppsButton = new ReloadSettingButton(context, getString(2131168748));
            unauthorizedAppsButton.withIcon(2131168766);
            unauthorizedAppsButton.setOnClickListener(unauthorizedAppsClickListener);
            unauthorizedAppsButton.setAnalytics(GaEvent.MORETAB_SETTINGS_NOTI_UNAUTHORIZEDAPPS);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so this row fills the width and wraps
            // its height.
            viewgroup1.addView(unauthorizedAppsButton, new android.widget.LinearLayout.LayoutParams(-1, -2));
        }
        // Theming runs even when the container is missing.
        ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.MAIN_TAB_BAR);
        return rootView;
    }

    /**
     * Builds the three popup-mode labels on the first call and returns the same cached array after
     * that.
     */
    final String[] getPopupModeLabels()
    {
        if(popupModeLabels == null)
            popupModeLabels = (new String[] {
                getString(2131168881), getString(2131168882), getString(2131167689)
            });
        return popupModeLabels;
    }

    /**
     * The click listener is removed while the fetch runs so taps on the row do nothing;
     * onChannelSettingsLoaded puts it back only on failure. retry is handed to the callback
     * unchanged.
     */
    final void loadAuthorizedApps(final boolean retry)
    {
        unauthorizedAppsButton.setOnClickListener(null);
        unauthorizedAppsButton.setLoadingStatus(LoadState.LOADING, false);
        ServiceLocator.getChannel().fetchChannelSettings(new ChannelSettingsLoadCallback(this, retry));
    }

    /**
     * Null means the fetch gave no settings: the row shows RETRY, regains
     * unauthorizedAppsClickListener and hides its checkbox. Otherwise it shows COMPLETE, takes
     * notificationEnabled as its state and gets a checked listener bound to these channelSettings,
     * while the click listener stays removed.
     */
    final void onChannelSettingsLoaded(ChannelSettings channelSettings)
    {
        if(channelSettings == null)
        {
            unauthorizedAppsButton.setLoadingStatus(LoadState.RETRY, false);
            unauthorizedAppsButton.setOnClickListener(unauthorizedAppsClickListener);
            unauthorizedAppsButton.setCheckBoxVisible(false);
        } else
        {
            unauthorizedAppsButton.setLoadingStatus(LoadState.COMPLETE, false);
            unauthorizedAppsButton.withDividerVisible(channelSettings.notificationEnabled);
            unauthorizedAppsButton.withCheckedListener(new UnauthorizedAppsCheckedListener(this, channelSettings));
        }
    }

    /**
     * A positive expiration is shown as hour and minute in the default time zone with "H:mm", a
     * 24-hour clock with no leading zero on the hour, e.g. 21:05 or 9:05, placed into a format
     * string resource; zero or less clears the description.
     */
    final void updateMuteTime(NotiSettingsManager notisettingsmanager)
    {
        long l = notisettingsmanager.getMuteExpiration();
        if(l > 0L)
        {
            Date date = new Date(l);
            String s = (new SimpleDateFormat("H:mm")).format(date);
            s = getString(2131168873, new Object[] {
                s
            });
            muteButton.withDescriptionText(s);
        } else
        {
            muteButton.withDescriptionText(null);
        }
    }

    /**
     * Built once from two string resources; later calls return the same array.
     */
    final String[] getMuteDurationLabels()
    {
        if(muteDurationLabels == null)
        {
            ArrayList arraylist = new ArrayList();
            arraylist.add(getString(2131168870));
            arraylist.add(getString(2131168871));
            muteDurationLabels = (String[])arraylist.toArray(new String[arraylist.size()]);
        }
        return muteDurationLabels;
    }

    /**
     * Holds the same two entries as getMuteDurationLabels after one extra first entry, so its
     * indices are shifted by one against that array.
     */
    final String[] getMuteDurationLabelsWithOff()
    {
        if(muteDurationLabelsWithOff == null)
        {
            ArrayList arraylist = new ArrayList();
            arraylist.add(getString(2131168887));
            arraylist.add(getString(2131168870));
            arraylist.add(getString(2131168871));
            muteDurationLabelsWithOff = (String[])arraylist.toArray(new String[arraylist.size()]);
        }
        return muteDurationLabelsWithOff;
    }

    /**
     * Simple mode turns the toggle on only for PushMode.NORMAL; otherwise the mode's index picks
     * the label, e.g. index 2 shows the third label.
     */
    private void updatePopupOn(NotiSettingsManager notisettingsmanager)
    {
        PushMode pushmode = notisettingsmanager.getPopupModeScreenOn();
        if(DeviceUtils2.isSimplePopupMode())
            popupOnButton.withDividerVisible(pushmode == PushMode.NORMAL);
        else
            popupOnButton.withDescriptionText(getPopupModeLabels()[pushmode.getIndex()]);
    }

    /**
     * Mirrors updatePopupOn for the screen-off mode and popupOffButton.
     */
    private void updatePopupOff(NotiSettingsManager notisettingsmanager)
    {
        PushMode pushmode = notisettingsmanager.getPopupModeScreenOff();
        if(DeviceUtils2.isSimplePopupMode())
            popupOffButton.withDividerVisible(pushmode == PushMode.NORMAL);
        else
            popupOffButton.withDescriptionText(getPopupModeLabels()[pushmode.getIndex()]);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // The tone helper created in onCreateView is released on every pause.
        settingsHelper.release();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Settings are read again on every call to onResume().
        refreshSettings();
    }

    /**
     * flag true works on the screen-on popup mode, false on the screen-off mode. The current
     * mode's index is preselected and is also passed, with flag, to PopupModeSelectListener.
     * Always returns true.
     */
    final boolean showPopupModeDialog(boolean flag)
    {
        int i;
        if(flag)
            i = NotiSettingsManager.getInstance().getPopupModeScreenOn().getIndex();
        else
            i = NotiSettingsManager.getInstance().getPopupModeScreenOff().getIndex();
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setSingleChoiceItems(getPopupModeLabels(), i, null);
        builder.setAdapter(new ArrayAdapter(context, 2130904039, getPopupModeLabels()), new PopupModeSelectListener(this, i, flag));
        builder.show();
        return true;
    }

    final void refreshSettings()
    {
        // Looks the container up again; when it is missing only the retry check at the end runs.
        ViewGroup viewgroup = (ViewGroup)rootView.findViewById(2131690588);
        if(viewgroup != null)
        {
            NotiSettingsManager notisettingsmanager = NotiSettingsManager.getInstance();
            // The tone description is rebuilt from the stored tone URI and type on each refresh.
            toneButton.withDescriptionText(settingsHelper.getToneName(NotiSettingsManager.getToneUri(), NotiSettingsManager.getToneType()));
            // Read once; it drives the notifications toggle and the per-setting updates after the
            // loop.
            boolean flag = notisettingsmanager.isNotificationEnabled();
            notificationsButton.withDividerVisible(flag);
            int j = viewgroup.getChildCount();
            // With notifications on, every child row is made visible (0); with them off, every row
            // except the notifications toggle and the two app rows is hidden (8), category titles
            // included.
            for(int i = 0; i < j; i++)
            {
                View view = viewgroup.getChildAt(i);
                if(view == null)
                    continue;
                if(notisettingsmanager.isNotificationEnabled())
                    view.setVisibility(0);
                else
                if(!view.equals(notificationsButton) && !view.equals(authorizedAppsButton) && !view.equals(unauthorizedAppsButton))
                    view.setVisibility(8);
            }

            // Popup rows and the sound and vibrate toggles are refreshed only when notifications
            // are on; this runs after the loop so the tone row can be hidden again when sound is
            // off, overriding the loop's VISIBLE.
            if(flag)
            {
                updatePopupOn(notisettingsmanager);
                updatePopupOff(notisettingsmanager);
                toneButton.setVisibility(NotiSettingsManager.isSoundEnabled() ? 0 : 8);
                soundButton.withDividerVisible(NotiSettingsManager.isSoundEnabled());
                vibrateButton.withDividerVisible(NotiSettingsManager.isVibrateEnabled());
            }
            // Runs whether or not notifications are on.
            timelineNotificationButton.withValue(NotiSettingsManager.isTimelineNotificationEnabled() ? 2131167692 : 2131167689);
        }

        // A row left in RETRY by a failed fetch is fetched again on each refresh, with retry
        // false.
        if(unauthorizedAppsButton.getLoadingStatus() == LoadState.RETRY)
            loadAuthorizedApps(false);
    }

    /**
     * Created with the fragment, so the same listener object is attached in onCreateView and
     * reattached after a failed load.
     */
    View.OnClickListener unauthorizedAppsClickListener = new ReloadAppsClickListener(this);
    private View.OnClickListener muteClickListener = new MuteClickListener(this);
    private View.OnClickListener toneClickListener = new ToneClickListener(this);
}
