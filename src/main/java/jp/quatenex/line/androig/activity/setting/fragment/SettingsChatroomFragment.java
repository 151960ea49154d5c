/*
 * Builds a settings page in code and keeps some of its buttons in step with stored settings.
 * onCreateView fills one container with category titles and SettingButtons in a fixed order. It
 * adds some buttons only when AutoResendManager or Localization settings allow them, and each
 * toggle or choice is handled by a listener object bound to this fragment. The refresh methods
 * read current state back into the buttons, and onResume repeats those for incoming calls,
 * suggestions and ringtone. changeSetting sends the incoming-call or E2EE toggle through
 * OperationExecutor while a progress dialog is shown.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.line.androig.activity.setting.SettingsAutoSuggestActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.SettingsSkinActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.BaseSettingCategoryTitleView;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.AutoResendManager;
import unnamed.AutoSuggestManager;
import unnamed.ChatRoomSettings;
import unnamed.E2eeErrorChecks;
import unnamed.Localization;
import unnamed.NotiSettingsManager;
import unnamed.OperationExecutor;
import unnamed.RingtoneSettings;
import unnamed.SettingAttribute;
import unnamed.Settings2;
import unnamed.SyncTargetUtil;

@GAScreenTracking(screenName="settings_chatsvoicecalls")
public class SettingsChatroomFragment extends SettingsBaseFragment
{
    SettingsBaseFragmentActivity activity;
    Context context;
    /**
     * Four labels indexed directly by the stored font size code, so that code must be 0 to 3.
     */
    String[] fontSizeLabels;
    int fontSizeIndex;
    SettingButton fontSizeButton;
    /**
     * Three labels indexed directly by the screen orientation value, so that value must be 0 to 2.
     */
    String[] screenOptionLabels;
    int screenOptionIndex;
    SettingButton screenOptionsButton;
    SettingButton letterSealingButton;
    SettingButton privacyButton;
    SettingButton suggestionButton;
    View rootView;
    SettingButton voiceCallButton;
    /**
     * Bound to the creating thread's looper and passed to SettingUpdateCallback in changeSetting.
     */
    final Handler handler = new Handler();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        activity = (SettingsBaseFragmentActivity)getActivity();
        rootView = inflater.inflate(2130903327, container, false);
        ((Header)rootView.findViewById(2131689493)).setTitle(getString(2131168810));
        // Every button is added only when this container exists; if it is missing, the page has no
        // setting rows.
        ViewGroup settingsGroup = (ViewGroup)this.rootView.findViewById(2131690588);
        if (settingsGroup != null) {
            settingsGroup.addView(new BaseSettingCategoryTitleView(context, 2131169445));
            settingsGroup.addView(new SettingButton(context, 2131168980, SettingsSkinActivity.class)
                    .withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_CHATWALLPAPER));
            fontSizeLabels = new String[]{getString(2131168795), getString(2131168794), getString(2131168793), getString(2131168792)};
            // For example, a stored font size with code 2 shows fontSizeLabels[2], the third
            // string, as the description.
            fontSizeIndex = ChatRoomSettings.getChatFontSize().getCode();
            fontSizeButton = new SettingButton(context, 2131168790, new SecondChoiceDialogOpener(this));
            fontSizeButton.withDescriptionText(fontSizeLabels[this.fontSizeIndex]);
            fontSizeButton.withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_FONTSIZE);
            settingsGroup.addView(fontSizeButton);
            screenOptionLabels = new String[]{getString(2131168799), getString(2131168802), getString(2131168801)};
            // A null orientation falls back to index 0, the first label.
            screenOptionIndex = ChatRoomSettings.getScreenOrientation() != null ? ChatRoomSettings.getScreenOrientation().getValue() : 0;
            screenOptionsButton = new SettingButton(context, 2131168798, new FirstChoiceDialogOpener(this));
            screenOptionsButton.withDescriptionText(screenOptionLabels[screenOptionIndex]);
            screenOptionsButton.withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_SCREENOPTIONS);
            settingsGroup.addView(screenOptionsButton);
            // Toggle rows receive their current state through withDividerVisible, as this one does
            // with isEnterSend. The same pattern is used for auto-resend, E2EE, sticker preview
            // and incoming calls.
            settingsGroup.addView(new SettingButton(context, 2131168788).withCheckedListener(new ChatroomPrimaryToggleListener(this)).withIcon(2131168789).withDividerVisible(ChatRoomSettings.isEnterSend())
                    .withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_SENDWITHRETURNKEY));
            // The auto-resend toggle is left out entirely when AutoResendManager reports it as
            // disabled.
            if (!AutoResendManager.isDisabled()) {
                settingsGroup.addView(new SettingButton(context, 2131168783).withCheckedListener(new ChatroomTertiaryToggleListener(this)).withIcon(2131168784).withDividerVisible(AutoResendManager.isResendEnabled())
                        .withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_AUTORESEND));
            }
            // letterSealingButton stays null when this localization flag is off, which is why
            // refreshLetterSealing checks for null.
            if (Localization.getInstance().settings.e2ee) {
                letterSealingButton = new SettingButton(context, 2131168786).withCheckedListener(new E2eeToggleListener(this)).withIcon(2131168787).withDividerVisible(E2eeErrorChecks.isE2eeEnabled());
                letterSealingButton.withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_LETTERSEALING);
                settingsGroup.addView(letterSealingButton);
            }
            settingsGroup.addView(new BaseSettingCategoryTitleView(context, 2131169002));
            SettingButton stickerPreviewSetting = new SettingButton(context, 2131168803).withCheckedListener(new ChatroomSecondaryToggleListener(this)).withIcon(2131168804).withDividerVisible(ChatRoomSettings.isStickerPreviewEnabled());
            stickerPreviewSetting.withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_STICKERPREVIEWS);
            settingsGroup.addView(stickerPreviewSetting);
            suggestionButton = new SettingButton(getActivity(), 2131165664, SettingsAutoSuggestActivity.class);
            suggestionButton.withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_DISPLAYSUGGESTIONS);
            // refreshSuggestionButton uses suggestionButton without a null check, so the field
            // must be assigned before this call.
            refreshSuggestionButton();
            settingsGroup.addView(suggestionButton);
            settingsGroup.addView(new BaseSettingCategoryTitleView(context, 2131165720));
            voiceCallButton = new SettingButton(context, 2131169010).withCheckedListener(new IncomingCallToggleListener(this)).withIcon(2131169011);
            voiceCallButton.withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_RECEIVEVOICECALLS);
            // refreshVoiceCall also refreshes the suggestion button, so both buttons must exist
            // before this call, as they do here.
            refreshVoiceCall();
            settingsGroup.addView(voiceCallButton);
            // privacyButton exists only when the voipRingtone flag is on, hence the null check in
            // refreshPrivacyButton.
            if (Localization.getInstance().settings.voipRingtone) {
                privacyButton = new SettingButton(context, 2131168951, new RingtoneSettingClickListener(this));
                refreshPrivacyButton();
                settingsGroup.addView(privacyButton);
            }
            settingsGroup.addView(new BaseSettingCategoryTitleView(context, 2131166890));
            settingsGroup.addView(new SettingButton(context, 2131168815, new ClearHistoryDialogListener(this))
                    .withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_CLEARCHATHISTORY));
            settingsGroup.addView(new SettingButton(context, 2131168780, new ExternalStorageClickListener(this))
                    .withAnalyticsEvent(jp.quatenex.line.androig.analytics.ga.GaEvent.MORETAB_SETTINGS_CHATSVOICECALLS_DELETEFILES));
        }
        ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.MAIN_TAB_BAR);
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Incoming-call state and ringtone title are read again on every resume, and the
        // suggestion button is refreshed through refreshVoiceCall.
        refreshVoiceCall();
        refreshPrivacyButton();
    }

    final void refreshVoiceCall() {
        voiceCallButton.withDividerVisible(NotiSettingsManager.getInstance().isIncomingCallEnabled());
        refreshSuggestionButton();
    }

    /**
     * Reads only the E2EE state, and does nothing when the button was never built.
     */
    final void refreshLetterSealing() {
        if (letterSealingButton != null) {
            letterSealingButton.withDividerVisible(E2eeErrorChecks.isE2eeEnabled());
        }
    }

    private void refreshSuggestionButton() {
        // The value text switches between two strings depending on AutoSuggestManager's enabled
        // state, and the icon is set again on every refresh.
        suggestionButton.withValue(AutoSuggestManager.getInstance().isEnabled() ? 2131167692 : 2131167689);
        suggestionButton.withIcon(2131168772);
    }

    private void refreshPrivacyButton() {
        if (privacyButton != null) {
            privacyButton.withDescriptionText(RingtoneSettings.getRingtoneTitle(context));
        }
    }

    // Sends a single boolean setting to the server; returns false for unsupported attributes
    final boolean changeSetting(SettingAttribute settingAttribute, boolean enabled) {
        // Example: changeSetting(E2EE_ENABLE, true) sets e2eeEnable to true and marks only that
        // field as set, leaving the incoming-call field unmarked in the object that is sent.
        Settings2 setting = new Settings2();
        if (settingAttribute == SettingAttribute.NOTIFICATION_INCOMING_CALL) {
            setting.notificationIncomingCall = enabled;
            setting.markNotificationIncomingCallSet();
        } else if (settingAttribute == SettingAttribute.E2EE_ENABLE) {
            setting.e2eeEnable = enabled;
            setting.markE2eeEnableSet();
        } else {
            return false;
        }
        // The dialog is shown before the request is queued. It is then handed to
        // SettingUpdateCallback along with the handler and the attribute.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getResources().getString(2131168388));
        progressDialog.show();
        OperationExecutor.getInstance().execute(new SyncTargetUtil(settingAttribute, setting, new SettingUpdateCallback(this, handler, progressDialog, settingAttribute)));
        return true;
    }
}
