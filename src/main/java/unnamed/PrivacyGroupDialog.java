package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.privacygroup.PrivacyGroupSettingsActivity;
import jp.quatenex.myhome.android.activity.privacygroup.SelectPrivacyGroupMemberActivity;
import jp.quatenex.myhome.android.activity.privacygroup.controller.MemberLimitChecker;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;
import jp.quatenex.myhome.android.model.GroupUpdate;
import jp.quatenex.myhome.android.model2.PostVisibility;

/** 공개 범위 그룹 선택 다이얼로그 */
public final class PrivacyGroupDialog extends Dialog implements View.OnClickListener
{
	// 리스트 뷰
	ListView listView;
	// 그룹 지정 팝업의 Adapter
	FriendSelectAdapter adapter;
	// 부모 액티비티
	WriteBaseActivity activity;
	// 로딩 중에 표시할 View
	View emptyView;
	// 그룹 변경에 대응하기 위한 리시버
	PrivacyGroupReceiver privacyReceiver;
	// 선택용 멤버
	List<GroupUpdate> members;
	// 그룹 정보 로딩 백그라운드 작업 인스턴스
	volatile PrivacyGroupLoadTask loadTask;
	// 노출 범위
	PostVisibility settings;
	// 선택해야 할 그룹 정보
	PrivacyGroupItem selectedGroup;
	// true이면 그룹 목록도 불러온다
	final boolean editable;
	
	/**
	 * 다이얼로그를 생성한다.
	 * @param activity		부모 액티비티
	 * @param members		선택된 멤버 목록
	 * @param selectedGroup	선택한 그룹
	 * @param editable		그룹 목록 로딩 여부
	 * @param multiple		FriendSelectAdapter에 전달할 선택 모드
	 * @param settings		노출 범위
	 */
	public PrivacyGroupDialog(WriteBaseActivity activity, List<GroupUpdate> members, PrivacyGroupItem selectedGroup, boolean editable, boolean multiple, PostVisibility settings)
	{
		// Translucent, title-less theme.
		super(activity, android.R.style.Theme_Translucent_NoTitleBar);
		this.activity = activity;
		adapter = new FriendSelectAdapter(activity, this, multiple);
		this.members = members;
		this.selectedGroup = selectedGroup;
		this.editable = editable;
		this.settings = settings;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.settings_privacy_group_dialog);
		DisplayUtils.setupWindow(getContext(), getWindow());
		this.findViewById(R.id.close_button).setOnClickListener(this);
		// set listview
		this.listView = (ListView) this.findViewById(R.id.group_list_view);
		this.listView.setDivider(null);
		this.listView.setAdapter(adapter);
		this.listView.setRecyclerListener(adapter);
		this.emptyView = this.findViewById(R.id.group_load_progress_layout);
		// start load task
		loadTask = new PrivacyGroupLoadTask(this);
		// The load starts before the receiver registers. The receiver skips reloading while
		// loadTask is non-null.
		loadTask.executeOnExecutor(ThreadPools.getExecutor());
		// set broadcast receiver
		IntentFilter filter = new IntentFilter();
		filter.addAction("privacygroup.sync.BROADCAST");
		filter.addAction("privacygroup.groupdb.update.BROADCAST");
		privacyReceiver = new PrivacyGroupReceiver(this);
		LocalBroadcastManager.getInstance(activity).registerReceiver(privacyReceiver, filter);
	}

	@Override
	public final void onBackPressed()
	{
		// Each cleanup step nulls its field, so a second call skips it.
		if (this.privacyReceiver != null)
		{
			LocalBroadcastManager.getInstance(activity).unregisterReceiver(privacyReceiver);
			privacyReceiver = null;
		}
		if (this.loadTask != null)
		{
			this.loadTask.cancel(true);
			loadTask = null;
		}
		// The selection is handed to the activity once; activity is then nulled so it is not
		// applied again.
		if (activity != null)
		{
			Pair<List<GroupUpdate>, PrivacyGroupItem> result = adapter.getSelectedItems();
			// 선택 데이터 세팅
			activity.setAudience(result.first, result.second, 
					adapter.expanded, adapter.getSelectionScope());
			activity = null;
		}
		super.onBackPressed();
	}

	@Override
	public final void onClick(
			View v)
	{
		switch (v.getId())
		{
			case R.id.close_button: // 닫기 버튼
				// Closing goes through onBackPressed so the same cleanup and result delivery run.
				this.onBackPressed();
				break;
			case R.id.group_list_check: // 그룹 항목 선택
				this.adapter.onItemClicked(v);;
				break;
			case R.id.timeline_friend_select_settings: // 공개 그룹 설정
				activity.startActivity(new Intent(this.activity, PrivacyGroupSettingsActivity.class));
				break;
			case R.id.timeline_friend_select_group: // 친구 선택
				// Opens friend selection only when the current friend count is within the limit.
				if (MemberLimitChecker.isOverLimit(activity, this.adapter.countFriendItems()) == false)
				{
					activity.startActivity(new Intent(activity, SelectPrivacyGroupMemberActivity.class));
				}
				break;
			case R.id.apply_button: // 결정 버튼
				// Pending choices are applied to the adapter; the dialog stays open.
				adapter.applyPendingItems();
				break;
		}
	}
	
}
