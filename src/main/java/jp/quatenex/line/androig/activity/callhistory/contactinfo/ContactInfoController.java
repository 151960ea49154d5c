/*
 * Drives the contact-info screen opened from call history. loadFromIntent reads the extras and
 * calls loadContact, which runs LoadContactRunnable on a thread pool. That runnable writes
 * callInfo and posts a bind of viewBinder to the UI thread. The action methods read callInfo and
 * start other screens: chat history, paid call, dialer, contacts app, invites, group call.
 * unblockContact instead shows a progress dialog until ContactInfoCallback reports back. callInfo
 * is null until a load finishes, and most actions return early on null. destroy sets destroyed,
 * which the callback and background runnables check before late work.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;
import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AlertDialogBuilder;
import unnamed.BadgeUpdater;
import unnamed.CallHistoryHelper;
import unnamed.CallRecord;
import unnamed.CallTarget;
import unnamed.ChatDao;
import unnamed.ChatType;
import unnamed.GroupTable;
import unnamed.OperationExecutor;
import unnamed.StringUtils;
import unnamed.UnblockContactTask;
import unnamed.VoipInfo;

public final class ContactInfoController
{
    /**
     * Rebound with every new call target that LoadContactRunnable builds.
     */
    final ContactInfoSectionList viewBinder;
    final Activity activity;

    /**
     * Written on a background thread by LoadContactRunnable and read on the UI thread; null from
     * loadFromIntent until that load completes.
     */
    CallTarget callInfo;

    /**
     * Created lazily by unblockContact on the calling thread, so the unblock callback posts back
     * to that thread.
     */
    private Handler handler;
    /**
     * At most one dialog is kept; dismissProgress resets it to null so the next unblock builds a
     * fresh one.
     */
    private ProgressDialog progressDialog;

    private BroadcastReceiver updateReceiver = new UpdateReceiver(this);
    private IntentFilter updateFilter;
    /**
     * Set by destroy and read by the callback, HistoryCheckRunnable and ReloadRunnable to drop
     * results that arrive too late.
     */
    boolean destroyed;
    private boolean needCheckUpdate;

    protected ContactInfoController(Activity activity, View rootView)
    {
        this.activity = activity;
        viewBinder = new ContactInfoSectionList(rootView, this);
    }

    protected final void destroy()
    {
        // The flag is raised before sections are cleared, so pending runnables that check it stop
        // instead of rebinding.
        this.destroyed = true;
        viewBinder.clear();
        BadgeUpdater.unregisterReceiver(this.activity, this.updateReceiver);
    }

    protected final void loadFromIntent(Intent intent)
    {
        // Clearing the target makes the null-checking actions do nothing until the new load
        // finishes.
        callInfo = null;
        String mid = intent.getStringExtra("mid");
        String contactId = intent.getStringExtra("contactId");
        String userName = intent.getStringExtra("name");
        String countryCode = intent.getStringExtra("countryCode");
        String phoneNumber = intent.getStringExtra("phoneNumber");
        String spotCategory = intent.getStringExtra("spotCategory");
        String voipType = intent.getStringExtra("voipType");
        int[] historiesId = intent.getIntArrayExtra("historiesId");
        this.needCheckUpdate = intent.getBooleanExtra("needCheckUpdate", false);
        // The update receiver is registered only when the intent asks for it. Otherwise it is
        // unregistered in case an earlier intent registered it.
        if (this.needCheckUpdate) {
            if (this.updateFilter == null) {
                this.updateFilter = new IntentFilter(
                        "jp.quatenex.line.androig.common.UPDATE_CALLHISTORY_DATA");
            }
            BadgeUpdater.registerReceiver(this.activity, this.updateReceiver, this.updateFilter);
        } else {
            BadgeUpdater.unregisterReceiver(this.activity, this.updateReceiver);
        }
        // No record list is passed here; the history ids from the extras supply the calls.
        loadContact(mid, contactId, userName, countryCode, phoneNumber, spotCategory, voipType, historiesId, null);
    }

    /**
     * Returns at once; the lookup runs off the UI thread. A non-empty calls list takes precedence
     * over historyIds.
     */
    protected final void loadContact(String mid, String contactId, String userName, String countryCode, String phoneNumber, String spotCategory, String voipType, int[] historyIds, List<CallRecord> calls)
    {
        ThreadPools.execute(new LoadContactRunnable(this, voipType, mid, phoneNumber, userName, contactId, calls, historyIds, countryCode, spotCategory));
    }

    /**
     * A one-to-one call opens the user chat, and a group call with a known group opens the group
     * chat. Any other group id opens only if a chat exists and its type is ROOM; otherwise nothing
     * happens.
     */
    protected final void openChatHistory()
    {
        if (callInfo != null) {
            if (!callInfo.isGroupCall())
            {
                activity.startActivity(ChatHistoryActivity.createIntent(activity, ChatHistoryRequest.forUser(callInfo.mid)));
            } else if (GroupTable.existsGroup(callInfo.mid))
            {
                activity.startActivity(ChatHistoryActivity.createIntent(activity, ChatHistoryRequest.forGroup(callInfo.mid)));
            } else {
                if ((ChatDao.hasChat(callInfo.mid)) && (ChatDao.findChatKey(callInfo.mid) == ChatType.ROOM)) {
                    activity.startActivity(ChatHistoryActivity.createIntent(activity, ChatHistoryRequest.forRoom(callInfo.mid)));
                }
            }
        }
    }

    protected final void setFavorite(boolean isFavorite)
    {
        if (callInfo != null) {
            CallHistoryHelper.startFreeCall(activity, callInfo.mid, isFavorite);
        }
    }

    /**
     * Returns true when an action was started. More than one local number shows a chooser.
     * Otherwise the target's own number is used, falling back to the first local number, and
     * returns false if there is none. Example: a local contact with two numbers shows the chooser
     * and returns true.
     */
    protected final boolean callContact()
    {
        boolean b = false;
        if (callInfo != null)
        {
            List list;
            if (callInfo.hasLocalContact()) {
                list = callInfo.localContact.getPhoneNumbers();
            } else {
                list = null;
            }
            if ((list != null) && (list.size() > 1))
            {
                showPhoneChooser(callInfo.getDisplayName(), list, new PhoneNumberClickListener(this, list));
                b = true;
            }
            else
            {
                String phoneNumber;
                if (StringUtils.isNotEmpty(callInfo.phoneNumber)){
                    phoneNumber = callInfo.phoneNumber;
                } else {
                    if ((list == null) || (list.isEmpty())) {
                        return false;
                    }
                    phoneNumber = (String) ((Pair) list.get(0)).first;
                }
                openPaidCall(callInfo.countryCode, phoneNumber);
                return true;
            }
        }
        return b;
    }

    /**
     * One local number invites directly, and any other count of local numbers goes through the
     * chooser. Without a local contact, the target's own phone number is invited.
     */
    protected final void inviteContact()
    {
        if (callInfo != null)
        {
            List list;
            if (callInfo.hasLocalContact()) {
                list = callInfo.localContact.getPhoneNumbers();
            } else {
                list = null;
            }
            if (list != null)
            {
                if (list.size() == 1) {
                    LocalContactInviteActivity.start(activity, (String) ((Pair) list.get(0)).first);
                } else {
                    showPhoneChooser(callInfo.getDisplayName(), list, new InviteNumberClickListener(this, list));
                }
            }
            else
            {
                LocalContactInviteActivity.start(activity, callInfo.phoneNumber);
            }
        }
    }

    /**
     * Items are the number half of each pair, in list order, so the listener's index maps back to
     * the same pair.
     */
    private void showPhoneChooser(String name, List<Pair<String, String>> phoneNumbers, DialogInterface.OnClickListener listener)
    {
        String[] items = new String[phoneNumbers.size()];
        for (int i = 0; i < phoneNumbers.size(); i++) {
            items[i] = ((String) ((Pair) phoneNumbers.get(i)).first);
        }
        new AlertDialogBuilder(activity).setTitle(name).setItems(items, listener).show();
    }

    /**
     * The fifth argument is the spot category when the target has a default icon, else the local
     * contact id, else an empty string. A null intent from the factory starts nothing.
     */
    protected final void openPaidCall(String countryCode, String number)
    {
        if (callInfo != null)
        {
            String displayName;
            if (callInfo.getDefaultIcon() != null) {
                displayName = this.callInfo.spotCategory;
            } else {
                if (callInfo.localContact != null) {
                    displayName = callInfo.localContact.getContactId();
                } else {
                    displayName = "";
                }
            }
            Intent intent = PaidCallActivity.createCallIntentWithDetails(activity, countryCode, number, callInfo.getDisplayName(), displayName, callInfo.mid);
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Opens the dialer with the number prefilled rather than placing the call; a missing dialer
     * app is silently ignored.
     */
    protected final void dialPhone(String number)
    {
        try {
            Intent dial = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number));
            activity.startActivity(dial);
        } catch (ActivityNotFoundException ex) {}
    }

    public final void openGroupCall(String targetMid)
    {
        // A call already running with a different target blocks the new one behind an alert. The
        // same target, or no active call, proceeds to the group-call screen.
        if ((VoipInfo.isOnCalling()) && (!TextUtils.equals(targetMid, VoipInfo.getTargetMid()))) {
            new AlertDialogBuilder(this.activity)
            .setMessage(this.activity.getString(2131169365))
            .setPositiveButton(2131166507, new DismissClickListener(this))
            .show();
            return;
        }
        Intent intent = GroupCallActivity.createStartIntent(this.activity, targetMid);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * The name extra is added only when non-empty. skipNextLock runs only if startActivity did not
     * throw.
     */
    protected final void addToContacts(String name, String number)
    {
        try
        {
            Intent addIntent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
            if (StringUtils.isNotEmpty(name)) {
                addIntent.putExtra("name", name);
            }
            addIntent.putExtra("phone", number);
            addIntent.addFlags(268435456);
            activity.startActivity(addIntent);
            PassLockManager.getInstance().skipNextLock();
        } catch (ActivityNotFoundException e) {}
    }

    /**
     * Returns true only when the edit screen started. A contact id that does not parse as a long,
     * including null, returns false, as does a missing contacts app.
     */
    protected final boolean editContact(String contactId)
    {
        try
        {
            Long contactIdLong = Long.valueOf(Long.parseLong(contactId));
            Intent editIntent = new Intent("android.intent.action.EDIT");
            editIntent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactIdLong));
            editIntent.addFlags(268435456);
            activity.startActivity(editIntent);
            PassLockManager.getInstance().skipNextLock();
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
        catch (ActivityNotFoundException e) {}
        return false;
    }

    protected final void unblockContact()
    {
        if (callInfo != null)
        {
            String contactMid = this.callInfo.contact.getMid();
            // An already showing dialog is reused rather than stacking a second one;
            // ContactInfoCallback dismisses it when the task ends.
            if ((progressDialog == null) || (!progressDialog.isShowing()))
            {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(ApplicationHolder.getApplication().getString(2131168388));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            if (handler == null) {
                handler = new Handler();
            }
            OperationExecutor.getInstance().execute(new UnblockContactTask(contactMid, new ContactInfoCallback(this, handler)));
        }
    }

    /**
     * IllegalArgumentException from dismiss is swallowed, and the finally block nulls the field
     * whether or not dismissal worked.
     */
    final void dismissProgress()
    {
        if (progressDialog != null) {
            try
            {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException e) {}finally
            {
                progressDialog = null;
            }
        }
    }
}
