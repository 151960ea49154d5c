/*
 * Builds a group form in code (header with confirm button, picture, name field, member list) for a
 * new group or, when an id is given, for an existing group in the local table. Membership lives in
 * four ordered id sets: members, invitees, ids picked in this form and ids marked for removal.
 * Picks, removals and the member chooser's result change the sets, and refreshMembers rebuilds the
 * rows from them, which reach the screen once refreshView notifies the adapter. Confirm creates
 * the group from members and picks, or sends picks as invitations and marks as removals. Contact
 * events reach the notification handler only while resumed.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.grouphome.android.view.member.MemberListListener;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.AccountSession;
import unnamed.ChatRoom;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContactEventBus;
import unnamed.CreateGroupOperation;
import unnamed.GroupTable;
import unnamed.HomeRecord;
import unnamed.MembershipQuery;
import unnamed.OperationExecutor;
import unnamed.RequestType3;

/**
 * Creates a group (name, image, members) or, given a group id, edits one: renames it, changes
 * its image, invites members and removes members or invitees. The name is limited to 20 code
 * points and must hold something besides spaces.
 */
public class GroupFormActivity extends BaseActivity {

    /**
     * Intent extra; its presence switches the form to edit mode.
     */
    static final String EXTRA_GROUP_ID = "groupId";
    /**
     * Intent extra for a new group, read in onCreate.
     */
    static final String EXTRA_OPEN_MAIN = "openMainOnFinish";
    /**
     * Bundle key of the saved form, written in onSaveInstanceState and read in onCreate.
     */
    private static final String STATE_FORM = "groupForm";

    /**
     * Request codes that onActivityResult uses to tell the member chooser's result from the picked
     * picture.
     */
    private static final int REQUEST_CHOOSE_MEMBER = 1;
    private static final int REQUEST_PROFILE_IMAGE = 2;

    /**
     * Events handed to the notification handler; registered in onResume, unregistered in onPause.
     */
    private static final RequestType3[] EVENT_TYPES = {
        RequestType3.LEAVE_GROUP,
        RequestType3.NOTIFIED_UPDATE_PROFILE,
        RequestType3.NOTIFIED_UNREGISTER_USER,
        RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
        RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION,
        RequestType3.NOTIFIED_LEAVE_GROUP,
    };

    final Handler handler = new Handler();
    /**
     * Stays NEW unless the group id resolves to a stored group in onCreate.
     */
    GroupFormMode mode = GroupFormMode.NEW;
    String groupId;
    ChatRoom group;
    boolean openMainOnFinish;
    /**
     * The picture picked in this form; null means none was picked.
     */
    Uri imageUri;

    /** Accepted members (for a new group: the friends chosen). */
    Set<String> memberMids = new LinkedHashSet<String>();
    /** Invited but not yet joined. */
    Set<String> invitedMids = new LinkedHashSet<String>();
    /** Chosen in this form but not yet sent to the server. */
    Set<String> existingMids = new LinkedHashSet<String>();
    /** Members and invitees marked for removal. */
    Set<String> removedMids = new LinkedHashSet<String>();
    /** Profiles shown in the list, by id. */
    final Map<String, Contact2> profileMap = new HashMap<String, Contact2>();

    Header titleBar;
    EditText nameEditText;
    TextView countText;
    View clearButton;
    ThumbImageView profileImageView;
    ListView listView;
    View footerView;
    /**
     * Holds the current member rows between refreshMembers and the adapter's redraw.
     */
    final MemberRows listHelper = new MemberRows();
    GroupFormListAdapter listAdapter;
    final MemberListListener memberListener = new GroupFormMemberListener(this);
    private final GroupFormNotificationHandler notificationHandler = new GroupFormNotificationHandler(this, handler);

    /** Opens the form for a new group; openMainOnFinish opens the main screen on the new group. */
    public static Intent createIntent(Context context, boolean openMainOnFinish) {
        Intent intent = new Intent(context, GroupFormActivity.class);
        intent.putExtra(EXTRA_OPEN_MAIN, openMainOnFinish);
        return intent;
    }

