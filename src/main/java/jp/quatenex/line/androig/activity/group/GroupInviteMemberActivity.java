package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.AccountSession;
import unnamed.ChatRoom;
import unnamed.ContactEventBus;
import unnamed.GroupTable;
import unnamed.InvitationUtils;
import unnamed.MembershipQuery;
import unnamed.RequestType3;

/**
 * Invites people into a group: friends chosen from the friend list (sent with the header's
 * button), or anyone through the group's invitation ticket, shown as a QR code or as a link.
 * The screen warns and closes when the account leaves or is removed from the group.
 */
public class GroupInviteMemberActivity extends BaseActivity {

    static final String EXTRA_GROUP_ID = "groupId";

    private static final int REQUEST_CHOOSE_MEMBER = 1;
    /** Ticket requests: shown as a QR code, or as a link. */
    static final int REQUEST_QR_CODE = 2;
    static final int REQUEST_LINK = 3;

    private static final RequestType3[] EVENT_TYPES = {
        RequestType3.LEAVE_GROUP,
        RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
    };

    final Handler handler = new Handler();
    String groupId;
    ChatRoom group;
    /** Friends chosen but not yet invited. */
    final Set<String> selectedMids = new LinkedHashSet<String>();

    Header header;
    TextView selectedCountView;
    private final GroupInviteMemberNotificationHandler notificationHandler = new GroupInviteMemberNotificationHandler(this, handler);

    public static Intent createIntent(Context context, String groupId) {
        Intent intent = new Intent(context, GroupInviteMemberActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        return intent;
    }

    public static Intent newIntent(Context context, String groupId) {
        return createIntent(context, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        group = groupId != null ? GroupTable.getGroup(groupId) : null;
        if (group == null) {
            finish();
            return;
        }
        setContentView(buildContentView());
        refreshSelection();
    }

    private View buildContentView() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        header = new Header(this);
        header.setTitle(R.string.common_invite);
        header.setRightButtonLabel(R.string.common_invite);
        header.setRightButtonOnClickListener(new GroupInviteMemberClickListener(this));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(row(getString(R.string.invite_friends), pad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFriends();
            }
        }));
        root.addView(row("QR", pad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTicket(REQUEST_QR_CODE);
            }
        }));
        root.addView(row("URL", pad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestTicket(REQUEST_LINK);
            }
        }));
        selectedCountView = new TextView(this);
        selectedCountView.setPadding(pad, pad, pad, pad);
        root.addView(selectedCountView);
        return root;
    }

    private TextView row(CharSequence label, int pad, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(label);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ContactEventBus.getInstance().register(notificationHandler, EVENT_TYPES);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ContactEventBus.getInstance().unregister(notificationHandler);
    }

    /** Opens the friend chooser; members and invitees are left out of it. */
    final void chooseFriends() {
        List<String> ignore = new ArrayList<String>();
        ignore.addAll(MembershipQuery.getAcceptedIds(groupId, true, false));
        ignore.addAll(MembershipQuery.getAcceptedIds(groupId, false, false));
        String myMid = AccountSession.getInstance().getMid();
        if (!ignore.contains(myMid)) {
            ignore.add(myMid);
        }
        startActivityForResult(ChooseMemberActivity.newGroupIntent(this, ignore, selectedMids), REQUEST_CHOOSE_MEMBER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE_MEMBER || resultCode != RESULT_OK) {
            return;
        }
        String[] mids = ChooseMemberActivity.getSelectedMids(data);
        selectedMids.clear();
        if (mids != null) {
            for (String mid : mids) {
                if (mid != null) {
                    selectedMids.add(mid);
                }
            }
        }
        refreshSelection();
    }

    private void refreshSelection() {
        header.setRightButtonHighLight(!selectedMids.isEmpty());
        header.setRightButtonEnabled(!selectedMids.isEmpty());
        selectedCountView.setText(selectedMids.isEmpty() ? "" : String.valueOf(selectedMids.size()));
    }

    /** Asks the server for the group's invitation ticket; the answer arrives in onInviteResult. */
    final void requestTicket(int requestCode) {
        activityHelper.showProgress();
        InvitationUtils.fetchInvitationTicket(this, groupId, new GroupInviteMemberCallback(this, requestCode));
    }

    /** Shows the ticket as a QR code or as a link, by the request that asked for it. */
    final void onInviteResult(int requestCode, String ticket) {
        new GroupInviteQRCodeDialog(this, this, groupId, ticket, requestCode == REQUEST_QR_CODE).show();
    }

    /** Invites the chosen friends; the screen closes with a toast naming how many once done. */
    final void submit() {
        if (selectedMids.isEmpty()) {
            return;
        }
        activityHelper.showProgress();
        GroupInviteMemberTask task = new GroupInviteMemberTask(this, (byte) 0);
        task.setErrorCode(selectedMids.size());
        String name = group.getNotes() != null ? group.getNotes() : "";
        task.updateGroup(group, name, null, false, new ArrayList<String>(selectedMids), null);
    }

    /** Whether the group named by an event is the one this screen invites into. */
    final boolean isAppearedInGroup(String id) {
        return id != null && id.equals(groupId);
    }
}
