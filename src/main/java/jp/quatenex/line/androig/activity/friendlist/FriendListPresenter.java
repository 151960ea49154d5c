/*
 * Carries out the friend list's navigation and contact actions against one Activity. Profile-like
 * targets open in a single profileDialog that is dismissed before each replacement. Group and
 * friend rows open action dialogs, and other targets start activities. The static helpers take the
 * presenter as an argument; the block and hide requests among them are gated by
 * showProgressIfNeeded, so a second one is refused while the progress dialog shows. resume and
 * release bracket the visible period: openGroupDialog needs active set, and release dismisses
 * every dialog held here.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.HeaderHelper;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AnalyticsTracker;
import unnamed.BlockContactOperation;
import unnamed.BuddyContact;
import unnamed.ChatRoom;
import unnamed.ContactDao;
import unnamed.Contact3;
import unnamed.Contact2;
import unnamed.ContactSettingKey;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.GroupTable;
import unnamed.ListTab;
import unnamed.ProfileDialogListener;
import unnamed.OperationExecutor;
import unnamed.ContactSettingUpdate;
import unnamed.ContactSetting;
import unnamed.Callback2;
import unnamed.SequenceGenerator;
import unnamed.ServiceLocator;

public final class FriendListPresenter
    extends ProfileDialogCallbacks
    implements FriendListActions
{

    /**
     * Host for every dialog and started activity, and the source of the message strings.
     */
    final Activity activity;
    /**
     * Receives ListTab.FRIEND_LIST in onDismiss, and is handed to contact profile dialogs and
     * result callbacks.
     */
    final com.linecorp.rxeventbus.EventBus eventBus;
    /**
     * Passed to result callbacks and used to post the leave-group error dialog.
     */
    final Handler handler;
    private jp.quatenex.line.androig.activity.group.GroupJoinDialog groupDialog;
    /**
     * Set by resume and cleared by release. openGroupDialog does nothing while it is false,
     * including before the first resume.
     */
    private boolean active;
    private ContactActionDialog groupTask;
    private jp.quatenex.line.androig.activity.profiledialog.ProfileDialog profileDialog;
    private BuddyActionDialog friendTask;
    /**
     * Dialog for a running block or hide request. It is null when none was created or after
     * dismissProgress.
     */
    ProgressDialog progressDialog;

    static void confirmHideFriend(FriendListPresenter presenter, Contact2 contact)
    {
        // The answer goes to HideFriendConfirmListener with the contact, and the message embeds
        // the contact's display name.
        DialogUtils.showConfirm(presenter.activity, null, presenter.activity.getString(2131169302, contact.getDisplayName()), new HideFriendConfirmListener(presenter, contact));
    }

    static void confirmLeaveGroup(FriendListPresenter presenter, ChatRoom group)
    {
        // Same prompt as the leave option of FriendListGroupTask.
        if(group != null)
            DialogUtils.showAlertConfirm(presenter.activity, null, presenter.activity.getResources().getString(2131169305, group.getNotes()),
                    new ContactPickClickListener(presenter, group));
    }

    /**
     * Leaves the group on the server; its LEAVE_GROUP operation then takes the group off this
     * device. A failure shows the error dialog.
     */
    static void leaveGroup(final FriendListPresenter presenter, String groupId)
    {
        // Each call takes a fresh request sequence number, and success needs no work here.
        ServiceLocator.getNormal().leaveGroup(SequenceGenerator.nextRequestSeq(), groupId, new Callback2<Void>() {
            @Override
            public void onSuccess(Void result)
            {
            }

            @Override
            public void onError(Throwable t)
            {
                // The error dialog is posted through the presenter's handler instead of being
                // shown from inside the callback.
                presenter.handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        DialogUtils.showError(presenter.activity, null);
                    }
                });
            }
        });
    }

    static void openGroupChat(FriendListPresenter presenter, String groupId)
    {
        presenter.launch(ChatHistoryActivity.createIntent(presenter.activity, ChatHistoryRequest.forGroup(groupId)));
    }

    static void deleteBuddy(FriendListPresenter presenter, String mid, RequestResultCallback callback)
    {
        // Works like blockContact but with the caller's callback. A request is sent only when this
        // call opened the progress dialog; otherwise an error dialog is shown.
        if(presenter.showProgressIfNeeded())
            OperationExecutor.getInstance().execute(new BlockContactOperation(mid, callback));
        else
            DialogUtils.showError(presenter.activity, null);
    }

    static void confirmBlockFriend(FriendListPresenter presenter, Contact2 contact)
    {
        DialogUtils.showConfirm(presenter.activity, null, presenter.activity.getString(2131166666, contact.getDisplayName()), new BlockFriendConfirmListener(presenter, contact));
    }

    static void openGroupMembers(FriendListPresenter presenter, String groupId)
    {
        presenter.launch(GroupHomeActivity.createIntent(presenter.activity, groupId, true, TabType.TAB_MEMBER,
                PostShareType.UNDEFINED));
    }

    static void openFriendChat(FriendListPresenter presenter, String mid)
    {
        presenter.launch(ChatHistoryActivity.createIntent(presenter.activity, ChatHistoryRequest.forUser(mid)));
    }

    static void dismissProgress(FriendListPresenter presenter)
    {
        if(presenter.progressDialog != null)
        {
            try
            {
                // dismiss can throw IllegalArgumentException, which is swallowed. finally still
                // clears the field, so the next showProgressIfNeeded builds a new dialog.
                if(presenter.progressDialog.isShowing())
                    presenter.progressDialog.dismiss();
            }
            catch(IllegalArgumentException illegalargumentexception)
            {
                return;
            }
            finally
            {
                presenter.progressDialog = null;
            }
        }
    }

    static void blockContact(FriendListPresenter presenter, String mid)
    {
        if(presenter.showProgressIfNeeded())
            OperationExecutor.getInstance().execute(new BlockContactOperation(mid, new RequestResultCallback(presenter.handler, presenter.activity, presenter.eventBus, presenter)));
        else
            DialogUtils.showError(presenter.activity, null);
    }

    static void hideContact(FriendListPresenter presenter, String mid)
    {
        if(presenter.showProgressIfNeeded())
            OperationExecutor.getInstance().execute(new ContactSettingUpdate(mid, ContactSetting.CONTACT_SETTING_CONTACT_HIDE, "true", new RequestResultCallback(presenter.handler, presenter.activity, presenter.eventBus, presenter)));
        else
            DialogUtils.showError(presenter.activity, null);
    }

    public FriendListPresenter(Activity activity1, Handler handler1, com.linecorp.rxeventbus.EventBus eventBus1)
    {
        activity = activity1;
        handler = handler1;
        eventBus = eventBus1;
    }

    @Override
    public final void openProfileDialog(String mid, ProfileDialogListener listener)
    {
        // Only one profile dialog exists at a time: a showing one is dismissed before the field is
        // replaced.
        if(profileDialog != null && profileDialog.isShowing())
            profileDialog.dismiss();
        // The id builds a group dialog, and this presenter listens for both its show and its
        // dismiss.
        profileDialog = jp.quatenex.line.androig.activity.profiledialog.ProfileDialog.createForGroup(activity, mid);
        profileDialog.setOnShowListener2(this);
        profileDialog.setOnDismissListener(this);
        profileDialog.setListener(listener);
        profileDialog.show();
    }

    @Override
    public final void openGroupDialog(String groupId, ProfileDialogListener listener)
    {
        // Skipped while the activity is finishing or the presenter is not active. An
        // IllegalArgumentException from dismissing the old dialog is ignored so the new one still
        // opens.
        if(!activity.isFinishing() && active)
        {
            if(groupDialog != null && groupDialog.isShowing())
                try
                {
                    groupDialog.dismiss();
                }
                catch(IllegalArgumentException illegalargumentexception) { }
            groupDialog = new jp.quatenex.line.androig.activity.group.GroupJoinDialog(activity, groupId);
            groupDialog.setListener(listener);
            groupDialog.show();
        }
    }

    @Override
    public final void openGroupProfile(String mid)
    {
        ChatRoom chatRoom;
        chatRoom = GroupTable.getGroup(mid);
        // An unknown group id opens nothing.
        if(chatRoom == null)
            return;
        // The looked-up room is passed twice, once to the dialog base and once for the leave
        // prompt.
        groupTask = new FriendListGroupTask(this, activity, chatRoom, mid, chatRoom);
        groupTask.show();
    }

    @Override
    public final void openContactProfile(String mid, ProfileDialogListener listener)
    {
        if(profileDialog != null && profileDialog.isShowing())
            profileDialog.dismiss();
        profileDialog = jp.quatenex.line.androig.activity.profiledialog.ProfileDialog.createForMid(activity, mid);
        // Unlike the group profile dialog, this one gets the event bus but no show listener.
        profileDialog.setOnDismissListener(this);
        profileDialog.setListener(listener);
        profileDialog.setEventBus(eventBus);
        profileDialog.show();
    }

    @Override
    public final void openRecommendedProfile(BuddyContact buddy)
    {
        if(profileDialog != null && profileDialog.isShowing())
            profileDialog.dismiss();
        // A buddy already in the main contacts database opens by mid. Otherwise a Contact3 is
        // built from the buddy's fields, flagged as a buddy, normalized, and opened directly.
        if(ContactDao.contactExists(DatabaseManager.getDatabase(DbType.MAIN), buddy.mid))
        {
            profileDialog = jp.quatenex.line.androig.activity.profiledialog.ProfileDialog.createForMid(activity, buddy.mid);
        } else
        {
            Contact3 contact = new Contact3();
            contact.mid = buddy.mid;
            contact.displayName = buddy.displayName;
            contact.picturePath = buddy.pictureUrl;
            contact.statusMessage = buddy.statusMessage;
            contact.pictureStatus = buddy.thumbnailUrl;
            contact.buddy = true;
            contact.normalize();
            profileDialog = jp.quatenex.line.androig.activity.profiledialog.ProfileDialog.createForContact(activity, contact);
        }
        profileDialog.setOnDismissListener(this);
        // No profile listener is set for recommended accounts, and the analytics event is sent
        // after the dialog is shown.
        profileDialog.setListener((ProfileDialogListener)null);
        profileDialog.show();
        AnalyticsTracker.getInstance().sendEvent(GaEvent.OA_FRIENDSLIST);
    }

    @Override
    public final void openFriendProfile(String mid)
    {
        Contact2 contact;
        contact = ContactDao.getByMidIncludingAll(DatabaseManager.getDatabase(DbType.MAIN), mid);
        // A mid missing from the main database opens nothing. The found contact goes to
        // FriendActionDialog twice, as in openGroupProfile.
        if(contact == null)
            return;
        friendTask = new FriendActionDialog(this, activity, contact, mid, contact);
        friendTask.show();
    }

    @Override
    public final void openMyProfile()
    {
        // The event is sent before the dialog opens, and the self dialog is not given this
        // presenter as its dismiss listener.
        EventTracker.create(EventCode.FRIENDS_CLICK_MY_PROFILE_IN_FRIENDS).send();
        if(profileDialog != null && profileDialog.isShowing())
            profileDialog.dismiss();
        profileDialog = jp.quatenex.line.androig.activity.profiledialog.ProfileDialog.createForSelf(activity);
        profileDialog.setListener((ProfileDialogListener)null);
        profileDialog.show();
    }

    @Override
    public final void openOfficialAccounts()
    {
        EventTracker.create(EventCode.FRIENDS_OFFICIAL_ACCOUNT_CLICK).send();
        activity.startActivity(new Intent(activity, FriendBuddyListActivity.class));
    }

    @Override
    public final void openAddFriend()
    {
        AnalyticsTracker.getInstance().sendEvent(GaEvent.FRIENDS_FRIEND_RECOMMENDATION_CLICK);
        HeaderHelper.prepare(activity);
        activity.startActivity(new Intent(activity, AddfriendActivity.class));
    }

    @Override
    protected final void onDismiss()
    {
        // A null event bus, which the constructor accepts, skips the post.
        if(eventBus != null)
            eventBus.post(ListTab.FRIEND_LIST);
    }

    public final void release()
    {
        // The two action dialogs are dismissed but their fields are kept. The profile and group
        // dialogs are also dropped, with finally clearing them even when dismiss throws.
        if(groupTask != null)
            groupTask.dismiss();
        if(friendTask != null)
            friendTask.dismiss();
        if(profileDialog != null)
            try
            {
                if(profileDialog.isShowing())
                    profileDialog.dismiss();
            }
            catch(IllegalArgumentException illegalargumentexception) { }
            finally
            {
                profileDialog = null;
            }
        if(groupDialog != null)
            try
            {
                if(groupDialog.isShowing())
                    groupDialog.dismiss();
            }
            catch(IllegalArgumentException illegalargumentexception) { }
            finally
            {
                groupDialog = null;
            }
        // The progress dialog goes last, then active is cleared, so a later openGroupDialog does
        // nothing until resume.
        dismissProgress(this);
        active = false;
    }

    public final void resume()
    {
        active = true;
    }

    final boolean showProgressIfNeeded()
    {
        boolean shownNow;
        // Returns true only when it has just opened a new dialog. With one already showing it
        // returns false, and callers show an error instead of sending a second request.
        if(progressDialog == null || !progressDialog.isShowing())
        {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(2131168388));
            progressDialog.setCancelable(false);
            progressDialog.show();
            shownNow = true;
        } else
        {
            shownNow = false;
        }
        return shownNow;
    }

    /**
     * Common start point for the intents built by the group task and the static helpers.
     */
    void launch(Intent intent)
    {
        activity.startActivity(intent);
    }
}