    /** Opens the form on an existing group. */
    public static Intent createEditIntent(Context context, String groupId) {
        Intent intent = new Intent(context, GroupFormActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        groupId = intent.getStringExtra(EXTRA_GROUP_ID);
        openMainOnFinish = intent.getBooleanExtra(EXTRA_OPEN_MAIN, false);
        // An id with no group in the local table closes the screen before any view is built.
        if (groupId != null) {
            group = GroupTable.getGroup(groupId);
            if (group == null) {
                finish();
                return;
            }
            mode = GroupFormMode.EDIT;
        }
        // Comes after the mode is settled because buildContentView picks the title and button
        // label by mode.
        setContentView(buildContentView());

        String name = "";
        if (mode == GroupFormMode.EDIT) {
            name = group.getNotes() != null ? group.getNotes() : "";
            // Both sets start from the membership table; the two calls differ only in their second
            // argument.
            memberMids.addAll(MembershipQuery.getAcceptedIds(groupId, true, false));
            invitedMids.addAll(MembershipQuery.getAcceptedIds(groupId, false, false));
        }
        GroupFormParcelable saved = savedInstanceState != null
                ? (GroupFormParcelable) savedInstanceState.getParcelable(STATE_FORM) : null;
        // Saved state replaces the sets wholesale, so picks and removal marks survive recreation;
        // a null saved name keeps the name read above.
        if (saved != null) {
            name = saved.name != null ? saved.name : name;
            imageUri = saved.imageUri;
            memberMids = new LinkedHashSet<String>(saved.memberMids);
            invitedMids = new LinkedHashSet<String>(saved.invitedMids);
            existingMids = new LinkedHashSet<String>(saved.existingMids);
            removedMids = new LinkedHashSet<String>(saved.removedMids);
        }
        nameEditText.setText(name);
        // Puts the cursor after the last character.
        nameEditText.setSelection(nameEditText.length());
        refreshImage();
        refreshMembers();
        refreshView();
        // Posted, so it runs only after onCreate has returned.
        handler.post(new GroupFormShowViewRunnable(this));
    }

    private View buildContentView() {
        float density = getResources().getDisplayMetrics().density;
        // 12 dp in pixels; at density 2.0 this is 24.
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        titleBar = new Header(this);
        titleBar.setTitle(mode == GroupFormMode.EDIT ? R.string.group_edit_member_header : R.string.menu_create_group);
        titleBar.setRightButtonLabel(mode == GroupFormMode.EDIT ? R.string.save : R.string.done);
        titleBar.setRightButtonOnClickListener(new GroupFormConfirmClickListener(this));
        titleBar.setRightButtonHighLight(false);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout nameRow = new LinearLayout(this);
        nameRow.setOrientation(LinearLayout.HORIZONTAL);
        nameRow.setGravity(Gravity.CENTER_VERTICAL);
        nameRow.setPadding(pad, pad, pad, pad);
        profileImageView = new ThumbImageView(this);
        profileImageView.setOnClickListener(new GroupFormProfileImageClickListener(this));
        int size = (int) (56 * density);
        nameRow.addView(profileImageView, new LinearLayout.LayoutParams(size, size));
        nameEditText = new EditText(this);
        nameEditText.setSingleLine(true);
        nameEditText.setVisibility(View.INVISIBLE);
        nameEditText.setFilters(new InputFilter[0]);
        nameEditText.addTextChangedListener(new GroupFormNameTextWatcher(this));
        nameRow.addView(nameEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        countText = new TextView(this);
        countText.setText("0/20");
        nameRow.addView(countText);
        ImageView clear = new ImageView(this);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clear.setVisibility(View.INVISIBLE);
        clear.setOnClickListener(new GroupFormClearTextClickListener(this));
        clearButton = clear;
        nameRow.addView(clearButton);
        root.addView(nameRow);

        TextView footer = new TextView(this);
        footer.setText(R.string.common_invite);
        footer.setPadding(pad, pad, pad, pad);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberListener.onAddMemberClick();
            }
        });
        // A row that opens the member chooser through the member listener.
        footerView = footer;

