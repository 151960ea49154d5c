/*
 * Lists the members of a chat, taking the chat id and group flag from the Intent that createIntent
 * builds. Each time the screen resumes, a LoadMembersTask reloads the members on a background
 * executor. Contact changes of the listed notification types are listened for only between
 * onResume and onPause. The invite action opens ChooseMemberActivity with the current members and
 * the signed-in user hidden. A confirmed choice goes back to the caller under the "mids" extra,
 * which extractMids reads, and the screen finishes.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.RequestType3;

public class ChatMemberListActivity extends BaseActivity
{
    /**
     * Only these notification types reach eventListener, and only while the screen is resumed.
     */
    private static final RequestType3[] notificationTypes = new RequestType3[] {
        RequestType3.NOTIFIED_INVITE_INTO_ROOM, RequestType3.NOTIFIED_LEAVE_ROOM,
        RequestType3.NOTIFIED_LEAVE_GROUP, RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION,
        RequestType3.NOTIFIED_UNREGISTER_USER, RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
        RequestType3.UPDATE_PROFILE, RequestType3.NOTIFIED_UPDATE_PROFILE,
        RequestType3.KICKOUT_FROM_GROUP
    };

    private final Handler handler = new Handler();

    String chatId;
    boolean isGroup;
    private ListView listView;
    MemberListAdapter adapter;
    private Header header;
    private ProfileDialog profileDialog;
    /**
     * Shares this screen's handler. It is registered in onResume and unregistered in onPause.
     */
    private final ContactChangeListener eventListener = new MemberChangeListener(this, handler);
    private LoadMembersTask loadTask;

    public static Intent createIntent(Context context, String chatId, boolean isGroup)
    {
        Intent intent = new Intent(context, ChatMemberListActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        return intent;
    }

    public static String[] extractMids(Intent intent)
    {
        if (intent != null) {
            return intent.getExtras().getStringArray("mids");
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.chat_member_list_activity);

        Intent intent = getIntent();
        chatId = intent.getStringExtra("chatId");
        isGroup = intent.getBooleanExtra("isGroup", false);

        header = (Header) findViewById(R.id.headerbar);
        // Group chats get no right header button; other chats label it as the invite action.
        if (isGroup) {
            header.hideRightButton();
        } else {
            header.setRightButtonLabel(getResources().getString(R.string.common_invite));
        }

        listView = (ListView) findViewById(R.id.member_list);
        listView.setDivider(null);
        listView.setOnItemClickListener(new MemberItemClickListener(this));
        adapter = new MemberListAdapter(this);
        listView.setAdapter(adapter);

        updateTitle();

        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.VIEW_COMMON);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if (chatId != null) {
            // Item id 1 is the invite action that onOptionsItemSelected checks for. It is added
            // only when a chat id was passed.
            MenuItem invite = menu.add(1, 1, 1, getResources().getString(R.string.common_invite));
            invite.setIcon(R.drawable.option_add_friend);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item != null && item.getItemId() == 1) {
            // A copy, so adding the user's own mid leaves the adapter's list unchanged. Request
            // code 1 is the one onActivityResult handles.
            List<String> hiddenMids = new ArrayList<String>(adapter.getMids());
            hiddenMids.add(AccountSession.getInstance().getMid());
            startActivityForResult(ChooseMemberActivity.newChatIntent(this, hiddenMids), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (profileDialog != null) {
            profileDialog.onConfigChanged();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // onPause cancels any load in progress, so members load again on every resume.
        loadMembers();
        ContactEventBus.getInstance().register(eventListener, notificationTypes);
    }

    final void loadMembers()
    {
        // A load that is still pending or running is left alone rather than started twice; a
        // finished one is replaced.
        if (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED) {
            loadTask = new LoadMembersTask(this);
            loadTask.executeOnExecutor(ThreadPools.getBackgroundExecutor(), (Void) null);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ContactEventBus.getInstance().unregister(eventListener);
        if (loadTask != null) {
            // Cancelled and dropped, so the next resume starts a new load.
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (listView != null) {
            // Only rows currently attached as list children are visited, and each tagged holder's
            // view controller is released.
            for (int i = 0; i < listView.getChildCount(); i++) {
                View view = listView.getChildAt(i);
                if (view != null && view.getTag() instanceof MemberViewHolder) {
                    MemberViewHolder holder = (MemberViewHolder) view.getTag();
                    holder.viewController.release();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        switch (requestCode) {
            case 1:
                // The picker's result intent is reused as this screen's result, and mids is added
                // only when at least one member was chosen. A cancelled pick leaves this screen
                // open.
                if (resultCode == RESULT_OK) {
                    String[] mids = ChooseMemberActivity.getSelectedMids(intent);
                    if (mids != null && mids.length > 0) {
                        intent.putExtra("mids", mids);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    final void updateTitle()
    {
        int memberCount = adapter.getCount();
        // For example, 5 members show the participants string followed by (5). An empty list shows
        // the singular label with no count.
        if (memberCount > 0) {
            header.setTitle(new StringBuilder(getResources().getString(R.string.common_participants))
                    .append("(").append(memberCount).append(")").toString());
        } else {
            header.setTitle(getResources().getString(R.string.common_participant));
        }

        // Set for any chat that has an id, whether a group or not.
        if (chatId != null) {
            header.setRightButtonOnClickListener(new InviteClickListener(this));
        }
    }

    final void showProfileDialog(String mid)
    {
        if (profileDialog != null) {
            // Any open dialog is dismissed before a new one replaces it. An
            // IllegalArgumentException from that step is ignored, so the new dialog is still
            // shown.
            try {
                if (profileDialog.isShowing()) {
                    profileDialog.dismiss();
                }
            } catch (IllegalArgumentException ignore) {
            }
        }
        profileDialog = ProfileDialog.createForMid(this, mid);
        profileDialog.show();
    }
}
