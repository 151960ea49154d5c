/*
 * Runs a chain of group scenarios as one JUnit suite, in the listed order, against a local server,
 * with each nested class signing one account into the app and driving its screens under
 * Robolectric. The first class makes the group. Later classes read its id, and the two invite
 * tickets once issued, back from system properties, and find accounts again by phone number, so
 * each relies on the classes before it having run and passed. A change said to come from another
 * device is a direct server call as that account, which this device must then bring in by a fetch
 * or by itself. The static helpers sign in, flatten on-screen text into a '|'-marked string, add
 * friends and answer an invitation from its dialog.
 */
package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.group.GroupAcceptActivity;
import jp.quatenex.line.androig.activity.group.GroupFormActivity;
import jp.quatenex.line.androig.activity.group.GroupInviteMemberActivity;
import jp.quatenex.line.androig.activity.group.GroupInviteQRCodeDialog;
import jp.quatenex.line.androig.activity.group.GroupJoinDialog;
import jp.quatenex.line.androig.activity.group.GroupMembersActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.qrcode.QRCodeCaptureActivity2;
import jp.quatenex.line.androig.model.SettingKey;

import localserver.LocalServer;
import localserver.Response;
import localserver.ServerState;

import unnamed.AcceptGroupInvitationByTicketArgs;
import unnamed.AcceptGroupInvitationByTicketResult;
import unnamed.AccountSession;
import unnamed.AddContactOperation;
import unnamed.AddFriendUriHandler;
import unnamed.AlertDialog2;
import unnamed.ChatBo;
import unnamed.AuthErrorCache;
import unnamed.CancelGroupInvitationArgs;
import unnamed.CancelGroupInvitationResult;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.FetchScheduler;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.GetGroupIdsInvitedArgs;
import unnamed.GetGroupIdsInvitedResult;
import unnamed.GetGroupIdsJoinedArgs;
import unnamed.GetGroupIdsJoinedResult;
import unnamed.GroupInfo;
import unnamed.GroupTable;
import unnamed.InviteIntoGroupArgs;
import unnamed.InviteIntoGroupResult;
import unnamed.KickoutFromGroupArgs;
import unnamed.KickoutFromGroupResult;
import unnamed.LeaveGroupArgs;
import unnamed.LeaveGroupResult;
import unnamed.MemberStatus;
import unnamed.OperationExecutor;
import unnamed.QrCodeController;
import unnamed.RejectGroupInvitationArgs;
import unnamed.RejectGroupInvitationResult;
import unnamed.SettingsStore;

