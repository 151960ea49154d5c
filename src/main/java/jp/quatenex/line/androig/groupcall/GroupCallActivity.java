/*
 * Hosts the group call screen: it starts or rejoins a call for the group id carried in the
 * launching intent, builds a GroupCallView with a member grid, and reacts to voice events
 * broadcast on the shared EventBus. onCreate and onNewIntent both go through initCall, which
 * starts the room and, on a fresh start, first loads the intent into VoipInfo. onResume registers
 * this screen as the bus listener under key 2, and onPause clears every bus listener. Speaker
 * events pass through updateSpeakers, which keeps speakerIds in a stable order, and then through
 * buildSpeakerText for the status line.
 */
package jp.quatenex.line.androig.groupcall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.amp.android.constant.AmpKitParticipantState;
import jp.quatenex.amp.android.constant.AmpKitParticipantState.AmpKitParticipantAudioState;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.CallBaseFragmentActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.groupcall.view.GroupCallMemberAdapter;
import jp.quatenex.line.androig.groupcall.view.GroupCallView;

import unnamed.ColorResources;
import unnamed.IconResources;
import unnamed.PluralIds;
import unnamed.AppResources;
import unnamed.DisplayUtils;
import unnamed.GroupCallController;
import unnamed.GroupCallRoomInfoManager;
import unnamed.CallDialogs;
import unnamed.DialogUtils;
import unnamed.StringBuilderPool;
import unnamed.AppConfig2;
import unnamed.VoipInfo;
import unnamed.VoipStatus;
import unnamed.ServiceLocator2;
import unnamed.EventBus;
import unnamed.VoipEventListener;

@GAScreenTracking(a = "groupcall")
public class GroupCallActivity extends CallBaseFragmentActivity implements VoipEventListener {

	/*
	 * call view related
	 */
	GroupCallView callView;
	/**
	 * Created once and reused across initCall runs; its data-set observer updates the title and
	 * invite button when participants change.
	 */
	private GroupCallMemberAdapter gridAdapter;
	/**
	 * Scratch array rebuilt on each speaker event. Slot i receives the id that was at position i
	 * in speakerIds, so ongoing speakers keep their order and new speakers are placed after them.
	 */
	private String[] speakerSlots = new String[32]; // speaker slot
	/**
	 * Current speakers in display order, handed to the grid adapter and used for the status text.
	 */
	private List<String> speakerIds = new ArrayList<String>(16);

