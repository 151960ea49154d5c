/*
 * Screen for adding contacts to a group. It lists the contacts that
 * MembershipQuery.queryContactsExcluding returns for the intent's group id, filtered by the search
 * box, and adds a tapped contact through AddMemberTask. The search text watcher and onResume lead
 * to applySearchText, which normalizes the text and passes it to filterMembers. filterMembers
 * swaps the adapter's cursor, rebuilds its rows and switches between the list and the empty view.
 * While resumed, the screen listens on ContactEventBus for group events, and handleGroupChanged
 * refilters only when the event's group id matches this screen's group.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.CancelButtonForSearchBar;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;

import unnamed.ChatRoom;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.GroupTable;
import unnamed.MembershipQuery;
import unnamed.RequestType3;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "grouphome_members_edit")
public class GroupEditMemberActivity extends BaseActivity {
    /**
     * Events registered in onResume: invitation cancels, leaves, updates, invites and kick-outs in
     * both direct and notified form, plus notified invitation acceptance and notified user
     * unregistration.
     */
    private static final RequestType3[] EVENT_TYPES = {
        RequestType3.CANCEL_INVITATION_GROUP,
        RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP,
        RequestType3.LEAVE_GROUP,
        RequestType3.NOTIFIED_LEAVE_GROUP,
        RequestType3.UPDATE_GROUP,
        RequestType3.NOTIFIED_UPDATE_GROUP,
        RequestType3.INVITE_INTO_GROUP,
        RequestType3.NOTIFIED_INVITE_INTO_GROUP,
        RequestType3.KICKOUT_FROM_GROUP,
        RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
        RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION,
        RequestType3.NOTIFIED_UNREGISTER_USER,
    };

    String groupId;
	EditText searchEditText;
	CancelButtonForSearchBar cancelButton;
	ListView listView;
	View listContainer;
	GroupMemberAdapter memberAdapter;
	View emptyView;
	TextView emptyTextView;
	private View titleView;
	private View sectionView;

	ProfileDialog groupProfileDialog;
	ProfileDialog profileDialog;
    /**
     * Built during field initialization, on the thread that creates the activity, and passed to
     * the contact change listener below.
     */
    Handler handler = new Handler();

	/**
	 * This must stay below handler, because field initializers run in order; placed above it, this
	 * would receive a null handler.
	 */
	private final ContactChangeListener friendChangeListener = new GroupEditMemberEventListener(this, handler);
    ProfileDialogCallbacks profileDialogListener = new GroupEditMemberProfileListener(this);

    /**
     * Created on the first addMember call that finds the group, and reused for later calls.
     */
    private AddMemberTask addMemberTask = null;
    MembershipQuery membershipProvider = new MembershipQuery();
    View.OnClickListener headerClickListener = new HeaderClickListener(this);

	static void handleGroupChanged(final GroupEditMemberActivity activity, final String groupId) {
		if (activity.isCurrentGroup(groupId)) {
			activity.applySearchText();
		}
	}

	static void showProfileDialog(final GroupEditMemberActivity activity, final String userId) {
		// An open contact profile dialog is dismissed before the new one replaces it, and an
		// IllegalArgumentException from that dismiss is ignored.
		if (activity.profileDialog != null) {
			try {
				if (activity.profileDialog.isShowing()) {
					activity.profileDialog.dismiss();
				}
			} catch (final IllegalArgumentException e) {
			}
		}
		activity.profileDialog = ProfileDialog.createForMid(activity, userId);
		activity.profileDialog.setOnShowListener2(activity.profileDialogListener);
		activity.profileDialog.show();
	}

	static void showGroupMemberProfileDialog(final GroupEditMemberActivity activity, final String userId) {
		// Scopes the profile to this screen's groupId, so the dialog shows the user as a member of
		// this group.
		activity.groupProfileDialog = ProfileDialog.createForGroupMid(activity, activity.groupId, userId);
		activity.groupProfileDialog.setOnShowListener2(activity.profileDialogListener);
		activity.groupProfileDialog.show();
	}

	public static Intent newIntent(final Context context, final String groupId) {
        final Intent intent = new Intent(context, GroupEditMemberActivity.class);
        intent.putExtra("groupId", groupId);
        return intent;
    }

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.group_edit_member_activity);

		// This can be null when the extra is missing; isCurrentGroup then returns false for every
		// event.
		groupId = getIntent().getStringExtra("groupId");

		final Header header = (Header)findViewById(R.id.header);
		header.setTitle(R.string.group_edit_member_header);

		ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.SEARCH_BAR);

		searchEditText = (EditText)findViewById(R.id.search_edit_text);
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));

		cancelButton = (CancelButtonForSearchBar)findViewById(R.id.search_cancel_button);
        cancelButton.setOnClickListener(new SearchCancelClickListener(this));
        
    	titleView = findViewById(R.id.search_frame);
    	sectionView = findViewById(R.id.search_group);
		listContainer = findViewById(R.id.friend_ref_container);

		listView = (ListView)findViewById(R.id.contact_list_view);
		// The same view is also shown and hidden by hand in filterMembers, together with
		// listContainer.
		listView.setEmptyView(findViewById(R.id.friend_ref_empty_view));
		listView.setOnItemClickListener(new MemberItemClickListener(this));

		emptyView = findViewById(R.id.friend_ref_empty_view);
		emptyTextView = (TextView)findViewById(R.id.friend_ref_empty_text);

		// No cursor is loaded here; the first query runs from onResume through applySearchText.
		memberAdapter = new GroupMemberAdapter(this, this);
        listView.setAdapter(memberAdapter);

        ThemeManager.getInstance().applyThemesToActivity(this, 
        		ThemeElement.VIEW_COMMON,ThemeElement.BOTTOM_BUTTON_COMMON,
        		ThemeElement.FRIENDLIST_COMMON,ThemeElement.MAIN_TAB_BAR);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 利用一些监听器来监听群组 和 群组邀请信息
		final ContactEventBus contactEventBus = ContactEventBus.getInstance();
		// Registration lasts from onResume to onPause, so group events are handled only while the
		// screen is in front. The applySearchText call then reloads the list to pick up changes
		// made while paused.
		contactEventBus.register(friendChangeListener, EVENT_TYPES);
		applySearchText();
	}

	@Override
	protected void onPause() {
		super.onPause();

		final ContactEventBus contactEventBus = ContactEventBus.getInstance();
		contactEventBus.unregister(friendChangeListener);
	}

	@Override
	protected void onDestroy() {
		// The adapter's cursor is closed before the activity is torn down.
		memberAdapter.closeCursor();
		super.setupDecorView();
		super.onDestroy();
	}

	final void applySearchText() {
		// When searchEditText is null, "" is passed on. Otherwise an empty normalized text becomes
		// null; for example, an empty box gives null, not "".
		String keyword = "";
		if (searchEditText != null && searchEditText.getText() != null) {
			keyword = EmojiTextFilter.normalize(searchEditText.getText().toString());
			if (!StringUtils.isNotEmpty(keyword)) {
				keyword = null;
			}
		}

		filterMembers(keyword);
	}
	
	protected final void setSearchActive(final boolean active) {
		// Does nothing until both views are found in onCreate. Active hides the search frame and
		// marks the search group view selected.
		if (sectionView != null && titleView != null) {
	    	if (active) {
	    		titleView.setVisibility(View.GONE);
	    		sectionView.setSelected(true);
	    	} else {
	    		titleView.setVisibility(View.VISIBLE);
	    		sectionView.setSelected(false);
	    	}			
		}

	}

	final void filterMembers(final String keyword) {
		if(memberAdapter != null) {
			final GroupMemberAdapter adapter = this.memberAdapter;
			// The old cursor is closed before the new query result replaces it.
			adapter.closeCursor();
			adapter.cursor = MembershipQuery.queryContactsExcluding(adapter.activity.groupId, keyword);
			adapter.updateRows();
			adapter.notifyDataSetChanged();
		}

		// A null adapter or zero rows shows the empty view. A null or empty keyword gives
		// group_edit_member_empty_message, while a keyword such as "ab" with no rows gives
		// text_result_not_found.
		if (memberAdapter != null && memberAdapter.getCount() != 0) {
			listContainer.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		} else {
			listContainer.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			if(TextUtils.isEmpty(keyword)) {
				emptyTextView.setText(R.string.group_edit_member_empty_message);
			} else {
				emptyTextView.setText(R.string.text_result_not_found);
			}
		}
	}
	
	protected final void addMember(final String id) {
		// The request takes a set of ids, so the single id is wrapped in a one-element set.
		final Set<String> fids = new HashSet<String>();
		fids.add(id);
		final ChatRoom group = GroupTable.getGroup(this.groupId);
		// When the group is not found in GroupTable, nothing is requested and no progress is
		// shown.
		if(group != null) {
			activityHelper.showProgress();
			if (this.addMemberTask == null) {
				this.addMemberTask = new AddMemberTask(this, (byte)0);
			}
			this.addMemberTask.request(group, null, null, false, null, fids);
		}
	}

	final boolean isCurrentGroup(final String groupId) {
		// A null stored id matches nothing, and a null argument also gives false.
		return this.groupId != null && this.groupId.equals(groupId);
	}
}