/**
 * A group made on its form with two friends invited; one joins from the group screen's dialog,
 * lists the members and leaves; the other rejects; the creator's second device then holds the
 * group as it ended, from the operations alone.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ GroupJobsServerTest.Creator.class, GroupJobsServerTest.Joiner.class,
		GroupJobsServerTest.Rejecter.class, GroupJobsServerTest.CreatorSecondDevice.class,
		GroupJobsServerTest.TicketIssuer.class, GroupJobsServerTest.TicketJoiner.class, GroupJobsServerTest.Remover.class,
		GroupJobsServerTest.OtherClientInvitee.class, GroupJobsServerTest.OthersCancel.class })
public class GroupJobsServerTest {

	// Phone numbers identify the accounts: Creator makes A to C, TicketJoiner makes D and
	// OtherClientInvitee makes E, and the other classes find them again with byPhone.
	static final String PHONE_A = "+81 90 5100 0001";
	static final String PHONE_B = "+81 90 5100 0002";
	static final String PHONE_C = "+81 90 5100 0003";
	static final String PHONE_D = "+81 90 5100 0004";
	static final String PHONE_E = "+81 90 5100 0005";
	// System property names that carry the group id and the tickets from one suite class to the
	// next; TICKETS holds two tickets joined by one space, the retired one first.
	static final String GROUP_ID = "groupJobsServerTest.groupId";
	static final String TICKETS = "groupJobsServerTest.tickets";

	/** Signs in (with the account's name) and returns the main screen. */
	static Activity signIn(ServerState.Account account) throws Exception {
		// The account's mid, auth token and display name are stored, registration is marked
		// complete, and the session and auth-error cache are refreshed, all before StartApp.launch
		// reads them.
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_MID, account.mid);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_AUTH_KEY, account.authToken);
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_NAME, account.displayName);
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		AccountSession.getInstance().refresh();
		AuthErrorCache.getInstance().reset();
		return StartApp.launch();
	}

	// Walks the view tree depth first and joins the text of every TextView, Buttons and EditTexts
	// included, each preceded by '|'; e.g. a row holding "Alice" and then "1" gives "|Alice|1",
	// and a tree with no text views gives an empty string. Callers match on these markers, as
	// "|Alice" or "|1 member|", to tell a whole label from part of one.
	static String texts(View view) {
		StringBuilder out = new StringBuilder();
		if (view instanceof TextView) {
			out.append('|').append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out.toString();
	}

	/** The texts of each of the list's rows, "[...]" a row. */
	static String rows(ListView list) {
		// Asks the adapter for a fresh view of every position (convertView null), not the views on
		// screen, so each call reflects the adapter's data at that moment, rows off screen
		// included; e.g. "[|Alice][|Invited(1)][|Carol]".
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.append('[').append(texts(list.getAdapter().getView(i, null, list))).append(']');
		}
		return out.toString();
	}

	static void addFriend(String mid) throws Exception {
		// The callback built by GroupServerTest.into collects into results; the wait ends once
		// anything arrives, and the assert then needs exactly one entry whose text is ok.
		List<Object> results = new ArrayList<Object>();
		OperationExecutor.getInstance().execute(new AddContactOperation(mid, null, GroupServerTest.into(results)));
		MessagingServerTest.until(() -> !results.isEmpty());
		assertEquals("[ok]", results.toString());
	}

	static boolean invited(String groupId) {
		// True while the main database lists the group among those where this device's status is
		// on invitation.
		return GroupTable.getGroupIdsByStatus(DatabaseManager.getReadableDatabase2(DbType.MAIN), MemberStatus.ON_INVITATION)
				.contains(groupId);
	}

	/**
	 * The invitation's dialog, as the friend list opens it on the main screen
	 * (FriendListPresenter.openGroupDialog); the button with the label is touched by a finger.
	 */
	static void answerInvitation(Activity main, String groupId, int label) throws Exception {
		// The dialog is made and shown directly with the main screen as its context, and its text
		// is awaited until the group's name, set by Creator, appears.
		GroupJoinDialog dialog = new GroupJoinDialog(main, groupId);
		dialog.show();
		MessagingServerTest.until(() -> texts(dialog.getWindow().getDecorView()).contains("Hiking Club"));
		assertTrue(texts(dialog.getWindow().getDecorView()).contains("Hiking Club"));
		// The label is looked up by the string of the given resource, and the tap goes to the
		// label's parent view.
		View button = MessagingServerTest.find(dialog.getWindow().getDecorView(), TextView.class, main.getString(label));
		ScreenLayoutServerTest.tap((View) button.getParent());
	}

	@RunWith(LocalServerRunner.class)
	public static class Creator {
		@Test
		public void makesGroupOnItsForm() throws Exception {
			// Creates the three accounts the first classes use; Alice signs in and adds the other
			// two as friends, whom the chooser's answer below names by mid.
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount(PHONE_A, "JP", "Alice");
			ServerState.Account b = server.getState().createAccount(PHONE_B, "JP", "Bob");
			ServerState.Account c = server.getState().createAccount(PHONE_C, "JP", "Carol");
			signIn(a);
			addFriend(b.mid);
			addFriend(c.mid);
			Application app = RuntimeEnvironment.getApplication();

			// setup drives the form through create, start and resume, so its views exist before
			// they are searched.
			Activity form = Robolectric.buildActivity(GroupFormActivity.class, GroupFormActivity.createIntent(app, true)).setup().get();
			// The first EditText takes the group name that every later class waits for.
			MessagingServerTest.find(form.getWindow().getDecorView(), EditText.class, null).setText("Hiking Club");
			// The invite row opens the member chooser; it answers with the chosen mids.
			ListView rows = MessagingServerTest.find(form.getWindow().getDecorView(), ListView.class, null);
			// The adapter's last position is the invite row; a fresh view of it is built and
			// clicked, and the form must then have started an activity for a result.
			rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows).performClick();
			ShadowActivity.IntentForResult choose = shadowOf(form).getNextStartedActivityForResult();
			assertNotNull(choose);
			// The chooser never runs: its answer goes back to the form as RESULT_OK with a mids
			// extra holding Bob and Carol.
			shadowOf(form).receiveResult(choose.intent, Activity.RESULT_OK, new Intent().putExtra("mids", new String[] { b.mid, c.mid }));
			// The header's right button submits; the form finishing is taken as the group being
			// made.
			MessagingServerTest.find(form.getWindow().getDecorView(), Header.class, null).getRightButton().performClick();
			MessagingServerTest.until(() -> form.isFinishing());

			// Takes the first group this device is a member of as the new one; with none, get(0)
			// throws.
			String groupId = GroupTable.getGroupIdsByStatus(DatabaseManager.getReadableDatabase2(DbType.MAIN), MemberStatus.MEMBER).get(0);
			// The invitees come with the creator's invitation operation.
			MessagingServerTest.until(() -> GroupTable.findGroup(groupId).getInvitees().size() == 2);
			GroupInfo group = GroupTable.findGroup(groupId);
			assertEquals("Hiking Club", group.getName());
			// Only Alice is a member until the invitees answer; Bob and Carol are checked as
			// invitees in no particular order.
			assertEquals("[" + a.mid + "]", group.getMembers().toString());
			assertTrue(group.getInvitees().contains(b.mid) && group.getInvitees().contains(c.mid));
			// Set last, so it is present only when all the asserts above passed; Joiner checks for
			// it.
			System.setProperty(GROUP_ID, groupId);
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class Joiner {
		@Test
		public void joinsListsMembersAndLeaves() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			// Bob's account is the one Creator made in the server state.
			ServerState.Account b = server.getState().byPhone(PHONE_B);
			String groupId = System.getProperty(GROUP_ID);
			assertNotNull("no group made", groupId);
			Activity main = signIn(b);
			// requestNow asks for a fetch at once, which should bring Alice's invitation; the wait
			// is on the local table.
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> invited(groupId));
			assertTrue(invited(groupId));

			// Bob taps the join label; his own role in the group must then turn MEMBER.
			answerInvitation(main, groupId, R.string.group_talk_join_title);
			MessagingServerTest.until(() -> GroupTable.getGroup(groupId).getRole() == MemberStatus.MEMBER);
			assertEquals(MemberStatus.MEMBER, GroupTable.getGroup(groupId).getRole());

			// The member list: members, then the one still invited.
			Activity members = Robolectric.buildActivity(GroupMembersActivity.class,
					GroupMembersActivity.createIntentForGroupId(RuntimeEnvironment.getApplication(), groupId)).setup().get();
			ListView list = MessagingServerTest.find(members.getWindow().getDecorView(), ListView.class, null);
			StringBuilder rows = new StringBuilder();
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				rows.append('[').append(texts(list.getAdapter().getView(i, null, list))).append(']');
			}
			// Five rows are expected; the four texts are matched in the joined string of all rows,
			// not row by row.
			assertEquals(5, list.getAdapter().getCount());
			assertTrue(rows.toString(), rows.toString().contains("|Alice") && rows.toString().contains("|Bob")
					&& rows.toString().contains("Invited(1)") && rows.toString().contains("|Carol"));

			// Leaving: the screen closes and the group is gone from this device (its own operation),
			// with no alert that the group can't be seen, also when the leave's answer comes after
			// that operation (a slow answer).
			server.route("/normal", request -> {
				Response answer = server.getThrift().handle(request);
				Thread.sleep(1000);
				return answer;
			});
			// The first Button on the member screen is tapped to leave.
			ScreenLayoutServerTest.tap(MessagingServerTest.find(members.getWindow().getDecorView(), Button.class, null));
			MessagingServerTest.until(() -> GroupTable.getGroup(groupId) == null && members.isFinishing());
			// The plain handler is put back so later requests get no delay.
			server.route("/normal", server.getThrift());
			assertNull(GroupTable.getGroup(groupId));
			assertTrue(members.isFinishing());
			// Every dialog shown during the test is checked for the no-authority message, since
			// the slow answer arrives after the group is already gone from this device.
			String noAccess = RuntimeEnvironment.getApplication().getString(R.string.cafe_group_no_authority_message);
			for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
				assertFalse(texts(shown.getWindow().getDecorView()).contains(noAccess));
			}
		}
	}

	@RunWith(LocalServerRunner.class)
	public static class Rejecter {
		@Test
		public void rejects() throws Exception {
			// Carol goes through the same steps as Joiner up to the dialog, with the reject label
			// instead.
			LocalServer server = LocalServerRunner.startServer();
			String groupId = System.getProperty(GROUP_ID);
			Activity main = signIn(server.getState().byPhone(PHONE_C));
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> invited(groupId));
			assertTrue(invited(groupId));

			answerInvitation(main, groupId, R.string.group_talk_reject);
			// After rejecting, the group's row itself is gone from this device, not only its
			// status changed.
			MessagingServerTest.until(() -> GroupTable.getGroup(groupId) == null);
			assertNull(GroupTable.getGroup(groupId));
		}
	}

	/** The creator signs in on another device: the operations bring the group as it is now. */
	@RunWith(LocalServerRunner.class)
	public static class CreatorSecondDevice {
		@Test
		public void seesJoinLeaveAndRejection() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			String groupId = System.getProperty(GROUP_ID);
			signIn(a);
			FetchScheduler.scheduleFromConfig().requestNow();
			// All three must hold at once: the group has arrived, no invitee is left after Carol's
			// reject, and only Alice remains after Bob left.
			MessagingServerTest.until(() -> GroupTable.getGroup(groupId) != null
					&& GroupTable.findGroup(groupId).getInvitees().isEmpty() && GroupTable.findGroup(groupId).getMembers().size() == 1);
			assertEquals(MemberStatus.MEMBER, GroupTable.getGroup(groupId).getRole());
			GroupInfo group = GroupTable.findGroup(groupId);
			assertEquals("[" + a.mid + "]", group.getMembers().toString());
			assertTrue(group.getInvitees().isEmpty());
		}
	}

	/** The group's invite screen shows its ticket as a QR code, then as a link: a new ticket that retires the first. */
	@RunWith(LocalServerRunner.class)
	public static class TicketIssuer {
		@Test
		public void showsQrCodeAndLink() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			String groupId = System.getProperty(GROUP_ID);
			signIn(server.getState().byPhone(PHONE_A));
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> GroupTable.getGroup(groupId) != null);
			Activity invite = Robolectric.buildActivity(GroupInviteMemberActivity.class,
					GroupInviteMemberActivity.createIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
			// QR and URL are matched as visible texts on the invite screen.
			ScreenLayoutServerTest.tap(MessagingServerTest.find(invite.getWindow().getDecorView(), TextView.class, "QR"));
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() instanceof GroupInviteQRCodeDialog);
			GroupInviteQRCodeDialog qr = (GroupInviteQRCodeDialog) ShadowDialog.getLatestDialog();
			// The image view is found by a raw resource id; its having a drawable is the only
			// check on the code itself.
			assertNotNull(((android.widget.ImageView) qr.findViewById(2131691191)).getDrawable());
			String first = GroupTable.getGroup(groupId).getInviteTicket();
			qr.dismiss();

			ScreenLayoutServerTest.tap(MessagingServerTest.find(invite.getWindow().getDecorView(), TextView.class, "URL"));
			// The wait needs a dialog other than the dismissed one, since the latest dialog stays
			// qr until a new one is shown.
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() != qr && ShadowDialog.getLatestDialog() instanceof GroupInviteQRCodeDialog);
			String second = GroupTable.getGroup(groupId).getInviteTicket();
			// Asking for the link issued a new ticket, so the table's ticket changed.
			assertFalse(second.equals(first));
			// The link dialog's text, found by a raw id, must equal the URL built from the second
			// ticket.
			assertEquals(AddFriendUriHandler.buildGroupInviteUrl(second),
					((TextView) ShadowDialog.getLatestDialog().findViewById(2131691188)).getText().toString());
			// Stored first then second, joined by a space; readers split on it, so index 0 is the
			// retired ticket and index 1 the current one.
			System.setProperty(TICKETS, first + " " + second);
		}
	}

	/**
	 * A new account reads the retired link's QR code from a photo (refused), then taps the current link
	 * Alice sends him in a chat, and joins; removed by Alice's other device, his room says so.
	 */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class TicketJoiner {
		@Test
		public void joinsByLink() throws Exception {
			// The class's native graphics mode gives Bitmaps real pixels, which the QR code
			// written to a photo and read back below needs.
			LocalServer server = LocalServerRunner.startServer();
			String groupId = System.getProperty(GROUP_ID);
			String[] tickets = System.getProperty(TICKETS).split(" ");
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			// Dan is a new account, not Alice's friend, and is the one signed in here.
			ServerState.Account d = server.getState().createAccount(PHONE_D, "JP", "Dan");
			signIn(d);
			Application app = RuntimeEnvironment.getApplication();

			// Add friends > QR code > Read from a photo: the picker hands back a photo of the retired code.
			File photo = new File(app.getCacheDir(), "group-qr.png");
			// The photo is the QR code of the retired ticket's URL, written as a PNG into the
			// cache directory; try-with-resources closes the stream before the scanner reads it.
			try (OutputStream out = new FileOutputStream(photo)) {
				QrCodeController.createQrCode(app, AddFriendUriHandler.buildGroupInviteUrl(tickets[0])).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// The storage read permission is granted before the tap, so reading the photo isn't
			// held up by a permission request.
			shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
			Activity scanner = Robolectric.buildActivity(QRCodeCaptureActivity2.class).setup().get();
			ScreenLayoutServerTest.tap(MessagingServerTest.find(scanner.getWindow().getDecorView(), TextView.class, app.getString(R.string.qrcode_read_from_photo)));
			// The picker never runs: the scanner's started-for-result intent is answered at once
			// with the photo's file URI.
			shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
			EntryPointsServerTest.opened(GroupAcceptActivity.class);
			MessagingServerTest.until(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog2);
			// The retired ticket still opens the accept screen, but it ends in an alert saying the
			// ticket is no longer valid.
			assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("no longer valid"));

			// The current link in Alice's chat: a finger on it, "Open this link?" > Open; the system hands it to the app.
			String link = AddFriendUriHandler.buildGroupInviteUrl(tickets[1]);
			// The link is sent on the server as a text from Alice to Dan; the fetch after it
			// brings the message.
			ChatRoomServerTest.textFrom(server, a, d.mid, link);
			FetchScheduler.scheduleFromConfig().requestNow();
			ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(a.mid));
			// The list reloads as the fetch's other operations come in: the finger taps again until the prompt shows.
			MessagingServerTest.until(() -> {
				if (ShadowDialog.getLatestDialog() != null && MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Open") != null) {
					return true;
				}
				ScreenLayoutServerTest.tap(MessagingServerTest.find(chat.findViewById(R.id.square_history_message_list), TextView.class, link));
				return false;
			});
			ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Open"));
			// One-element holder, since the lambda can't assign a local; each pass takes the next
			// started activity, so any that is not ACTION_VIEW is passed over.
			Intent[] view = new Intent[1];
			MessagingServerTest.until(() -> (view[0] = shadowOf(app).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(view[0].getAction()));
			assertEquals(link, view[0].getDataString());
			// browse hands the link to the app as the system would, once the ACTION_VIEW intent
			// was checked to carry it.
			EntryPointsServerTest.browse(link);
			EntryPointsServerTest.opened(GroupAcceptActivity.class);
			MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() instanceof GroupJoinDialog
					&& texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Hiking Club"));
			View join = ShadowDialog.getLatestDialog().getWindow().getDecorView();
			// Join is tapped on its label's parent, as in answerInvitation.
			ScreenLayoutServerTest.tap((View) MessagingServerTest.find(join, TextView.class, "Join").getParent());
			// Joined: the answer's Chat button opens the group's room.
			String go = app.getString(R.string.group_join_chat);
			// The alert that answers the join must hold a Button labelled with the chat string
			// before it is tapped.
			MessagingServerTest.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
					&& MessagingServerTest.find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), Button.class, go) != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), Button.class, go));
			ChatHistoryActivity room = EntryPointsServerTest.opened(ChatHistoryActivity.class);
			// Waits both for the group's chat room to exist and for the open chat to be this
			// group.
			MessagingServerTest.until(() -> ChatBo.hasChatRoom(groupId) && groupId.equals(ChatHistoryContext.getChatId()));
			assertEquals(MemberStatus.MEMBER, GroupTable.getGroup(groupId).getRole());
			assertTrue(ChatBo.hasChatRoom(groupId));

			// Alice's other device removes him: his room tells him in a sentence.
			KickoutFromGroupArgs kick = new KickoutFromGroupArgs();
			// The removal is a direct server call as Alice, standing for her other device; the
			// fetch after it brings the operation here.
			kick.reqSeq = 990002;
			kick.setReqSeqIsSet();
			kick.groupId = groupId;
			kick.contactIds = java.util.Collections.singletonList(d.mid);
			ChatRoomServerTest.call(server, a, "kickoutFromGroup", kick, new KickoutFromGroupResult());
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> ChatRoomServerTest.shown(room).contains("Alice removed you from the group."));
			// The room is closed and opened again from the group, so the sentence is checked once
			// more in a freshly opened room.
			room.finish();
			ChatHistoryActivity again = ChatRoomServerTest.open(ChatHistoryRequest.forGroup(groupId));
			MessagingServerTest.until(() -> ChatRoomServerTest.shown(again).contains("Alice removed you from the group."));
			assertTrue(ChatRoomServerTest.shown(again).toString(), ChatRoomServerTest.shown(again).contains("Alice removed you from the group."));
		}
	}

	/**
	 * The creator sees the joiner, removes him on Edit group, then invites Carol and cancels it from the member list;
	 * the joiner, back again, is removed by her other device.
	 */
	@RunWith(LocalServerRunner.class)
	public static class Remover {
		@Test
		public void removesMemberAndCancelsInvitation() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			String groupId = System.getProperty(GROUP_ID);
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			ServerState.Account c = server.getState().byPhone(PHONE_C);
			ServerState.Account d = server.getState().byPhone(PHONE_D);
			// Dan's own client joins again by the link.
			AcceptGroupInvitationByTicketArgs rejoin = new AcceptGroupInvitationByTicketArgs();
			rejoin.reqSeq = 990003;
			rejoin.setReqSeqIsSet();
			rejoin.groupMid = groupId;
			rejoin.ticketId = System.getProperty(TICKETS).split(" ")[1];
			ChatRoomServerTest.call(server, d, "acceptGroupInvitationByTicket", rejoin, new AcceptGroupInvitationByTicketResult());
			signIn(a);
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> GroupTable.findGroup(groupId).getMembers().contains(d.mid));
			assertTrue(GroupTable.findGroup(groupId).getMembers().contains(d.mid));

			Activity form = Robolectric.buildActivity(GroupFormActivity.class,
					GroupFormActivity.createEditIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
			assertNotNull(texts(form.getWindow().getDecorView()), MessagingServerTest.find(form.getWindow().getDecorView(), TextView.class, "Dan"));
			// The parent of Dan's name label is his row; its third child is tapped to mark him for
			// removal, then the header's right button saves.
			ViewGroup dan = (ViewGroup) MessagingServerTest.find(form.getWindow().getDecorView(), TextView.class, "Dan").getParent();
			ScreenLayoutServerTest.tap(dan.getChildAt(2));
			ScreenLayoutServerTest.tap(MessagingServerTest.find(form.getWindow().getDecorView(), Header.class, null).getRightButton());
			MessagingServerTest.until(() -> form.isFinishing() && !GroupTable.findGroup(groupId).getMembers().contains(d.mid));
			assertEquals("[" + a.mid + "]", GroupTable.findGroup(groupId).getMembers().toString());
			// Asked as Dan, the server no longer counts the group among his joined ones, so the
			// removal reached the server and not only this device's table.
			assertFalse(ChatRoomServerTest.call(server, d, "getGroupIdsJoined", new GetGroupIdsJoinedArgs(), new GetGroupIdsJoinedResult())
					.success.contains(groupId));

			// Carol invited from another device of the creator; her invitation cancelled from the member list.
			InviteIntoGroupArgs invite = new InviteIntoGroupArgs();
			invite.reqSeq = 990001;
			invite.setReqSeqIsSet();
			invite.groupId = groupId;
			invite.contactIds = java.util.Collections.singletonList(c.mid);
			// Carol is invited straight on the server as Alice; no further fetch is requested
			// before the device must list her.
			ChatRoomServerTest.call(server, a, "inviteIntoGroup", invite, new InviteIntoGroupResult());
			MessagingServerTest.until(() -> GroupTable.findGroup(groupId).getInvitees().contains(c.mid));
			// The group home's member tab counts the members as its cover does, Carol under Invited.
			Activity home = GroupHomeServerTest.home(groupId, TabType.TAB_MEMBER);
			ListView tab = MessagingServerTest.find(home.getWindow().getDecorView(), ListView.class, null);
			MessagingServerTest.until(() -> rows(tab).contains("|Carol"));
			// "|1 member|" must match a whole label on the home screen, and the tab must hold a
			// row reading 1 then …, and then Alice, the Invited(1) header and Carol as consecutive
			// rows.
			assertTrue(texts(home.getWindow().getDecorView()), texts(home.getWindow().getDecorView()).contains("|1 member|"));
			assertTrue(rows(tab), rows(tab).contains("|1|…") && rows(tab).contains("[|Alice][|Invited(1)][|Carol]"));
			Activity members = Robolectric.buildActivity(GroupMembersActivity.class,
					GroupMembersActivity.createIntentForGroupId(RuntimeEnvironment.getApplication(), groupId)).setup().get();
			ScreenLayoutServerTest.tap(MessagingServerTest.find(members.getWindow().getDecorView(), TextView.class, "Carol"));
			// ProfileDialog.current is the dialog the tap opened; onWindowFocusChanged(true) is
			// called on it by hand before its cancel label is awaited.
			MessagingServerTest.until(() -> ProfileDialog.current != null && ProfileDialog.current.isShowing());
			ProfileDialog profile = ProfileDialog.current;
			profile.onWindowFocusChanged(true);
			// The cancel label comes from a raw string resource id and is matched exactly.
			String cancel = members.getString(2131166190);
			MessagingServerTest.until(() -> MessagingServerTest.find(profile.getWindow().getDecorView(), TextView.class, cancel) != null);
			ScreenLayoutServerTest.tap(MessagingServerTest.find(profile.getWindow().getDecorView(), TextView.class, cancel));
			MessagingServerTest.until(() -> GroupTable.findGroup(groupId).getInvitees().isEmpty());
			assertTrue(GroupTable.findGroup(groupId).getInvitees().isEmpty());
			// Asked as Carol, the server no longer lists the group among her invitations.
			assertFalse(ChatRoomServerTest.call(server, c, "getGroupIdsInvited", new GetGroupIdsInvitedArgs(), new GetGroupIdsInvitedResult())
					.success.contains(groupId));

			// Dan joins again and Alice's other device removes him: the member list and the room here drop him.
			rejoin.reqSeq = 990004;
			ChatRoomServerTest.call(server, d, "acceptGroupInvitationByTicket", rejoin, new AcceptGroupInvitationByTicketResult());
			MessagingServerTest.until(() -> GroupTable.findGroup(groupId).getMembers().contains(d.mid));
			Activity again = Robolectric.buildActivity(GroupMembersActivity.class,
					GroupMembersActivity.createIntentForGroupId(RuntimeEnvironment.getApplication(), groupId)).setup().get();
			ListView list = MessagingServerTest.find(again.getWindow().getDecorView(), ListView.class, null);
			assertTrue(rows(list), rows(list).contains("|Dan"));
			ChatHistoryActivity room = ChatRoomServerTest.open(ChatHistoryRequest.forGroup(groupId));
			String removed = "You removed Dan from the group.";
			// The removal sentence may already be in this room from the removal on the form, so
			// its count is taken first and the wait is for it to grow; e.g. one before needs two
			// after.
			int before = java.util.Collections.frequency(ChatRoomServerTest.shown(room), removed);
			KickoutFromGroupArgs kick = new KickoutFromGroupArgs();
			kick.reqSeq = 990005;
			kick.setReqSeqIsSet();
			kick.groupId = groupId;
			kick.contactIds = java.util.Collections.singletonList(d.mid);
			ChatRoomServerTest.call(server, a, "kickoutFromGroup", kick, new KickoutFromGroupResult());
			// rows renders the adapter afresh each time, so the member screen must have reloaded
			// its data for Dan to vanish.
			MessagingServerTest.until(() -> !rows(list).contains("|Dan")
					&& java.util.Collections.frequency(ChatRoomServerTest.shown(room), removed) > before);
			assertFalse(rows(list), rows(list).contains("|Dan"));
			assertTrue(ChatRoomServerTest.shown(room).toString(), java.util.Collections.frequency(ChatRoomServerTest.shown(room), removed) > before);

			// Dan joins again and leaves from his own phone while the group's form is open here: the form drops him.
			rejoin.reqSeq = 990006;
			ChatRoomServerTest.call(server, d, "acceptGroupInvitationByTicket", rejoin, new AcceptGroupInvitationByTicketResult());
			MessagingServerTest.until(() -> GroupTable.findGroup(groupId).getMembers().contains(d.mid));
			Activity edit = Robolectric.buildActivity(GroupFormActivity.class,
					GroupFormActivity.createEditIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
			assertNotNull(texts(edit.getWindow().getDecorView()), MessagingServerTest.find(edit.getWindow().getDecorView(), TextView.class, "Dan"));
			LeaveGroupArgs leave = new LeaveGroupArgs();
			leave.reqSeq = 990007;
			leave.setReqSeqIsSet();
			leave.groupId = groupId;
			ChatRoomServerTest.call(server, d, "leaveGroup", leave, new LeaveGroupResult());
			// No fetch is requested after Dan leaves; the open edit form must drop his name by
			// itself.
			MessagingServerTest.until(() -> MessagingServerTest.find(edit.getWindow().getDecorView(), TextView.class, "Dan") == null);
			assertNull(texts(edit.getWindow().getDecorView()), MessagingServerTest.find(edit.getWindow().getDecorView(), TextView.class, "Dan"));
		}
	}

	/**
	 * Alice's other client invites Eve, no contact here, while the phone runs: the phone lists her by name under Invited;
	 * its cancel drops her and shows in the open room.
	 */
	@RunWith(LocalServerRunner.class)
	public static class OtherClientInvitee {
		@Test
		public void listsInviteeByName() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			String groupId = System.getProperty(GROUP_ID);
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			// Eve is new and was never added as a friend, so she is not among Alice's contacts.
			ServerState.Account e = server.getState().createAccount(PHONE_E, "JP", "Eve");
			signIn(a);
			FetchScheduler.scheduleFromConfig().requestNow();
			MessagingServerTest.until(() -> GroupTable.getGroup(groupId) != null);
			InviteIntoGroupArgs invite = new InviteIntoGroupArgs();
			invite.reqSeq = 990006;
			invite.setReqSeqIsSet();
			invite.groupId = groupId;
			invite.contactIds = java.util.Collections.singletonList(e.mid);
			ChatRoomServerTest.call(server, a, "inviteIntoGroup", invite, new InviteIntoGroupResult());
			MessagingServerTest.until(() -> GroupTable.findGroup(groupId).getInvitees().contains(e.mid));
			Activity home = GroupHomeServerTest.home(groupId, TabType.TAB_MEMBER);
			ListView tab = MessagingServerTest.find(home.getWindow().getDecorView(), ListView.class, null);
			MessagingServerTest.until(() -> rows(tab).contains("|Eve"));
			// Eve must show as a whole row, [|Eve], somewhere after the Invited header in the tab.
			assertTrue(rows(tab), rows(tab).contains("|Invited(") && rows(tab).indexOf("[|Eve]") > rows(tab).indexOf("|Invited("));
			Activity members = Robolectric.buildActivity(GroupMembersActivity.class,
					GroupMembersActivity.createIntentForGroupId(RuntimeEnvironment.getApplication(), groupId)).setup().get();
			ListView list = MessagingServerTest.find(members.getWindow().getDecorView(), ListView.class, null);
			// On the member screen her row has more text after the name, so |Eve| is matched,
			// again after the header.
			assertTrue(rows(list), rows(list).contains("|Invited(") && rows(list).indexOf("|Eve|") > rows(list).indexOf("|Invited("));

			// Her other client cancels it: the tab drops Eve, and so does the member list its "…" opens by finger;
			// the open room tells it.
			ChatHistoryActivity room = ChatRoomServerTest.open(ChatHistoryRequest.forGroup(groupId));
			// The room is open and its chat present before the cancel, so the notice has to reach
			// a room already on screen.
			MessagingServerTest.until(() -> ChatBo.hasChatRoom(groupId));
			CancelGroupInvitationArgs cancel = new CancelGroupInvitationArgs();
			cancel.reqSeq = 990007;
			cancel.setReqSeqIsSet();
			cancel.groupId = groupId;
			cancel.contactIds = java.util.Collections.singletonList(e.mid);
			// Cancelled as Alice's own account, so the room words it as You canceled.
			ChatRoomServerTest.call(server, a, "cancelGroupInvitation", cancel, new CancelGroupInvitationResult());
			MessagingServerTest.until(() -> !rows(tab).contains("|Eve") && ChatRoomServerTest.shown(room).contains("You canceled the invitation of Eve."));
			assertFalse(rows(tab), rows(tab).contains("|Eve"));
			assertTrue(ChatRoomServerTest.shown(room).toString(), ChatRoomServerTest.shown(room).contains("You canceled the invitation of Eve."));
			// The … in the tab starts the member screen; that intent is taken from the home's
			// shadow and built into a new activity, whose list is checked too.
			ScreenLayoutServerTest.tap(MessagingServerTest.find(tab, TextView.class, "…"));
			Activity after = Robolectric.buildActivity(GroupMembersActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
			ListView afterList = MessagingServerTest.find(after.getWindow().getDecorView(), ListView.class, null);
			assertTrue(rows(afterList), rows(afterList).contains("|Alice") && !rows(afterList).contains("|Eve"));
		}
	}

	/**
	 * With the room open, Dan, a member, invites Bob, Eve declines an invitation, then Dan cancels Carol's: the open room
	 * names Dan and tells no cancel as Alice's.
	 */
	@RunWith(LocalServerRunner.class)
	public static class OthersCancel {
		@Test
		public void namesWhoCancelled() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			String groupId = System.getProperty(GROUP_ID);
			ServerState.Account a = server.getState().byPhone(PHONE_A);
			ServerState.Account c = server.getState().byPhone(PHONE_C);
			ServerState.Account d = server.getState().byPhone(PHONE_D);
			ServerState.Account e = server.getState().byPhone(PHONE_E);
			// Set up on the server before signing in: Dan joins with the current ticket, then
			// Alice invites Carol and Eve.
			AcceptGroupInvitationByTicketArgs join = new AcceptGroupInvitationByTicketArgs();
			join.reqSeq = 990008;
			join.setReqSeqIsSet();
			join.groupMid = groupId;
			join.ticketId = System.getProperty(TICKETS).split(" ")[1];
			ChatRoomServerTest.call(server, d, "acceptGroupInvitationByTicket", join, new AcceptGroupInvitationByTicketResult());
			InviteIntoGroupArgs invite = new InviteIntoGroupArgs();
			invite.reqSeq = 990009;
			invite.setReqSeqIsSet();
			invite.groupId = groupId;
			invite.contactIds = java.util.Arrays.asList(c.mid, e.mid);
			ChatRoomServerTest.call(server, a, "inviteIntoGroup", invite, new InviteIntoGroupResult());
			signIn(a);
			FetchScheduler.scheduleFromConfig().requestNow();
			// Both invitees are awaited, so the room opens with the two invitations already in
			// place.
			MessagingServerTest.until(() -> GroupTable.findGroup(groupId).getInvitees().size() == 2);
			// The room stays open while the operations come: Dan invites Bob, Eve declines, Dan cancels Carol's.
			ChatHistoryActivity room = ChatRoomServerTest.open(ChatHistoryRequest.forGroup(groupId));
			MessagingServerTest.until(() -> ChatBo.hasChatRoom(groupId));
			// The invite args are reused with a new reqSeq and Bob alone, sent this time as Dan.
			invite.reqSeq = 990012;
			invite.contactIds = java.util.Collections.singletonList(server.getState().byPhone(PHONE_B).mid);
			ChatRoomServerTest.call(server, d, "inviteIntoGroup", invite, new InviteIntoGroupResult());
			MessagingServerTest.until(() -> ChatRoomServerTest.shown(room).contains("Dan invited Bob."));
			assertTrue(ChatRoomServerTest.shown(room).toString(), ChatRoomServerTest.shown(room).contains("Dan invited Bob."));
			RejectGroupInvitationArgs reject = new RejectGroupInvitationArgs();
			reject.reqSeq = 990010;
			reject.setReqSeqIsSet();
			reject.groupId = groupId;
			// Eve, invited by Alice above, declines on the server; no sentence about it is waited
			// for.
			ChatRoomServerTest.call(server, e, "rejectGroupInvitation", reject, new RejectGroupInvitationResult());
			CancelGroupInvitationArgs cancel = new CancelGroupInvitationArgs();
			cancel.reqSeq = 990011;
			cancel.setReqSeqIsSet();
			cancel.groupId = groupId;
			cancel.contactIds = java.util.Collections.singletonList(c.mid);
			ChatRoomServerTest.call(server, d, "cancelGroupInvitation", cancel, new CancelGroupInvitationResult());
			MessagingServerTest.until(() -> ChatRoomServerTest.shown(room).contains("Dan canceled the invitation of Carol."));
			// The whole shown text is searched for You canceled, so neither Eve's decline nor
			// Dan's cancel may be told as the signed-in user's own.
			assertTrue(ChatRoomServerTest.shown(room).toString(), ChatRoomServerTest.shown(room).contains("Dan canceled the invitation of Carol.")
					&& !ChatRoomServerTest.shown(room).toString().contains("You canceled"));
		}
	}
}
