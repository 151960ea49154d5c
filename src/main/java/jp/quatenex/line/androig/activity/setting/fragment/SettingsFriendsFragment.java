/*
 * Builds the friends settings screen. It has toggle rows for auto-adding friends and for letting
 * others find the user, an ID-search sync row with a status line and the last sync time, and count
 * rows for hidden and blocked users. refreshState redraws these rows from AppSettings and the
 * contact databases on every resume, and a contact-change listener receives block, unblock and
 * settings updates while the fragment is resumed. onAddFriendsClicked and onAllowOthersClicked
 * show a numbered dialog built by onCreateDialog, or send a privacy change through
 * OperationExecutor while the host activity's progress view is visible. importContacts runs a
 * BuddySyncManager sync behind a cancelable progress dialog, but only when the contacts permission
 * is granted.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.BaseSettingCategoryTitleView;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.AccountSession;
import unnamed.DialogUtils;
import unnamed.AppSettings;
import unnamed.BlockedContactDao;
import unnamed.CommonProgressDialog;
import unnamed.ContactChangeListener;
import unnamed.ContactDao;
import unnamed.ContactEventBus;
import unnamed.BuddySyncManager;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.RequestType3;
import unnamed.SettingFlag;
import unnamed.SnsException;
import unnamed.SyncTargetUtil;

@GAScreenTracking(screenName="settings_friends")
public class SettingsFriendsFragment extends SettingsBaseFragment
{
    private TextView lastSyncDateView;
    SettingsBaseFragmentActivity activity;
    SettingButton addFriendsButton;
    SettingButton allowOthersButton;
    private SettingButton blockedUsersButton;
    Context context;
    private SettingButton hiddenUsersButton;
    /**
     * Created with the fragment and shared by the contact-change listener and the sync result
     * callbacks.
     */
    final Handler handler = new Handler();
    private ImageButton searchToggle;
    private View searchRow;
    private TextView statusText;
    long syncTime = 0L;
    /**
     * Created lazily on the first updatePrivacySetting call and reused for every later privacy
     * change.
     */
    private OperationCallback syncCallback;
    private final ContactChangeListener syncListener = new FriendsListUpdateHandler(this, handler);
    /**
     * Each of these four listeners is the positive-button action of exactly one dialog ID in
     * onCreateDialog.
     */
    private DialogInterface.OnClickListener syncContactsListener  = new FriendsDialogActionListener(this);
    private DialogInterface.OnClickListener syncAgreeListener  = new FriendsEnableSyncClickListener(this);
    private DialogInterface.OnClickListener allowOthersListener = new FriendsSyncPermissionClickListener(this);
    private DialogInterface.OnClickListener permissionListener = new FriendsLauncherClickListener(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        context = getActivity();
        activity = (SettingsBaseFragmentActivity)getActivity();
        View view = inflater.inflate(R.layout.fragment_settings_friends, container, false);
        ((Header)view.findViewById(R.id.settings_header)).setTitle(getString(R.string.setting_subcategory_friends));
        AccountSession.getInstance().matchesLocale(Locale.CHINA);
        ViewGroup contents = (ViewGroup)view.findViewById(R.id.settings_contents);
        if (contents != null) {
            // The category title and the add-friends row are inserted at positions 0 and 1, ahead
            // of anything the layout already places in contents; later rows are appended at the
            // end.
            contents.addView(new BaseSettingCategoryTitleView(context, R.string.settings_category_friendlist), 0);
            addFriendsButton = new SettingButton(context, R.string.settings_friends_add).withIcon(2131168737)
                    .withCheckedListener(new FriendsAutoAddToggleListener(this));
            addFriendsButton.withGaEvent(GaEvent.MORETAB_SETTINGS_FRIENDS_ADDFRIENDS);
            contents.addView(addFriendsButton, 1);
            searchRow = view.findViewById(R.id.btn_search_by_id_layout);
            allowOthersButton = new SettingButton(context, R.string.settings_friends_allow_search).withCheckedListener(
                    new FriendsAddressBookToggleListener(this)).withIcon(2131168740);
            allowOthersButton.withGaEvent(GaEvent.MORETAB_SETTINGS_FRIENDS_ALLOWOTHERS);
            contents.addView(allowOthersButton);
            searchToggle = (ImageButton)view.findViewById(R.id.setting_friend_ai_search_switch);
            searchToggle.setOnClickListener(new FriendsUpdateClickListener(this));
            statusText = (TextView)view.findViewById(R.id.settings_list_btn_ai_status);
            lastSyncDateView = (TextView)view.findViewById(R.id.settings_list_btn_ai_last_sync);
            contents.addView(new BaseSettingCategoryTitleView(context, R.string.settings_category_filter));
            hiddenUsersButton = new SettingButton(context, R.string.setting_friends_hide_users_title, 7);
            hiddenUsersButton.withGaEvent(GaEvent.MORETAB_SETTINGS_FRIENDS_HIDDENUSERS);
            contents.addView(hiddenUsersButton);
            blockedUsersButton = new SettingButton(context, R.string.ignore_title, 6);
            blockedUsersButton.withGaEvent(GaEvent.MORETAB_SETTINGS_FRIENDS_BLOCKEDUSERS);
            contents.addView(blockedUsersButton);
        }
        return view;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        refreshState();
        // Listens for block, unblock and settings updates only while resumed; onPause() removes the
        // listener.
        ContactEventBus.getInstance().addListener(syncListener,
                new RequestType3[] { RequestType3.BLOCK_CONTACT,
                RequestType3.UNBLOCK_CONTACT,
                RequestType3.UPDATE_SETTINGS });
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        ContactEventBus.getInstance().removeListener(syncListener);
    }

    final void refreshState()
    {
        // When contacts may be sent, the add-friends divider and the ID-search row are shown;
        // otherwise both are hidden.
        if (AppSettings.isAllowSendContact()) {
            addFriendsButton.withDividerVisible(true);
            searchRow.setVisibility(View.VISIBLE);
        }
        else {
            addFriendsButton.withDividerVisible(false);
            searchRow.setVisibility(View.GONE);
        }
        allowOthersButton.withDividerVisible(AppSettings.isAllowAddMe());

        long lastSyncTime = AppSettings.getLastSyncedTime();
        // A stored time of 0 means no sync has happened yet: the idle icon and top text are shown,
        // and the date view becomes INVISIBLE, which keeps its space in the layout.
        if (lastSyncTime == 0L) {
            searchToggle.setBackgroundResource(R.drawable.common_icon_06);
            statusText.setText(R.string.settings_friends_ai_id_search_top);
            lastSyncDateView.setVisibility(View.INVISIBLE);
        }
        else {
            searchToggle.setBackgroundResource(R.drawable.settings_icon_ai_s);
            statusText.setText(R.string.settings_friends_ai_id_search_bottom);
            // All four conversions read the same millisecond value, producing year/month/day
            // followed by a 24-hour hour:minute in the default locale and time zone.
            lastSyncDateView.setText(String.format("%1$tY/%1$tm/%1$td %1$tR", new Object[] { Long.valueOf(lastSyncTime) }));
            lastSyncDateView.setVisibility(View.VISIBLE);
        }

        // Counts are read again on every refresh, so changes from block or unblock events appear
        // once refreshState runs.
        blockedUsersButton.withValueRes(BlockedContactDao.getBlockedCount());

        SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        hiddenUsersButton.withValueRes(ContactDao.countVisibleFriends(db));
    }

    final void onAddFriendsClicked()
    {
        // The order of checks matters. Without contacts access, dialog 103 offers the system
        // settings. A checked toggle is turned off. An already-confirmed user syncs at once.
        // Otherwise dialog 100 asks for agreement first.
        if (!AccountSession.getInstance().isContactsAccessAllowed()) {
            activity.showDialog(103);
        }
        else if (addFriendsButton.isChecked()) {
            updatePrivacySetting(SettingFlag.PRIVACY_SYNC_CONTACTS, false);
        }
        else if (AppSettings.isConfirmedSendContact()) {
            syncContacts();
        }
        else {
            activity.showDialog(100);
        }
    }
    
    final void onAllowOthersClicked()
    {
        if (!AccountSession.getInstance().isContactsAccessAllowed()) {
            activity.showDialog(103);
        }
        else if (allowOthersButton.isChecked()) {
            setSearchByPhone(false);
        }
        else if (AppSettings.isConfirmedAddMe()) {
            setSearchByPhone(true);
        }
        else {
            activity.showDialog(102);
        }
    }

    final void syncContacts()
    {
        activity.progressView.showProgress();
        // Turning sync on always sends "true" and uses its own FriendsSyncHandler, not the shared
        // syncCallback.
        OperationExecutor.getInstance().execute(
                new SyncTargetUtil(SettingFlag.PRIVACY_SYNC_CONTACTS, "true", new FriendsSyncHandler(this, handler)));
    }

    final void setSearchByPhone(boolean isChecked)
    {
        updatePrivacySetting(SettingFlag.PRIVACY_SEARCH_BY_PHONE_NUMBER, isChecked);
    }
    
    private void updatePrivacySetting(SettingFlag key, boolean isVisible)
    {
        activity.progressView.showProgress();
        OperationExecutor operationExecutor = OperationExecutor.getInstance();
        // The boolean travels as the string "true" or "false".
        String value = String.valueOf(isVisible);
        if (syncCallback == null) {
            syncCallback = new FriendsSyncResultHandler(this, handler);
        }
        operationExecutor.execute(new SyncTargetUtil(key, value, syncCallback));
    }

    final void importContacts(boolean syncContact)
    {
        // Without READ_CONTACTS granted, the method returns without a dialog or a sync.
        boolean available = PermissionUtils.hasPermission(context, "android.permission.READ_CONTACTS");
        if (!available) {
            return;
        }
        try {
            CommonProgressDialog dialog = new CommonProgressDialog(context);
            // The sync starts before the dialog is configured. If startSync throws SnsException,
            // the dialog is never shown and an alert appears instead.
            BuddySyncManager.getInstance().startSync(false, new FriendsSyncProgressCallback(dialog, this, syncContact), false);
            dialog.setMessage(getResources().getString(R.string.settings_friends_title));
            dialog.setProgressStyle(1);
            // Progress on this dialog runs from 0 to 100.
            dialog.setMax(100);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            // A back-press cancel goes to SyncCancelListener; touches outside the dialog do not
            // cancel it.
            dialog.setOnCancelListener(new SyncCancelListener(this));
            dialog.show();
        }
        catch (SnsException e) {
            DialogUtils.showAlert(context, R.string.settings_friends_title, null);
        }
    }

    @Override
    public final Dialog onCreateDialog(int id)
    {
        // An ID not handled below returns null.
        Dialog dialog = null;
        switch (id) {
        // Dialogs 100 and 101 show the same message and differ only in the listener attached to
        // the agree button.
        case 100:
            dialog = jp.quatenex.line.androig.common.view.DialogUtils.createDialog(context, null, getString(R.string.settings_friends_search_explain),
                    Integer.valueOf(R.string.agree), syncContactsListener, Integer.valueOf(R.string.cancel), null);
            break;
        case 101:
            dialog = jp.quatenex.line.androig.common.view.DialogUtils.createDialog(context, null, getString(R.string.settings_friends_search_explain),
                    Integer.valueOf(R.string.agree), syncAgreeListener, Integer.valueOf(R.string.cancel), null);
            break;
        case 102:
            dialog = jp.quatenex.line.androig.common.view.DialogUtils.createDialog(context, null, getString(R.string.settings_friends_allow_search_message),
                    Integer.valueOf(R.string.agree), allowOthersListener, Integer.valueOf(R.string.cancel), null);
            break;
        case 103:
            dialog = jp.quatenex.line.androig.common.view.DialogUtils.createDialog(context, null, getString(R.string.read_contacts_permission_denied_alert_message),
                    Integer.valueOf(R.string.go_to_setting), permissionListener, Integer.valueOf(R.string.cancel_1), null);
            break;
        }
        return dialog;
    }
}