        listView = new ListView(this);
        listAdapter = new GroupFormListAdapter(this);
        listView.setAdapter(listAdapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must stay paired with the unregister in onPause, or events would keep arriving while the
        // form is in the background.
        ContactEventBus.getInstance().register(notificationHandler, EVENT_TYPES);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ContactEventBus.getInstance().unregister(notificationHandler);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        GroupFormParcelable state = new GroupFormParcelable();
        // The field is null when onCreate finished early for an unknown group.
        state.name = nameEditText != null ? nameEditText.getText().toString() : null;
        state.imageUri = imageUri;
        state.memberMids.addAll(memberMids);
        state.invitedMids.addAll(invitedMids);
        state.existingMids.addAll(existingMids);
        state.removedMids.addAll(removedMids);
        outState.putParcelable(STATE_FORM, state);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the form as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CHOOSE_MEMBER) {
            String[] mids = data.getStringArrayExtra("mids");
            if (mids == null) {
                return;
            }
            // The chooser returns the whole selection (it started from existingMids).
            String myMid = AccountSession.getInstance().getMid();
            // Rebuilt from the returned ids: the user's own id and ids already members or invitees
            // are skipped, so the set keeps only new picks. Example: members {a}, invitees {b},
            // result [a, c, own id] gives {c}.
            existingMids.clear();
            for (String mid : mids) {
                if (mid == null || mid.equals(myMid)) {
                    continue;
                }
                if (!memberMids.contains(mid) && !invitedMids.contains(mid)) {
                    existingMids.add(mid);
                }
            }
            refreshMembers();
            refreshView();
        } else if (requestCode == REQUEST_PROFILE_IMAGE) {
            // The picked picture's URI.
            imageUri = data.getData();
            refreshImage();
        }
    }

    /**
     * A picture picked here wins; otherwise an edited group shows its own picture, and a new group
     * with none picked leaves the view untouched.
     */
    private void refreshImage() {
        if (imageUri != null) {
            profileImageView.setImageURI(imageUri);
        } else if (groupId != null) {
            profileImageView.setProfileImage(groupId, ThumbType.FRIEND_LIST);
        }
    }

    /**
     * Toggles a chosen friend of the form: one not yet sent is dropped, one dropped comes back.
     * For a new group every member is of this kind.
     */
    final void addMember(String mid) {
        if (mid == null) {
            return;
        }
        // For a new group the id leaves whichever of the two sets held it; if neither did, it is
        // picked. Example: picks {a}: addMember(a) drops it, a second call brings it back.
        if (mode == GroupFormMode.NEW) {
            if (!memberMids.remove(mid) && !existingMids.remove(mid)) {
                existingMids.add(mid);
            }
        } else if (existingMids.contains(mid)) {
            existingMids.remove(mid);
        } else {
            existingMids.add(mid);
            removedMids.remove(mid);
        }
        refreshMembers();
        refreshView();
    }

    /** Marks a member or invitee of the edited group for removal, or takes the mark back. */
    final void removeMember(String mid) {
        if (mid == null) {
            return;
        }
        // An id picked in this form is not marked but unpicked, by toggling it through addMember.
        if (existingMids.contains(mid)) {
            addMember(mid);
            return;
        }
        // Set.remove returns false when the mark was absent, so the call toggles it.
        if (!removedMids.remove(mid)) {
            removedMids.add(mid);
        }
        refreshMembers();
        refreshView();
    }

    /** Rebuilds the rows from the id sets; ids marked removed are left out. */
    final void refreshMembers() {
        // Order is members, then invitees, then picks; marked ids are left out of the first two,
        // and the contains checks keep an id from showing twice.
        List<String> mids = new ArrayList<String>();
        for (String mid : memberMids) {
            if (!removedMids.contains(mid) && !mids.contains(mid)) {
                mids.add(mid);
            }
        }
        for (String mid : invitedMids) {
            if (!removedMids.contains(mid) && !mids.contains(mid)) {
                mids.add(mid);
            }
        }
        for (String mid : existingMids) {
            if (!mids.contains(mid)) {
                mids.add(mid);
            }
        }
        String myMid = AccountSession.getInstance().getMid();
        // The user never gets a row of their own.
        mids.remove(myMid);
        profileMap.clear();
        List<HomeRecord> records = new ArrayList<HomeRecord>();
        for (String mid : mids) {
            // The in-memory cache first, then a load; the header count therefore counts only ids
            // with a known profile.
            Contact2 contact = ContactCache.getInstance().getContact(mid);
            if (contact == null) {
                contact = ContactCache.getInstance().loadContact(mid);
            }
            if (contact == null) {
                // Not known on this device (yet): no row until its profile arrives.
                continue;
            }
            profileMap.put(mid, contact);
            // homeId holds the id, mid the display name.
            records.add(HomeRecord.fromGroupInfo(contact));
        }
        // Only replaces the rows; nothing redraws until refreshView, which is why every caller
        // runs both.
        listHelper.setMembers(records);
    }

    final void refreshView() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    /** The confirm button: creates the group, or sends the edits. Ignored while the name is blank. */
    final void confirm() {
        String name = nameEditText.getText().toString();
        if (name.trim().replace("\u3000", "").length() == 0) {
            return;
        }
        activityHelper.showProgress();
        if (mode == GroupFormMode.NEW) {
            // Members first, then picks not already listed, in set order, with the user's own id
            // dropped.
            List<String> mids = new ArrayList<String>(memberMids);
            for (String mid : existingMids) {
                if (!mids.contains(mid)) {
                    mids.add(mid);
                }
            }
            mids.remove(AccountSession.getInstance().getMid());
            // The picture goes to the callback, not to the create operation.
            OperationExecutor.getInstance().execute(new CreateGroupOperation(name, mids.toArray(new String[mids.size()]),
                    new GroupFormRequestCallback(new GroupFormCallbackAdapter(this), imageUri)));
        } else {
            update(name);
        }
    }

    private void update(String name) {
        List<String> kick = new ArrayList<String>();
        // Only ids that are members or invitees on the server are sent for removal; marks on any
        // other id are dropped.
        for (String mid : removedMids) {
            if (memberMids.contains(mid) || invitedMids.contains(mid)) {
                kick.add(mid);
            }
        }
        // Picks go as the invite list and the filtered marks as the removal list; joining by
        // ticket is not prevented.
        new GroupFormTaskCallback(this).updateGroup(group, name, imageUri, false, new ArrayList<String>(existingMids), kick);
    }

    /** Sends the edits again after a failed update. */
    final void retry() {
        activityHelper.showProgress();
        // Sends the field's current text.
        update(nameEditText.getText().toString());
    }

    /**
     * The member rows of the form: a header row (type 0) with the count, then one row per
     * member (type 1) with a button that removes it (or takes a removal back).
     */
    final class MemberRows {
        private final List<HomeRecord> members = new ArrayList<HomeRecord>();

        void setMembers(List<HomeRecord> list) {
            members.clear();
            members.addAll(list);
        }

        int getCount() {
            // One more than the members, for the header row.
            return members.size() + 1;
        }

        int getItemViewType(int position) {
            // Two view types, so a recycled header is never bound as a member row and the reverse.
            return position == 0 ? 0 : 1;
        }

        View getView(boolean editMode, int position, View convertView, ViewGroup parent) {
            Context ctx = parent.getContext();
            int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
            if (position == 0) {
                // A recycled view is reused only if it has the header's type.
                TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(ctx);
                header.setPadding(pad, pad / 2, pad, pad / 2);
                // The number of member rows, which excludes ids with no known profile.
                header.setText(String.valueOf(members.size()));
                return header;
            }
            final HomeRecord record = members.get(position - 1);
            // A built row has fixed children (picture at 0, name at 1, remove button at 2); the
            // binding below reads them by index.
            LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
            if (row == null) {
                row = new LinearLayout(ctx);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(pad, pad / 2, pad, pad / 2);
                int size = (int) (40 * ctx.getResources().getDisplayMetrics().density);
                row.addView(new ThumbImageView(ctx), new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(ctx);
                name.setPadding(pad, 0, 0, 0);
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                ImageView remove = new ImageView(ctx);
                remove.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                row.addView(remove);
            }
            ((ThumbImageView) row.getChildAt(0)).setProfileImage(record.homeId, ThumbType.FRIEND_LIST);
            ((TextView) row.getChildAt(1)).setText(record.mid != null ? record.mid : record.homeId);
            View remove = row.getChildAt(2);
            // The remove button shows only when the caller passes editMode.
            remove.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // Set on every bind, so a recycled row acts on the record it now shows.
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memberListener.onMemberRemoveClick(record);
                }
            });
            return row;
        }
    }
}
