package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.util.ActivityHelper;

import unnamed.AccountSession;
import unnamed.ChatRoom;
import unnamed.ContactCursorReader;
import unnamed.ContactEventBus;
import unnamed.GroupTable;
import unnamed.MemberStatus;
import unnamed.MembershipQuery;
import unnamed.RequestType3;

/**
 * Members and invitees of a group, searchable by name. A member taps a row for the profile; the
 * bottom button leaves the group, or joins it when the user is only invited.
 */
public class GroupMembersActivity extends BaseActivity {

    static final String EXTRA_GROUP_ID = "groupId";
    static final String EXTRA_FROM_HOME = "fromGroupHome";

    private static final RequestType3[] WATCHED_OPERATION_TYPES = {
            RequestType3.CANCEL_INVITATION_GROUP, RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP,
            RequestType3.LEAVE_GROUP, RequestType3.NOTIFIED_LEAVE_GROUP,
            RequestType3.UPDATE_GROUP, RequestType3.NOTIFIED_UPDATE_GROUP,
            RequestType3.INVITE_INTO_GROUP, RequestType3.NOTIFIED_INVITE_INTO_GROUP,
            RequestType3.KICKOUT_FROM_GROUP, RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
            RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION, RequestType3.NOTIFIED_UNREGISTER_USER,
            RequestType3.ACCEPT_GROUP_INVITATION,
    };

    Context context;
    String groupId;
    final String myMid = AccountSession.getInstance().getMid();
    /** The group when the user is a member; null while only invited. */
    ChatRoom group;
    boolean loading;
    final Handler handler = new Handler();
    ActivityHelper progressDialog;
    /** Error dialogs here just close; nothing else to do on their button. */
    DialogInterface.OnClickListener errorListener;
    final MemberCursorParser cursorParser = new MemberCursorParser(MembershipQuery.getNullReader());
    MemberListAdapter memberListAdapter;
    EditText searchInput;
    ClearButton clearSearchButton;
    private Button leaveButton;
    private GroupEventHandler eventHandler;
    private String query;

    public static Intent createIntent(Context context, String groupId) {
        Intent intent = new Intent(context, GroupMembersActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        return intent;
    }

    public static Intent createIntentForGroupId(Context context, String groupId) {
        return createIntent(context, groupId);
    }

    /** For a group known from an invitation; the ticket rides along for joining. */
    public static Intent createIntent(Context context, unnamed.Group group, String inviteTicket) {
        Intent intent = createIntent(context, group.groupId);
        intent.putExtra("inviteTicket", inviteTicket);
        return intent;
    }

    /** Opened from the group's home. */
    public static Intent newIntent(Context context, String groupId) {
        Intent intent = createIntent(context, groupId);
        intent.putExtra(EXTRA_FROM_HOME, true);
        return intent;
    }

    /** Reloads the list when the event concerns the group shown. */
    static void handleGroupEvent(GroupMembersActivity activity, String groupId) {
        if (isCurrentGroup(activity, groupId)) {
            activity.refreshMembers();
        }
    }

    static boolean isCurrentGroup(GroupMembersActivity activity, String groupId) {
        return activity.groupId != null && activity.groupId.equals(groupId);
    }

    static void openMemberProfile(GroupMembersActivity activity, String mid) {
        ProfileDialog dialog = ProfileDialog.createForMid(activity, mid);
        dialog.setOnShowListener2(new GroupMembersProfileDialogListener(activity));
        dialog.show();
    }

    static void openInvitationProfile(GroupMembersActivity activity, String mid) {
        // The group's invitee: the profile offers to cancel the invitation.
        ProfileDialog dialog = ProfileDialog.createForGroupMid(activity, activity.groupId, mid);
        dialog.setOnShowListener2(new GroupMembersProfileDialogListener(activity));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        progressDialog = activityHelper;
        groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        if (groupId == null) {
            finish();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout searchBar = new LinearLayout(this);
        searchInput = new EditText(this);
        searchInput.setSingleLine(true);
        searchInput.addTextChangedListener(new SearchTextWatcher2(this));
        searchBar.addView(searchInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F));
        clearSearchButton = new ClearButton(this);
        clearSearchButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearSearchButton.setOnClickListener(new ClearSearchClickListener(this));
        clearSearchButton.setShown(false);
        searchBar.addView(clearSearchButton);
        root.addView(searchBar);
        ListView listView = new ListView(this);
        memberListAdapter = new MemberListAdapter(this, this);
        listView.setAdapter(memberListAdapter);
        listView.setOnItemClickListener(new MemberItemClickListener2(this));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F));
        leaveButton = new Button(this);
        leaveButton.setOnClickListener(new GroupLeaveClickListener(this));
        root.addView(leaveButton);
        setContentView(root);

        eventHandler = new GroupEventHandler(this, handler);
        ContactEventBus.getInstance().register(eventHandler, WATCHED_OPERATION_TYPES);
        refreshMembers();
    }

    @Override
    protected void onDestroy() {
        if (eventHandler != null) {
            ContactEventBus.getInstance().unregister(eventHandler);
        }
        if (memberListAdapter != null) {
            memberListAdapter.closeCursor();
        }
        super.onDestroy();
    }

    /** Reads the group again and shows its members for the current search. */
    final void refreshMembers() {
        ChatRoom chatRoom = GroupTable.getGroup(groupId);
        group = chatRoom != null && chatRoom.getRole() == MemberStatus.MEMBER ? chatRoom : null;
        leaveButton.setText(group != null ? "Leave" : "Join");
        filterMembers(query);
    }

    /** Shows the members whose name contains query; null shows all. */
    final void filterMembers(String query) {
        this.query = query;
        loading = true;
        memberListAdapter.applyFilter(query);
        loading = false;
    }

    /** While searching, the clear button is shown. */
    final void setSearching(boolean searching) {
        clearSearchButton.setShown(searching);
        if (searching) {
            handler.post(new FocusSearchRunnable(this));
        }
    }

    /** Reads the member rows of the membership cursor. */
    static final class MemberCursorParser {
        final ContactCursorReader reader;

        MemberCursorParser(ContactCursorReader reader) {
            this.reader = reader;
        }

        /** The contact's own mid; null when the member has no contact row. */
        final String getContactMid(Cursor cursor) {
            int index = cursor.getColumnIndex("m_id");
            return index >= 0 ? cursor.getString(index) : null;
        }

        /** The mid of the membership row. */
        final String getMid(Cursor cursor) {
            return reader.getMembershipMid(cursor);
        }

        /** True for members, false for invitees. */
        final boolean isMember(Cursor cursor) {
            return reader.isAccepted(cursor);
        }
    }

    /** A button that is either shown or gone. */
    static final class ClearButton extends ImageView {
        ClearButton(Context context) {
            super(context);
        }

        final void setShown(boolean shown) {
            setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
