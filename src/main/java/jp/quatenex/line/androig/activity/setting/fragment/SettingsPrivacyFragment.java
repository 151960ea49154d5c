/*
 * Builds the privacy settings screen as a list of setting rows inside a container found in the
 * inflated layout, wiring each row to listener objects that receive this fragment.
 * createPasscodeIntent builds the RegistPassActivity intent, and onActivityResult handles two
 * request codes: 1 may turn on search by ID, 2 stores a new passcode. Profile changes go through
 * ProfileUpdate on OperationExecutor after progress is shown. The friend-request row's state comes
 * from GeneralKeyValueCache, which onCreateView syncs when empty and onResume reads back.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.view.AllowSearchByIdCheckboxView;
import jp.quatenex.line.androig.activity.setting.view.RejectNonFriendMessageButton;
import jp.quatenex.line.androig.activity.setting.view.SettingButtonFactory;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.passlock.RegistPassActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.DateUtil;

import unnamed.AccountSession;
import unnamed.AgeTypeHelper;
import unnamed.AlertDialogBuilder;
import unnamed.AnalyticsTracker2;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.Localization;
import unnamed.NotiSettingsManager;
import unnamed.OperationExecutor;
import unnamed.PassCodeManager;
import unnamed.ProfileAttribute;
import unnamed.ProfileUpdate;
import unnamed.SettingFlag;
import unnamed.SettingsSync;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "settings_privacy")
public class SettingsPrivacyFragment extends SettingsBaseFragment
{
    Context context;
    SettingsBaseFragmentActivity activity;

    View rootView;
    private SettingButton passcodeLockButton;
    private SettingButton changePasscodeButton;
    SettingButton receiveFriendRequestsButton;
    /**
     * Made in the constructor on the constructing thread's looper and passed to the
     * reject-non-friend row, the friend-request row factory and the profile-update callback.
     */
    final Handler handler;
    
    private jp.quatenex.line.androig.beacon.BeaconSettings beaconSettings;

    private AllowSearchByIdCheckboxView allowSearchByIdView;
    /**
     * Taken from the singleton when the fragment is built and handed to the beacon toggle
     * listener.
     */
    private AnalyticsTracker2 settingsStore = AnalyticsTracker2.getInstance();

    private RejectNonFriendMessageButton rejectNonFriendButton;


    public SettingsPrivacyFragment()
    {
        handler = new Handler();
    }

    // Shows a dialog when Bluetooth is turned off.
    static void showBluetoothDisabledDialog(Context context)
    {
        // Nothing is shown while Bluetooth is on. The dialog is built with setCancelable(false);
        // its negative button has no listener and its positive one runs
        // BluetoothSettingsClickListener.
        if(!BluetoothAdapterUtil.isBluetoothEnabled())
        {
            new AlertDialogBuilder(context).setTitle(2131168906).setNegativeButton(2131167640, null).setPositiveButton(2131169426, new BluetoothSettingsClickListener()).setCancelable(false).show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        super.onCreateView(layoutinflater, viewgroup, bundle);
        context = getActivity();
        activity = (SettingsBaseFragmentActivity)getActivity();
        // Read before the rows are built because the beacon row below depends on isAvailable().
        beaconSettings = ApplicationHolder.getApplication().getBeaconSettings();
        rootView = layoutinflater.inflate(2130903327, viewgroup, false);
        Header header = (Header)rootView.findViewById(2131689493);
        header.setTitle(getString(2131168905));
        ViewGroup viewgroup1 = (ViewGroup)rootView.findViewById(2131690588);
        if(viewgroup1 != null)
        {
            passcodeLockButton = (new SettingButton(context, 2131168894)).withCheckedListener(new PasscodeLockCheckedListener(this));
            passcodeLockButton.setAnalytics(GaEvent.MORETAB_SETTINGS_PRIVACY_PASSCODELOCK);
            viewgroup1.addView(passcodeLockButton);
            changePasscodeButton = (new SettingButton(context, 2131168895, new ChangePasscodeClickListener(this))).withIcon(2131168891);
            changePasscodeButton.setAnalytics(GaEvent.MORETAB_SETTINGS_PRIVACY_CHANGEPASSCODE);
            viewgroup1.addView(changePasscodeButton);
            allowSearchByIdView = new AllowSearchByIdCheckboxView(context, null);
            allowSearchByIdView.withIcon(2131168913);
            allowSearchByIdView.setAnalytics(GaEvent.MORETAB_SETTINGS_PRIVACY_ALLOWOTHERS);
            allowSearchByIdView.setEventListener(new AllowSearchEventListener(this));
            viewgroup1.addView(allowSearchByIdView);
            rejectNonFriendButton = new RejectNonFriendMessageButton(activity, activity, activity.progressHelper, handler);
            rejectNonFriendButton.setAnalytics(GaEvent.MORETAB_SETTINGS_PRIVACY_FILTERMESSAGES);
            rejectNonFriendButton.setCheckedChangeListener(new PrivacyVisibilityListener(this));
            viewgroup1.addView(rejectNonFriendButton);
            // The factory may return null; then no row is added and setReceiveFriendRequests does
            // nothing.
            receiveFriendRequestsButton = SettingButtonFactory.create(activity, activity.progressHelper, handler);
            if(receiveFriendRequestsButton != null)
            {
                receiveFriendRequestsButton.setAnalytics(GaEvent.MORETAB_SETTINGS_PRIVACY_RECEIVEFRIENDREQUESTS);
                viewgroup1.addView(receiveFriendRequestsButton);
            }
            viewgroup1.addView((new SettingButton(context, 2131167611, new NewQrCodeClickListener(this))).setAnalytics(GaEvent.MORETAB_SETTINGS_PRIVACY_NEWQRCODE));
            if(Localization.getInstance().settings.adpOptout)
            {
                // The country code is lowercased with Locale.ENGLISH so the result doesn't depend
                // on the device locale, e.g. "JP" becomes "jp" and fills the placeholder; the
                // language from DateUtil is appended as the lang parameter before the replace.
                String s1 = ("https://terms.example/optout_android_<country_code>/sp?lang=" + DateUtil.getLanguage()).replace("<country_code>", AccountSession.getInstance().getCountryCode().toLowerCase(Locale.ENGLISH));
                Intent intent = SettingsWebViewFragment.createIntent(getActivity(), Uri.parse(s1), 2131168723);
                viewgroup1.addView((new SettingButton(context, 2131168723, intent)).setAnalytics(GaEvent.MORETAB_SETTINGS_PRIVACY_ADOPTIMIZATION));
            }
            // The beacon toggle starts from isEnabled() and is added only when beacon support is
            // available.
            if(beaconSettings.isAvailable())
            {
                SettingButton button = new SettingButton(context, 2131168910);
                button.withDividerVisible(beaconSettings.isEnabled());
                button.withCheckedListener(new BeaconToggleListener(context, beaconSettings, settingsStore));
                viewgroup1.addView(button);
            }
        }
        ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.MAIN_TAB_BAR);
        // An absent or empty cached friend-request value starts a sync of just that flag, with
        // progress shown. onResume() later reads the same key with the default "false".
        if(StringUtils.isEmpty(GeneralKeyValueCache.getString(GeneralKey.PRIVACY_ALLOWFRIEND_REQUEST, (String)null)))
        {
            activity.progressHelper.show();
            try
            {
                // Any exception thrown while starting the sync is swallowed, so the view is still
                // returned.
                SettingsSync.syncTargets(new SettingFlag[] {
                    SettingFlag.PRIVACY_ALLOW_FRIEND_REQUEST
                }, true, new FriendRequestSyncCallback(this));
            }
            catch(Exception exception) { }
        }
        return rootView;
    }

    /**
     * i is stored as the "MODE" extra of an intent for RegistPassActivity.
     */
    final Intent createPasscodeIntent(int i)
    {
        Intent intent = new Intent(context, RegistPassActivity.class);
        intent.putExtra("MODE", i);
        return intent;
    }

    /**
     * With a passcode set the toggle is on, the icon argument is -1 and the change-passcode row
     * shows (0); without one the toggle is off, an icon resource is set and the change row is gone
     * (8).
     */
    final void refreshPasscodeState()
    {
        boolean flag = PassCodeManager.isPassLockSet();
        passcodeLockButton.withDividerVisible(flag);
        int i;
        if(flag)
            i = -1;
        else
            i = 2131168891;
        passcodeLockButton.withIcon(i);
        changePasscodeButton.setVisibility(flag ? 0 : 8);
    }

    final void refreshAllowSearchById()
    {
        allowSearchByIdView.getDescriptionView();
    }

    /**
     * The flag is sent as "true" or "false" for ALLOW_SEARCH_BY_USERID after progress is shown;
     * the callback receives this fragment and the Handler.
     */
    final void updateAllowSearchById(boolean flag)
    {
        activity.progressHelper.show();
        OperationExecutor.getInstance().execute(new ProfileUpdate(ProfileAttribute.ALLOW_SEARCH_BY_USERID, String.valueOf(flag), new PrivacyRequestCallback(this, handler)));
    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent)
    {
        // Request code 1: on RESULT_OK (-1), search by ID is turned on unless AgeTypeHelper still
        // needs an age check. Request code 2: on RESULT_OK, the returned "CODE" extra is stored as
        // the passcode hash. Other codes are ignored.
        switch(i)
        {
        case 1:
            if(j == -1 && !AgeTypeHelper.needsAgeCheck())
                updateAllowSearchById(true);
            break;

        case 2:
            if(j == -1)
            {
                PassCodeManager.setPassCodeHash(intent.getStringExtra("CODE"));
                NotiSettingsManager.getInstance();
                // Setting a passcode turns preview off when it was on and shows a dialog listing
                // the preview setting; any exception while building the dialog is ignored.
                if(NotiSettingsManager.isShowPreviewEnabled())
                {
                    NotiSettingsManager.getInstance();
                    NotiSettingsManager.setShowPreviewEnabled(false);
                    try
                    {
                        String[] items = {
                            context.getString(2131168884)
                        };
                        AlertDialogBuilder builder = new AlertDialogBuilder(context);
                        builder.setTitle(2131168904).setItems(items, new ShowPreviewDialogListener(this));
                        builder.setPositiveButton(2131166507, null);
                        builder.setCanceledOnTouchOutside(true).create().show();
                    }
                    catch(Exception exception) { }
                }
                // Runs after every new passcode, whether or not the dialog appeared, so the toggle
                // and the change row match the new state.
                refreshPasscodeState();
            }
            break;

        default:
            break;
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        refreshPasscodeState();
        refreshAllowSearchById();
        rejectNonFriendButton.getDescriptionView();
        // Boolean.valueOf is true only for "true" in any case, so a missing key (default "false")
        // or any other text turns the row off.
        setReceiveFriendRequests(Boolean.valueOf(GeneralKeyValueCache.getString(GeneralKey.PRIVACY_ALLOWFRIEND_REQUEST, "false")).booleanValue());
    }

    /**
     * Does nothing when the factory returned no row.
     */
    final void setReceiveFriendRequests(boolean flag)
    {
        if(receiveFriendRequestsButton != null)
            receiveFriendRequestsButton.withDividerVisible(flag);
    }
}
