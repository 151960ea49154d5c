/*
 * Builds the settings screen for one chat from intent extras, then reports back to the caller
 * which settings changed. createIntent packs the chat type, id, title and three flags, and
 * onCreate reads them back. onCreate then fills the button container with one set of
 * SettingButtons for secret chats and a larger set for other chats, and each button hands its
 * click to a listener object that receives this activity. The fields notificationEnabled,
 * skinChanged and historyDeleted hold the result: putResultExtras copies them into the result
 * intent, and the static hasChangedSkin, isHistoryDeleted and isNotificationEnabled read that
 * intent on the caller's side. A backup runs through startBackupCheck and then startBackup.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import java.io.File;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.shortcut.ShortcutHelper;
import jp.quatenex.line.androig.activity.shortcut.ShortcutType;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.IntentUtils;
import jp.quatenex.line.androig.util.MailUtils;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.StringUtils;
import unnamed.ChatScreenTracker;
import unnamed.ServerConfig;
import unnamed.AppFeature;
import unnamed.AppSettings;
import unnamed.AlertDialogBuilder;
import unnamed.CommonProgressDialog;
import unnamed.ChatHistoryDao;
import unnamed.Contact2;
import unnamed.ChatType;
import unnamed.E2eeErrorChecks;
import unnamed.AccountSession;
import unnamed.PaidCallPrefs;

@GAScreenTracking(screenName = "chats_room_settings")
public class ChatSettingsActivity extends BaseActivity
{
    ChatType chatType;
    SettingButton notificationButton;
    SettingButton deleteHistoryButton;
    SettingButton voipButton;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    final Handler handler = new Handler();
    String chatId = null;
    /**
     * Only read in this class, by putResultExtras, which reports it under extra_deleted_history.
     */
    boolean historyDeleted = false;
    File backupFile = null;
    private String chatTitle = null;
    private boolean notificationEnabled = false;
    private boolean skinChanged = false;
    /**
     * The true default never takes effect, because onCreate overwrites this field with a default
     * of false, so an intent without the extra hides the shortcut rows.
     */
    private boolean shortcutAvailable = true;
    private boolean voipAvailable = false;

    /**
     * The keys must match the ones onCreate reads; the first string becomes extra_chat_id and the
     * second becomes extra_chat_title.
     */
    public static Intent createIntent(Context baseActivity, ChatType chatType, String str, String str2, boolean isNotificationEnabled, boolean isShortcutAvailable, boolean isVoipAvailable)
    {
        Intent intent = IntentUtils.createIntent(baseActivity, ChatSettingsActivity.class);
        intent.putExtra("extra_chat_type", chatType);
        intent.putExtra("extra_chat_id", str);
        intent.putExtra("extra_chat_title", str2);
        intent.putExtra("extra_chat_notification", isNotificationEnabled);
        intent.putExtra("extra_shortcutAvailable", isShortcutAvailable);
        intent.putExtra("extra_voipAvailable", isVoipAvailable);
        return intent;
    }

    public static boolean hasChangedSkin(Intent intent)
    {
        // A missing extra reads as false.
        return intent.getBooleanExtra("extra_changed_skin", false);
    }

    public static boolean isHistoryDeleted(Intent intent)
    {
        return intent.getBooleanExtra("extra_deleted_history", false);
    }

    public static boolean isNotificationEnabled(Intent intent)
    {
        // Reads the same key that createIntent and putResultExtras write, so it works on both the
        // launching intent and the result intent.
        return intent.getBooleanExtra("extra_chat_notification", false);
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2130903285);

        Intent intent = getIntent();
        // A missing extra leaves chatType or chatId null; loadChatInfo skips a null or empty
        // chatId.
        chatType = (ChatType)intent.getSerializableExtra("extra_chat_type");
        chatId = intent.getStringExtra("extra_chat_id");
        chatTitle = intent.getStringExtra("extra_chat_title");
        notificationEnabled = intent.getBooleanExtra("extra_chat_notification", false);
        shortcutAvailable = intent.getBooleanExtra("extra_shortcutAvailable", false);
        voipAvailable = intent.getBooleanExtra("extra_voipAvailable", false);

        Header header = (Header)findViewById(R.id.header);
        header.setTitle(getString(2131168712));

        ViewGroup viewGroup = (ViewGroup)findViewById(R.id.setting_button_container);
        if (viewGroup != null) {
            // Secret chats get only two buttons, the one with FingerPrintClickListener and the one
            // addSettingButton adds; the wallpaper, notification, shortcut and report buttons are
            // built only for other chats.
            if (ChatHistoryContext.isSecretChat()) {
                viewGroup.addView(new SettingButton(this, 2131166874, new FingerPrintClickListener(this)));
                addSettingButton(viewGroup);
            } else {
                viewGroup.addView(new SettingButton(this, 2131168980, new WallpaperClickListener(this)));

                // This local shadows the field. The field keeps the object that withIcon returns,
                // and that object is the one added to the container.
                SettingButton notificationButton = new SettingButton(this, 2131168715, new ChatSettingsButtonListener(this));
                this.notificationButton = notificationButton.withIcon(2131168716);
                viewGroup.addView(this.notificationButton);

                // Added and hidden straight away, so it keeps its place between the notification
                // button and the buttons after it.
                deleteHistoryButton = new SettingButton(this, 2131166369, new ImportClickListener(this));
                viewGroup.addView(deleteHistoryButton);
                deleteHistoryButton.setVisibility(8);

                // When E2EE is enabled, an extra button is added hidden and ChatSettingsCheckTask
                // runs on the thread pool with this activity.
                if (E2eeErrorChecks.isE2eeEnabled()) {
                    voipButton = new SettingButton(this, 2131166874, new E2EEFingerPrintClickListener(this));
                    viewGroup.addView(voipButton);
                    voipButton.setVisibility(8);
                    ThreadPools.execute(new jp.quatenex.line.androig.activity.chathistory.ChatSettingsCheckTask(this));
                }

                addSettingButton(viewGroup);

                if (shortcutAvailable && ServerConfig.getInstance().getSettings().hasFeature(AppFeature.SHORTCUT)) {
                    // The icon resource always ends up on the last shortcut row added. Here it is
                    // used only when VoIP is unavailable; otherwise -1 is passed and one of the
                    // VoIP rows carries the icon.
                    viewGroup.addView(new SettingButton(this, 2131166332, new ShortcutChatClickListener(this)).withIcon(voipAvailable ? -1 : 2131166329));

                    if (voipAvailable) {
                        Contact2 contactChat = ChatHistoryContext.getChatContact();
                        Profile profile = AccountSession.getMyProfile();
                        // Every condition must hold before the call shortcut row is added: both
                        // objects are present, my phone number, the contact's mid and the
                        // contact's phone are non-empty, and all three preference checks pass.
                        // When this is false, the VoIP row becomes the last row and gets the icon.
                        boolean usableVoipShortcut = contactChat != null && profile != null
                                && StringUtils.isNotEmpty(profile.getPhone())
                                && StringUtils.isNotEmpty(contactChat.getMid())
                                && StringUtils.isNotEmpty(contactChat.getPhoneNumber())
                                && AppSettings.isAllowSendContact()
                                && PaidCallPrefs.isAgreementAccepted(context)
                                && PaidCallPrefs.isCallDirectProfile(context);
                        viewGroup.addView(new SettingButton(this, 2131166333, new ShortcutVoipClickListener(this)).withIcon(usableVoipShortcut ? -1 : 2131166329));
                        if (usableVoipShortcut) {
                            viewGroup.addView(new SettingButton(this, 2131166331, new ShortcutCallClickListener(this)).withIcon(2131166329));
                        }
                    }
                }

                viewGroup.addView(new SettingButton(this, 2131169117, new ReportClickListener(this)));
            }
        }

        // The theme is applied after every button is in place.
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);
    }

    protected void onResume()
    {
        super.onResume();

        // Runs on every resume, not only after onCreate, so returning from another screen re-runs
        // the background image load.
        loadChatInfo();
    }

    protected void onDestroy()
    {
        super.onDestroy();
    }

    private void addSettingButton(ViewGroup viewGroup)
    {
        viewGroup.addView(new SettingButton(this, 2131166320, new DeleteAllClickListener(this)));
    }

    final void loadChatInfo()
    {
        if (!StringUtils.isNotEmpty(chatId)) {
            return;
        }

        // The task receives this activity and runs on the default executor from ThreadPools.
        new BackgroundImageLoadTask(this).executeOnExecutor(ThreadPools.getDefaultExecutor(), new Void[0]);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code -1 is handled. It sets skinChanged, stores the
        // result and finishes immediately so the caller sees extra_changed_skin. Every other
        // combination is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == -1) {
                    skinChanged = true;
                    putResultExtras();
                    finish();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void onBackPressed()
    {
        // The result must be stored before super finishes the activity, so backing out still
        // reports the current flags.
        putResultExtras();
        super.onBackPressed();
    }

    final void startBackupCheck()
    {
        // If the permission check fails, the method returns before tracking or showing anything.
        if (!PermissionUtils.checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            return;
        }

        ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_BACKUPCHATHISTORY);

        if (!AppStorage.isAvailable()) {
            DialogUtils.showStorageUnavailableDialog(this);
            return;
        }

        // Single and group chats offer two choices, and the picked index reaches startBackup
        // through BackupChoiceListener; every other chat type backs up with index 0.
        if (chatType == ChatType.SINGLE || chatType == ChatType.GROUP) {
            new AlertDialogBuilder(this).setItems(new CharSequence[]{getString(2131166245), getString(2131166246)}, new BackupChoiceListener(this)).show();
        } else {
            startBackup(0);
        }
    }

    /**
     * which is the index of the chosen item, or 0 when no choice was offered, and it goes to both
     * the task and the progress callback.
     */
    final void startBackup(int which)
    {
        CommonProgressDialog progressDialog = new CommonProgressDialog(this);
        progressDialog.setMessage(getString(2131168388));

        //noinspection deprecation
        progressDialog.setProgressStyle(1);
        progressDialog.setCancelable(false);

        // This instance is discarded, because countMessages is called statically. The dialog's
        // maximum is the chat's message count, so progress is measured against that number.
        new ChatHistoryDao();
        progressDialog.setMax(ChatHistoryDao.countMessages(chatId));
        progressDialog.show();
        // The fourth argument tells the task whether the chat is a group.
        new ChatHistoryBackupTask(which).start(chatType, chatId, chatTitle, chatType == ChatType.GROUP, new BackupProgressCallback(this, progressDialog, which));
    }

    final void putResultExtras()
    {
        // A fresh intent is built on each call, so the latest flag values are reported; the same
        // result code is set every time, including on back press.
        Intent intent = new Intent();
        intent.putExtra("extra_chat_notification", notificationEnabled);
        intent.putExtra("extra_changed_skin", skinChanged);
        intent.putExtra("extra_deleted_history", historyDeleted);
        setResult(-1, intent);
    }

    protected final void createShortcut(ShortcutType shortcutType)
    {
        // Creates a shortcut of the given type for this chat, and ShortcutListener receives this
        // activity.
        ShortcutHelper.create(chatId, shortcutType, false, new ShortcutListener(this));
    }

    final void shareChatHistory(List<String> list)
    {
        // The subject comes from ChatHistoryExporter.buildTitle with the group flag; the two other
        // string slots are empty, and list is passed through unchanged.
        MailUtils.send(this, "", ChatHistoryExporter.buildTitle(this, chatTitle, chatType == ChatType.GROUP), "", list);
    }
}