	/**
	 * Returns null for an empty id or an unknown room, and for an unknown room it also shows the
	 * not-member dialog, so a null result may mean the user has already been told.
	 */
	public static Intent createStartIntent(Activity activity, String mid) {
		Intent intent = null;
		if (!TextUtils.isEmpty(mid)) {
			if (ServiceLocator2.getRoomInfo(mid) == null) {
				CallDialogs.showConfirmDialogById(activity, AppResources.groupcall_error_not_member, null, null);
			} else {
				intent = GroupCallActivity.createIntent(activity, mid, false);
				if (intent != null) {
					// Together with the NEW_TASK flag set by createIntent, this removes any
					// activities already in that task before the call screen starts.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}
			}
		}
		return intent;
	}

	public static Intent createIntent(Context context, String mid, boolean audioMode) {
		Intent intent = null;
		if (!TextUtils.isEmpty(mid)) {
			intent = new Intent(context.getApplicationContext(), GroupCallActivity.class);
			// audioMode true yields types 0 and 7, false yields 6 and 0; the group id goes in
			// VOIP_MID, which onCreate compares against the running call.
			if (audioMode) {
				intent.putExtra("VoipType", 0);
				intent.putExtra("VoipVideoType", 7);
			} else {
				intent.putExtra("VoipType", 6);
				intent.putExtra("VoipVideoType", 0);
			}
			intent.putExtra("VOIP_MID", mid);
			// EXCLUDE_FROM_RECENTS keeps the call screen out of the recent apps list.
			intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			intent
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		}
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean callIdle = VoipInfo.isCallIdle();

		// While a call is running, the screen may show only that call. An intent for a different
		// group id, or no intent at all, closes the screen at once instead of replacing the
		// running call.
		if (!callIdle) {
			Intent requestIntent = getIntent();
			if (requestIntent != null) {
				String intentFor = requestIntent.getStringExtra("VOIP_MID");
				String currentFor = VoipInfo.getTargetMid();

				if (!TextUtils.equals(currentFor, intentFor)) {
					finish();
					return;
				}
			} else {
				finish();
				return;
			}
		}
		// Reaching here means either no call is running, so initCall starts one from the intent,
		// or the intent matches the running call, so initCall rejoins it without rereading the
		// intent or calling prepareCall.
		initCall(callIdle);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A redelivered intent during a running call is ignored. Only when idle does it become the
		// screen's intent, which initCall reads, and start a new call.
		boolean callIdle = VoipInfo.isCallIdle();
		if (callIdle) {
			setIntent(intent);
			initCall(callIdle);
		}
	}

	@Override
	protected void onResume() {
		PassLockManager.getInstance().notifyResume();
		super.onResume();
		GroupCallRoomInfoManager roomInfo = GroupCallController.getInstance().getRoomInfo();

		if (roomInfo != null) {
			// Registers only when no listener holds the bus and a call is ongoing. It clears the
			// bus first, makes key 2 current, lets the controller resume with this screen, and
			// dispatches proximity false so the handler below shows the system bars again.
			if (EventBus.getInstance().getListenerCount() == 0 && VoipInfo.isOnCalling()) {
				EventBus eventBus = EventBus.getInstance();
				eventBus.clearListeners();
				// register call view event listener
				eventBus.registerListener(Integer.valueOf(2), this);
				eventBus.setCurrentKey(Integer.valueOf(2));
				GroupCallController.getInstance().onResume(this);
				EventBus.getInstance().dispatchEvent(VoipStatus.EVENT_PROXIMITY_CHANGED, false);
			} else if (callView != null) {
				callView.setProximityChanged(false);
			}

			// Rebinds the grid to the current room on each resume; onPause detaches it from the
			// room's listeners.
			if (this.gridAdapter != null) {
				this.gridAdapter.bindHost(roomInfo);
			}
		} else {
			if (callView != null)
				callView.setProximityChanged(false);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Clearing every listener on the shared bus lets the zero-listener check in onResume pass
		// so this screen registers again.
		EventBus.getInstance().clearListeners();
		GroupCallRoomInfoManager roomInfo = GroupCallController.getInstance().getRoomInfo();
		if (this.gridAdapter != null) {
			if (roomInfo != null) {
				roomInfo.removeListener(this.gridAdapter);
			}
		}
		// The keep-screen-on flag added in initCall is dropped once no call is ongoing.
		if (!VoipInfo.isOnCalling()) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onBackPressed() {
		// Back does not leave the screen. It resets proximity and asks for confirmation:
		// EndCallListener hangs up and CancelDialogListener only dismisses.
		EventBus.getInstance().dispatchEvent(VoipStatus.EVENT_PROXIMITY_CHANGED, false);
		Dialog dialog = CallDialogs.createConfirmDialog(this, getString(AppResources.groupcall_call_confirm_end),
				new EndCallListener(this), new CancelDialogListener(this));
		GroupCallController.getInstance().showDialog(dialog);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles the picker started by CallControlListener.onInviteClick under code 1000; a
		// cancelled pick, missing data or an empty mids array invites no one.
		if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
			String[] mids = data.getStringArrayExtra("mids");
			if (mids != null && mids.length > 0) {
				String targetMid = VoipInfo.getTargetMid();
				// Invites the chosen mids into the current target group, and InviteResultCallback
				// reports the outcome as a toast or a dialog.
				ServiceLocator2.requestCall(targetMid, mids, new InviteResultCallback(this));
			}
		}
	}

	private void initCall(boolean newStart) {
		if (newStart) {
			// Only a fresh start copies the intent into VoipInfo; rejoining a running call leaves
			// VoipInfo as it is.
			VoipInfo.handleIntent(this.getIntent());
		}

		// This result decides whether the view gets click handling and a grid, and whether the
		// call is prepared or an error is reported.
		boolean successCall = GroupCallController.getInstance().startRoom(VoipInfo.getTargetMid());
		boolean errorOccurred = !successCall;

		Window w = getWindow();
		// Keeps the screen on and lets it wake and show over the lock screen for the call.
		int flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
		w.addFlags(flags);

		// change status bar's color
		DisplayUtils.setStatusBarColor(this, getResources().getColor(ColorResources.groupcall_systembar_color));

		// A new view replaces any earlier one on every run, so onNewIntent rebuilds the whole
		// screen.
		this.callView = new GroupCallView(this.getApplicationContext());

		// On failure the view is shown with no click listener and no grid adapter.
		if (errorOccurred == false) {
			CallControlListener callControlListener = new CallControlListener(this);
			this.callView.setClickListener(callControlListener);

			GroupCallView currentView = this.callView;

			// Making the adapter and its observer only once means repeated initCall runs don't
			// stack observers.
			if (this.gridAdapter == null) {
				this.gridAdapter = new GroupCallMemberAdapter(getApplicationContext());
				this.gridAdapter.registerDataSetObserver(new ParticipantDataObserver(this));
			}
			currentView.setGridAdapter(gridAdapter);
		}

		this.setContentView(this.callView);

		if (successCall) {
			// prepareCall and attach run only for a fresh start; rejoining a running call skips
			// them.
			if (newStart) {
				// ready for call
				GroupCallController.getInstance().prepareCall();
				GroupCallController.getInstance().attach(this);
			}
		} else {
			// starting the room failed; report the error through the controller
			GroupCallController.getInstance().initWith(this, AppResources.voip_msg_error);
		}
	}

	@Override
	public final void onEvent(VoipStatus event, Object data) {
		if (AppConfig2.debug) {
			// verbose log
			if (event != VoipStatus.EVENT_DURATION_CHANGED && event != VoipStatus.EVENT_GROUPCALL_SPEAKER)
				new StringBuilder().append("GroupCall View: ").append(event).append(" , arg : ").append(data)
						.append(" (").append(this).append(")");
		}

		switch (event) {
		// With nobody else in the room, the status shows the waiting message and clears the icon.
		case EVENT_GROUPCALL_PARTICIPANT_NONE: {
			this.callView.setStatusText(getString(AppResources.groupcall_call_waiting_msg));
			this.callView.setStatusIcon(null);
			break;
		}
		case EVENT_DURATION_CHANGED: {
			if (data instanceof Integer) {
				int duration = ((Integer) data).intValue();
				this.callView.setCallDurationChanged(duration);

				GroupCallController callController = GroupCallController.getInstance();
				callController.setMode(duration);
			}
			break;
		}
		case EVENT_PROXIMITY_CHANGED: {
			if (data instanceof Boolean) {
				boolean isNearby = ((Boolean) data).booleanValue();

				// hide the system bars while something is near the sensor
				if (this.callView != null) {
					Window w = this.getWindow();
					if (w != null) {
						View rootView = w.getDecorView();

						// Near hides the status and navigation bars with immersive fullscreen
						// flags and far shows them again; the view learns the new state either
						// way, but only when a window exists.
						if (isNearby) {
							int uiVisibilityLow = View.SYSTEM_UI_FLAG_VISIBLE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
									| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
									| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
							rootView.setSystemUiVisibility(uiVisibilityLow);
						} else {
							rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
						}
						this.callView.setProximityChanged(isNearby);
					}
				}
			}
			break;
		}
		case EVENT_GROUPCALL_SPEAKER: {
			if (data instanceof AmpKitParticipantState) {
				AmpKitParticipantState eventData = (AmpKitParticipantState) data;
				// Speaker order is updated first, then the names are built from the refreshed
				// speakerIds.
				updateSpeakers(eventData);

				String speakerNames = buildSpeakerText(speakerIds);

				this.callView.updateStatus(speakerNames);
			}
			break;
		}
		case EVENT_MUTE_CHANGED: {
			if (data instanceof Boolean) {
				boolean isMicMuted = ((Boolean) data).booleanValue();
				this.callView.updateMuteState(isMicMuted);
			}
			break;
		}
		case EVENT_SPEAKER_CHANGED: {
			if (data instanceof Boolean) {
				boolean isSpeakerOn = ((Boolean) data).booleanValue();
				this.callView.updateSpeakerState(isSpeakerOn);
			}
			break;
		}
		case EVENT_AUDIO_ROUTE_CHANGED: {
			this.callView.updateSpeakerState(GroupCallController.getInstance().isSpeakerOn());
			break;
		}
		case EVENT_NETWORK_STATE_CHANGED: {
			if (data instanceof Integer) {
				int newState = ((Integer) data).intValue();

				Drawable statusIcon = null;
				String statusText = null;

				GroupCallView currentView = this.callView;
				// Only state 2 sets the network error icon and text; any other state clears both
				// by passing null, and state 0 also calls notifyNoneLeft on the room.
				if (newState == 2) {
					statusIcon = currentView.getResources().getDrawable(IconResources.freecall_img_noti);
					statusText = currentView.getContext().getString(AppResources.groupcall_call_error_network);
				}
				currentView.setStatusIcon(statusIcon);
				currentView.setStatusText(statusText);

				if (newState == 0) {
					GroupCallRoomInfoManager roomInfo = GroupCallController.getInstance().getRoomInfo();
					if (roomInfo != null) {
						roomInfo.notifyNoneLeft();
					}
				}
			}
			break;
		}
		default: {
			break;
		}
		}
	}

	private void updateSpeakers(AmpKitParticipantState eventData) {

		int i;

		// Every slot is emptied first so ids from the previous event don't carry over.
		for (i = 0; i < this.speakerSlots.length; i++)
			this.speakerSlots[i] = null;

		// A null or empty audioState list leaves all slots empty, so speakerIds ends up empty.
		boolean hasAudioState = eventData.audioState != null ? !eventData.audioState.isEmpty() : false;

		if (hasAudioState) {
			ArrayList<AmpKitParticipantAudioState> audioStates = eventData.audioState;

			// New speakers go after the previous count. For example, with speakerIds [A, B] and an
			// event where B and C are loud, B keeps slot 1, C takes slot 2 and slot 0 stays empty,
			// giving [B, C].
			int newItemPosition = speakerIds.size();

			for (AmpKitParticipantAudioState audioState : audioStates) {
				int pcmLevel;

				if (audioState != null) {
					pcmLevel = audioState.pcmLevel;

					// Only levels above 20 count as speaking; null entries and levels of 20 or
					// less are ignored.
					if (pcmLevel > 20) {
						int speakingPosition = speakerIds.indexOf(audioState.id);

						if (speakingPosition >= 0) {
							this.speakerSlots[speakingPosition] = audioState.id;
						} else {
							this.speakerSlots[newItemPosition] = audioState.id;
							newItemPosition++;
						}
					}
				}
			}
		}

		// Rebuilding from the slots drops the gaps and keeps slot order.
		speakerIds.clear();

		if (speakerSlots.length > 0) {
			for (String id : speakerSlots) {
				if (!TextUtils.isEmpty(id)) {
					speakerIds.add(id);
				}
			}
		}

		gridAdapter.setSpeakingIds(speakerIds);
	}

	/**
	 * Returns null when there is no room info or no speaker. One to three speakers are joined by
	 * display name with commas, such as "nameA,nameB"; four or more use the plural format with the
	 * first name and the rest counted, so 5 speakers give the first name and "4".
	 */
	private String buildSpeakerText(List<String> speakingIds) {
		String speakerNames = null;

		GroupCallRoomInfoManager controller = GroupCallController.getInstance().getRoomInfo();

		if (controller != null) {
			int speakerCount = speakingIds.size();

			if (speakerCount > 0) {
				int displayCount = speakerCount >= 4 ? 1 : speakerCount;
				if (speakerCount < 4) { // less than four
					// The builder is borrowed from a shared pool and returned right after
					// toString.
					StringBuilder builder = StringBuilderPool.getInstance().acquire();
					builder.append(controller.getUser(speakingIds.get(0)).getDisplayName());
					for (int i = 1; i < displayCount; i++) {
						builder.append(",");
						builder.append(controller.getUser(speakingIds.get(i)).getDisplayName());
					}
					speakerNames = builder.toString();
					StringBuilderPool.getInstance().release(builder);
				} else {
					// The quantity passed is fixed at 2; the actual remaining count goes in as a
					// string format argument.
					String strFormat = getResources().getQuantityString(PluralIds.groupcall_call_speaker_many, 2);
					speakerNames = String.format(strFormat, controller.getUser(speakingIds.get(0)).getDisplayName(),
							String.valueOf(speakerCount - 1));
				}
			}
		}

		return speakerNames;
	}
}
