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
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import com.linecorp.line.media.picker.MediaPickerActivity;
import com.linecorp.linepay.activity.identification.UploadDocumentsActivity;

import jp.quatenex.line.androig.activity.addfriend.AddFriendByUserIdActivity;
import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatActivityResultHelper;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.activity.chathistory.ChatSettingsActivity;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.group.GroupFormActivity;
import jp.quatenex.line.androig.activity.multidevice.DesktopLoginActivity;
import jp.quatenex.line.androig.activity.multidevice.DeviceListActivity;
import jp.quatenex.line.androig.activity.multidevice.InputConfirmPinActivity;
import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;
import jp.quatenex.line.androig.activity.registration.ConfirmChangePhoneNumberActivity;
import jp.quatenex.line.androig.activity.registration.InputPhoneActivity;
import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.activity.registration.SelectRegsiteringWayActivity;
import jp.quatenex.line.androig.activity.report.ReportActivity;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.activity.setting.SettingsAccountActivity;
import jp.quatenex.line.androig.activity.setting.SettingsAutoSuggestActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileStatusMessageActivity;
import jp.quatenex.line.androig.activity.setting.SettingsSkinActivity;
import jp.quatenex.line.androig.activity.setting.fragment.SettingsShopFragment;
import jp.quatenex.line.androig.activity.shop.ShopPresentBoxActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMyListActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerPresentBoxActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.ChatHistoryEditText;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.linealbum.android.activity.album.AlbumListActivity;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import localserver.DeviceCalls;
import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AccountSession;
import unnamed.AlbumApiClient;
import unnamed.ChatType3;
import unnamed.AlbumShareHelper;
import unnamed.ChatType;
import unnamed.CreateGroupOperation;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.OperationExecutor;

/** Screens whose rows were squeezed to 0 px (or not found) on a small screen show them. */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp")
public class ScreenLayoutServerTest {

	@Test
	public void rowsShowOnASmallScreen() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 6688 0001", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 6688 0002", "JP", "Bob");
		Activity main = CallServerTest.signIn(a);
		Application app = RuntimeEnvironment.getApplication();

		// A group with an album on the server; the group chat's album picker lists it.
		List<Object> made = new ArrayList<Object>();
		CreateGroupOperation create = new CreateGroupOperation("Team", new String[] { b.mid }, GroupServerTest.into(made));
		OperationExecutor.getInstance().execute(create);
		MessagingServerTest.until(() -> !made.isEmpty());
		String groupId = create.getGroupId();
		Executors.newSingleThreadExecutor().submit(() -> new AlbumApiClient(groupId).createAlbum("Trip", 0, true)).get();
		AlbumShareHelper.getInstance().openPicker(main, groupId, ChatType3.GROUP.getCode(), 0);
		Activity albums = Robolectric.buildActivity(AlbumListActivity.class,
				shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
		MessagingServerTest.until(() -> shown(albums, "Trip"));
		assertTrue("album row not shown", shown(albums, "Trip"));
		assertTrue(MessagingServerTest.find(albums.getWindow().getDecorView(), ListView.class, null).getHeight() > 0);

		// Settings: the accounts row opens its screen, whose rows all fit below each other.
		Activity settings = Robolectric.buildActivity(SettingsBaseFragmentActivity.class,
				new Intent(app, SettingsBaseFragmentActivity.class).putExtra(SettingsBaseFragmentActivity.EXTRA_ID, 3)).setup().get();
		MessagingServerTest.until(() -> shown(settings, app.getString(R.string.settings_title_accounts)));
		View accountsRow = MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class,
				app.getString(R.string.settings_title_accounts));
		((View) accountsRow.getParent()).performClick();
		Intent accountsIntent = shadowOf(settings).getNextStartedActivity();
		assertNotNull("accounts screen not started", accountsIntent);
		Activity accounts = Robolectric.buildActivity(SettingsAccountActivity.class, accountsIntent).setup().get();
		MessagingServerTest.until(() -> shown(accounts, "More account settings"));
		assertTrue("last accounts row squeezed out", shown(accounts, "More account settings"));

		// My QR code: the header stands at the top; its menu button opens the popup list with its rows.
		Activity qr = Robolectric.buildActivity(MyQRCodeActivity.class, new Intent(app, MyQRCodeActivity.class)).setup().get();
		View menu = ((Header) qr.findViewById(R.id.header)).getRightButton();
		MessagingServerTest.until(() -> menu.isShown());
		int[] header = new int[2], content = new int[2];
		qr.findViewById(R.id.header).getLocationInWindow(header);
		qr.findViewById(android.R.id.content).getLocationInWindow(content);
		assertEquals("header not at the top", content[1], header[1]);
		menu.performClick();
		MessagingServerTest.until(() -> shown(qr, app.getString(R.string.myqr_popup_save)));
		assertTrue("popup rows not shown", shown(qr, app.getString(R.string.myqr_popup_save)));
	}

	/** A group's ten albums fill the album list; its header stays on top, and a finger on it scrolls the list back to the first. */
	@Test
	public void albumListHeaderScrollsToTheTop() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 6688 0901", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 6688 0902", "JP", "Bob");
		Activity main = CallServerTest.signIn(a);
		List<Object> made = new ArrayList<Object>();
		CreateGroupOperation create = new CreateGroupOperation("Hikers", new String[] { b.mid }, GroupServerTest.into(made));
		OperationExecutor.getInstance().execute(create);
		MessagingServerTest.until(() -> !made.isEmpty());
		String groupId = create.getGroupId();
		for (int i = 1; i <= 10; i++) {
			String title = "Walk " + i;
			Executors.newSingleThreadExecutor().submit(() -> new AlbumApiClient(groupId).createAlbum(title, 0, true)).get();
		}
		AlbumShareHelper.getInstance().openPicker(main, groupId, ChatType3.GROUP.getCode(), 0);
		Activity albums = Robolectric.buildActivity(AlbumListActivity.class,
				shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
		ListView list = MessagingServerTest.find(albums.getWindow().getDecorView(), ListView.class, null);
		MessagingServerTest.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 10 && list.getHeight() > 0);
		list.setSelection(list.getAdapter().getCount() - 1);
		MessagingServerTest.until(() -> list.getFirstVisiblePosition() > 0);
		tap(albums.findViewById(R.id.header));
		MessagingServerTest.until(() -> list.getFirstVisiblePosition() == 0);
		assertEquals("header tap not taken", 0, list.getFirstVisiblePosition());
	}

	/** Add friend's tabs and list, the member picker's chips and the report's reasons have room, and taps land on them. */
	@Test
	public void friendScreensTakeTaps() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 6688 0101", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 6688 0102", "JP", "Bobby");
		ServerState.Account c = server.getState().createAccount("+81 90 6688 0103", "JP", "Carol");
		CallServerTest.signIn(a);
		CallServerTest.addFriend(b.mid);
		CallServerTest.addFriend(c.mid);
		Application app = RuntimeEnvironment.getApplication();

		// Add friend: the four tabs sit in a row with room; the ID search tab opens its screen.
		Activity add = Robolectric.buildActivity(AddfriendActivity.class).setup().get();
		ViewGroup tabs = (ViewGroup) add.findViewById(R.id.linear_layout);
		assertEquals(4, tabs.getChildCount());
		HashSet<String> labels = new HashSet<String>();
		for (int i = 0; i < 4; i++) {
			labels.add(String.valueOf(((TextView) tabs.getChildAt(i).findViewById(R.id.addfriend_activity_text_view)).getText()));
		}
		assertEquals("tabs named alike: " + labels, 4, labels.size());
		assertTrue(tabs.getChildAt(3).getHeight() > 0 && tabs.getChildAt(3).getWidth() < tabs.getWidth());
		tap(add, tabs.getChildAt(3));
		List<String> started = new ArrayList<String>();
		for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null;) {
			started.add(next.getComponent().getClassName());
		}
		assertTrue(started.contains(AddFriendByUserIdActivity.class.getName()));
		// The create group button shows its word; a finger on it opens the group form.
		TextView create = (TextView) add.findViewById(R.id.view_by_id);
		assertTrue(create.isShown() && create.getText().length() > 0);
		tap(add, create);
		assertEquals(GroupFormActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		View list = add.findViewById(R.id.addfriend_activity_list_view);
		View none = add.findViewById(R.id.zero_view_container);
		MessagingServerTest.until(() -> list.isShown() || none.isShown());
		assertTrue("recommendations have no room", (list.isShown() ? list : none).getHeight() > 0);

		// Choose member: the first pick's chip leaves the list its room, so the second pick is tapped too.
		Activity members = Robolectric.buildActivity(ChooseMemberActivity.class,
				ChooseMemberActivity.newChatIntent(app, new ArrayList<String>())).setup().get();
		MessagingServerTest.until(() -> FriendsServerTest.shownList(members.getWindow().getDecorView()) != null);
		ListView friends = FriendsServerTest.shownList(members.getWindow().getDecorView());
		tap(members, row(friends, "Bobby"));
		ViewGroup chips = (ViewGroup) members.findViewById(R.id.selected_container);
		assertEquals(1, chips.getChildCount());
		assertTrue(chips.getChildAt(0).getHeight() > 0 && chips.getChildAt(0).getHeight() < friends.getHeight());
		tap(members, row(friends, "Carol"));
		assertEquals(2, chips.getChildCount());
		// Each chip shows its name; a tap on Bobby's unpicks him, and the bottom button returns the pick.
		for (int i = 0; i < 2; i++) {
			TextView name = (TextView) chips.getChildAt(i).findViewById(R.id.local_text_view_3);
			assertTrue(name.getText() + " not shown", name.getWidth() > 1 && name.getHeight() > 0);
			// Without a picture of their own, both show the default one.
			ImageView thumb = (ImageView) chips.getChildAt(i).findViewById(R.id.local_thumb_image_view_2);
			MessagingServerTest.until(() -> ((ImageLoadResult) thumb.getDrawable()).isFailed());
			Bitmap shown = Bitmap.createBitmap(thumb.getWidth(), thumb.getHeight(), Bitmap.Config.ARGB_8888);
			thumb.draw(new Canvas(shown));
			assertTrue(Color.alpha(shown.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2)) > 0);
		}
		// A frame is drawn (Robolectric draws none), so the chip strip's scroll to its end finishes as on a screen.
		View root = members.getWindow().getDecorView();
		root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
		tap(members, chips.getChildAt(0));
		assertEquals(1, chips.getChildCount());
		tap(members, members.findViewById(R.id.bottom_button));
		assertEquals(Arrays.asList(c.mid), Arrays.asList(shadowOf(members).getResultIntent().getStringArrayExtra("mids")));

		// Select chat: the header on top, its tabs below switch the pages; a friend picked by taps is returned.
		Activity chats = Robolectric.buildActivity(SelectChatInnerActivity.class, SelectChatInnerActivity.createChooserIntent(
				new ArrayList<String>(Arrays.asList("friends", "groups")), "Pick friends", 2, "pick-1")).setup().get();
		ViewPager pager = (ViewPager) chats.findViewById(R.id.view_pager_2);
		TextView groupTab = (TextView) chats.findViewById(R.id.group_tab);
		assertTrue(viewTop(chats.findViewById(R.id.header)) < viewTop(groupTab) && viewTop(groupTab) < viewTop(pager));
		assertTrue(groupTab.getText().length() > 0);
		tap(chats, groupTab);
		assertEquals(1, pager.getCurrentItem());
		tap(chats, chats.findViewById(R.id.friend_tab));
		assertEquals(0, pager.getCurrentItem());
		MessagingServerTest.until(() -> FriendsServerTest.shownList(pager) != null);
		tap(chats, row(FriendsServerTest.shownList(pager), "Carol"));
		tap(chats, chats.findViewById(R.id.bottom_button));
		assertEquals(Arrays.asList(c.mid), shadowOf(chats).getResultIntent().getStringArrayListExtra("EXTRA_SELECTED_FRIENDS"));

		// Report: the reasons stack, one is picked and the report is sent by taps.
		Activity report = Robolectric.buildActivity(ReportActivity.class,
				ReportActivity.createSpammerIntent(app, ChatType.SINGLE, b.mid)).setup().get();
		ViewGroup reasons = (ViewGroup) report.findViewById(R.id.report_spammer_items);
		tap(report, reasons.getChildAt(2));
		assertTrue(((CheckBox) reasons.getChildAt(2).findViewById(R.id.report_spammer_row_checkbox)).isChecked());
		assertFalse(((CheckBox) reasons.getChildAt(0).findViewById(R.id.report_spammer_row_checkbox)).isChecked());
		tap(report, report.findViewById(R.id.report_spammer_submit));
		MessagingServerTest.until(() -> report.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
	}

	/** The device list keeps its section headers: a logged-out desktop leaves, the other stays. */
	@Test
	public void deviceListDropsALoggedOutDevice() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 6688 0201", "JP", "Mia");
		CallServerTest.signIn(a);
		logInDesktop(server, a, "Home PC");
		logInDesktop(server, a, "Office PC");

		Activity devices = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
		View root = devices.getWindow().getDecorView();
		MessagingServerTest.until(() -> shown(devices, "Home PC") && shown(devices, "Office PC"));
		View home = MessagingServerTest.find(root, TextView.class, "Home PC");
		View office = MessagingServerTest.find(root, TextView.class, "Office PC");
		assertTrue("rows side by side", viewTop(office) > viewTop(home));
		View row = home;
		while (!(row instanceof SettingButton)) {
			row = (View) row.getParent();
		}
		tap(devices, row.findViewById(R.id.setting_button_action_button));
		MessagingServerTest.until(() -> MessagingServerTest.find(root, TextView.class, "Home PC") == null);
		assertNull(MessagingServerTest.find(root, TextView.class, "Home PC"));
		assertTrue(shown(devices, "Office PC"));
		assertEquals("[Office PC]", DeviceCalls.of(server).sessionNames(a).toString());
	}

	/** Each row of a settings screen and of a chat's settings opens its own screen. */
	@Test
	public void settingsRowsOpenTheirScreens() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 6688 0501", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 6688 0502", "JP", "Bob");
		CallServerTest.signIn(a);
		CallServerTest.addFriend(b.mid);
		MoreTabServerTest.splashDone();
		Application app = RuntimeEnvironment.getApplication();
		Activity stickers = Robolectric.buildActivity(SettingsBaseFragmentActivity.class,
				SettingsShopFragment.createStickerIntent(app, true)).setup().get();
		assertEquals(ShopStickerMyListActivity.class.getName(), tapRow(stickers, 2131169006));
		assertEquals(ShopStickerPresentBoxActivity.class.getName(), tapRow(stickers, 2131169007));
		assertEquals(SettingsAutoSuggestActivity.class.getName(), tapRow(stickers, 2131165664));
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
		Activity chat = Robolectric.buildActivity(ChatSettingsActivity.class,
				ChatSettingsActivity.createIntent(app, ChatType.SINGLE, b.mid, "Bob", true, true, true)).setup().get();
		assertEquals(SettingsSkinActivity.class.getName(), tapRow(chat, 2131168980));
		assertEquals(ReportActivity.class.getName(), tapRow(chat, 2131169117));
		// Rows with words that tell them apart: a chat's settings and the settings pages (list, chats, notifications, about).
		assertDistinctTitles(chat);
		for (int page : new int[] { 3, 10, 15, 2 }) {
			assertDistinctTitles(Robolectric.buildActivity(SettingsBaseFragmentActivity.class,
					new Intent(app, SettingsBaseFragmentActivity.class).putExtra(SettingsBaseFragmentActivity.EXTRA_ID, page)).setup().get());
		}
		assertDistinctTitles(stickers);
	}

	/** The shown setting rows' titles are all different. */
	private static void assertDistinctTitles(Activity page) {
		List<String> titles = new ArrayList<String>();
		for (SettingButton row : FriendsServerTest.findAll(page.getWindow().getDecorView(), SettingButton.class)) {
			if (row.isShown() && row.getTitleView() != null && row.getTitleView().isShown()) {
				titles.add(row.getTitleView().getText().toString());
			}
		}
		assertEquals(titles.toString(), new HashSet<String>(titles).size(), titles.size());
	}

	/** Settings > Friends and Settings > Profile: each row, touched by a finger (scrolled to first), opens its own screen. */
	@Test
	public void friendsAndProfileRowsOpenTheirScreens() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		CallServerTest.signIn(server.getState().createAccount("+81 90 6688 0601", "JP", "Alice"));
		MoreTabServerTest.splashDone();
		Application app = RuntimeEnvironment.getApplication();
		Activity friends = Robolectric.buildActivity(SettingsBaseFragmentActivity.class,
				new Intent(app, SettingsBaseFragmentActivity.class).putExtra(SettingsBaseFragmentActivity.EXTRA_ID, 8)).setup().get();
		assertEquals("SettingsBaseFragmentActivity 7", opened(friends, R.string.setting_friends_hide_users_title));
		assertEquals("SettingsBaseFragmentActivity 6", opened(friends, R.string.ignore_title));
		Activity profile = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
		assertEquals("SettingsBaseFragmentActivity 17", opened(profile, R.string.userDisplayName));
		assertEquals("SettingsProfileStatusMessageActivity 0", opened(profile, R.string.profile_status_message));
		assertEquals("SettingsBaseFragmentActivity 18", opened(profile, R.string.settings_profile_line_id));
		assertEquals("MyQRCodeActivity -1", opened(profile, R.string.settings_profile_qrcode));
		// Nothing under the profile's rows takes the screen's bottom: their list reaches it.
		View list = (View) profile.findViewById(R.id.content_group).getParent();
		View screen = profile.findViewById(android.R.id.content);
		assertEquals(viewTop(screen) + screen.getHeight(), viewTop(list) + list.getHeight());
		// Settings > Accounts > Phone number opens the number change, whose button starts registration's change of number.
		Activity accounts = Robolectric.buildActivity(SettingsAccountActivity.class).setup().get();
		View phone = MessagingServerTest.find(accounts.getWindow().getDecorView(), TextView.class, "Phone number");
		while (!(phone instanceof SettingButton)) {
			phone = (View) phone.getParent();
		}
		shadowOf(accounts).clearNextStartedActivities();
		CallServerTest.tap(phone);
		Intent change = shadowOf(accounts).getNextStartedActivity();
		assertEquals(ConfirmChangePhoneNumberActivity.class.getName(), change.getComponent().getClassName());
		Activity confirm = Robolectric.buildActivity(ConfirmChangePhoneNumberActivity.class, change).setup().get();
		CallServerTest.tap(confirm.findViewById(R.id.id_7f0f0d03));
		Robolectric.buildActivity(LauncherActivity.class, shadowOf(confirm).getNextStartedActivity()).setup();
		String[] next = new String[1];
		MessagingServerTest.until(() -> {
			for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null;) {
				next[0] = started.getComponent().getClassName();
			}
			return InputPhoneActivity.class.getName().equals(next[0]);
		});
		assertEquals(InputPhoneActivity.class.getName(), next[0]);
	}

	/** Settings > Profile > status message: a new user types a message and a finger on OK saves it on the server and in the profile. */
	@Test
	public void statusMessageIsSavedByAFingerOnOk() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 6688 0701", "JP", "Alice");
		CallServerTest.signIn(a);
		MoreTabServerTest.splashDone();
		Activity profile = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
		Activity status = Robolectric.buildActivity(SettingsProfileStatusMessageActivity.class,
				startedBy(profile, R.string.profile_status_message)).setup().get();
		// the first finger on the emoji button opens the emoji panel
		tap(status.findViewById(R.id.toggle_emoji_privacy));
		assertTrue(((View) status.findViewById(R.id.emoji_panel_container_stub)) == null
				&& MessagingServerTest.find(status.getWindow().getDecorView(), ESKDialogView.class, null).isShown());
		EditText input = (EditText) status.findViewById(R.id.profile_status_message);
		tap(input);
		input.onCreateInputConnection(new EditorInfo()).commitText("Off to the mountains", 1);
		tap(status.findViewById(R.id.btn_ok));
		MessagingServerTest.until(() -> status.isFinishing());
		assertEquals("Off to the mountains", a.statusMessage);
		assertEquals("Off to the mountains", AccountSession.getMyProfile().getStatusMessage());
	}

	/** A finger on the settings row with the label; the screen it starts (simple class name and page id). */
	private static String opened(Activity settings, int label) {
		Intent next = startedBy(settings, label);
		return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "") + " "
				+ next.getIntExtra(SettingsBaseFragmentActivity.EXTRA_ID, 0);
	}

	/** A finger on the settings row with the label; the intent it starts. */
	private static Intent startedBy(Activity settings, int label) {
		View row = MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class, settings.getString(label));
		while (!(row instanceof SettingButton)) {
			row = (View) row.getParent();
		}
		shadowOf(settings).clearNextStartedActivities();
		CallServerTest.tap(row);
		return shadowOf(settings).getNextStartedActivity();
	}

	/** Taps the settings row with the label; the class name of the screen it starts. */
	private static String tapRow(Activity settings, int label) {
		View row = MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class, settings.getString(label));
		while (!(row instanceof SettingButton)) {
			row = (View) row.getParent();
		}
		shadowOf(settings).clearNextStartedActivities();
		tap(settings, row);
		Intent next = shadowOf(settings).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	/** The chat room: its list above one input bar, a text typed and sent by a tap; the picker's check panel takes a tap. */
	@Test
	public void chatInputBarAndPickerTakeTaps() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 6688 0301", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 6688 0302", "JP", "Bob");
		MediaServerTest.signIn(a);
		CallServerTest.addFriend(b.mid);
		ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(b.mid));
		View messages = chat.findViewById(R.id.square_history_message_list);
		View menu = chat.findViewById(R.id.chathistory_input_menu);
		EditText input = (EditText) chat.findViewById(R.id.chathistory_input_edittext);
		View send = chat.findViewById(R.id.chathistory_input_button);
		MessagingServerTest.until(() -> input.isShown() && input.getHeight() > 0);
		assertTrue(input instanceof ChatHistoryEditText);
		// The menu ("+") and sticker buttons show their art and words; the sticker button names what its tap opens.
		for (View button : new View[] { menu, chat.findViewById(R.id.chathistory_input_freecall) }) {
			assertTrue(button.getBackground() != null && ((TextView) button).getText().length() > 0);
		}
		assertEquals(chat.getString(R.string.stickers_title), ((TextView) chat.findViewById(R.id.chathistory_input_freecall)).getText().toString());
		// One bar: the menu button, the input and the send button share a line below the list.
		assertTrue(viewTop(menu) < viewTop(input) + input.getHeight() && viewTop(input) < viewTop(send) + send.getHeight());
		assertTrue(viewTop(messages) + messages.getHeight() <= Math.min(viewTop(menu), viewTop(input)));
		assertTrue("list squeezed", messages.getHeight() > chat.getWindow().getDecorView().getHeight() / 2);
		// Typed through the keyboard's connection, sent by a tap.
		tap(chat, input);
		input.onCreateInputConnection(new EditorInfo()).commitText("Hello from the bar", 1);
		assertEquals("Hello from the bar", input.getText().toString());
		tap(chat, send);
		MessagingServerTest.until(() -> ChatRoomServerTest.latest(b.mid) != null);
		assertEquals("Hello from the bar", ChatRoomServerTest.latest(b.mid).getPreview());

		// The media picker: a tap on a photo's check panel picks it.
		MediaServerTest.Gallery.add(301, "blue", Color.BLUE, System.currentTimeMillis());
		MediaServerTest.Gallery.install();
		GeneralKeyValueCache.setBoolean(GeneralKey.MEDIA_PICKER_SENT_DIRECTLY, true);
		ChatActivityResultHelper.openMediaPickerMulti(chat);
		ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
		MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, request.intent).setup().get();
		RecyclerView grid = (RecyclerView) picker.findViewById(R.id.picker_recycler);
		MessagingServerTest.until(() -> grid.getChildCount() == 2 && grid.getHeight() > 0);
		View cell = grid.getChildAt(1);
		assertTrue("cell as high as the grid", cell.getHeight() < grid.getHeight());
		tap(picker, cell.findViewById(R.id.picker_item_check_panel));
		assertTrue(((CheckBox) cell.findViewById(R.id.picker_item_check)).isChecked());
	}

	/** The first screen's intro image shows; the present box's header and tabs and the document upload's parts have room. */
	@Test
	public void placeholdersShowOrLeaveRoom() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity intro = Robolectric.buildActivity(SelectRegsiteringWayActivity.class).setup().get();
		MessagingServerTest.until(() -> introImage(intro) != null);
		ImageView image = introImage(intro);
		assertTrue("intro image has no size", image.getWidth() > 1 && image.getHeight() > 1);

		LocalServer server = LocalServerRunner.startServer();
		CallServerTest.signIn(server.getState().createAccount("+81 90 6688 0401", "JP", "Nora"));
		Activity box = Robolectric.buildActivity(ShopPresentBoxActivity.class, new Intent(app, ShopPresentBoxActivity.class)).setup().get();
		assertTrue(box.findViewById(R.id.header).getHeight() > 0);
		for (int id : new int[] { R.id.shop_present_box_tab_received_button, R.id.shop_present_box_tab_sent_button }) {
			assertTrue(box.findViewById(id).getHeight() > 0 && ((TextView) box.findViewById(id)).getText().length() > 0);
		}

		Activity upload = Robolectric.buildActivity(UploadDocumentsActivity.class).setup().get();
		View done = upload.findViewById(R.id.done_button_3);
		List<TextView> sides = FriendsServerTest.findAll(upload.getWindow().getDecorView(), TextView.class);
		int labels = 0;
		for (TextView side : sides) {
			if (side.getId() == R.id.side_label_view && side.getHeight() > 0) {
				labels++;
			}
		}
		assertEquals("both document sides shown", 2, labels);
		assertTrue(done.isShown() && done.getHeight() > 0 && ((TextView) done).getText().length() > 0);
	}

	/** The PIN page's header (bare, and titled as from the settings) shows its help button as a word with room for a finger, which opens the help page. */
	@Test
	public void pinPagesHelpButtonShowsItsWord() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		for (boolean fromSetting : new boolean[] { false, true }) {
			Activity pin = Robolectric.buildActivity(InputConfirmPinActivity.class, InputConfirmPinActivity.createEmailVerificationIntentWithSetting(app,
					"ada@example.test", "ada@example.test", "verifier", fromSetting)).setup().get();
			Header header = (Header) pin.findViewById(R.id.header);
			View help = header.getRightButton();
			MessagingServerTest.until(() -> help.isShown() && help.getWidth() > 0);
			assertTrue(header.getRightButtonTextView().isShown());
			assertEquals(app.getString(R.string.string_7f0700cf), header.getRightButtonTextView().getText().toString());
			float dp = app.getResources().getDisplayMetrics().density;
			assertTrue(help.getWidth() + "x" + help.getHeight(), help.getWidth() >= 40 * dp && help.getHeight() >= 40 * dp);
			tap(help);
			assertEquals(SettingsBaseFragmentActivity.class.getName(), shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** A desktop logged in with the PIN it shows, typed on this device's log-in screen. */
	private static void logInDesktop(LocalServer server, ServerState.Account account, String name) throws Exception {
		DeviceCalls.DesktopLogin desktop = DeviceCalls.of(server).openDesktopLogin(name, "DESKTOPWIN");
		Activity login = Robolectric.buildActivity(DesktopLoginActivity.class,
				DesktopLoginActivity.createIntent(RuntimeEnvironment.getApplication(), desktop.verifier)).setup().get();
		MessagingServerTest.find(login.getWindow().getDecorView(), EditText.class, null).setText(desktop.pin);
		MessagingServerTest.find(login.getWindow().getDecorView(), Button.class, null).performClick();
		MessagingServerTest.until(() -> DeviceCalls.of(server).sessionNames(account).contains(name));
	}

	static void tap(Activity activity, View view) {
		tap(view);
	}

	/** A finger's tap at the middle of the view, dispatched from its window (a screen's or a popup's). */
	static void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		View root = view.getRootView();
		root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** The list's row that shows the name. */
	private static View row(ListView list, String name) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (MessagingServerTest.find(list.getChildAt(i), TextView.class, name) != null) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + name);
	}

	/** The intro page's image (the page's view with the framework's content id), once it has its drawable. */
	private static ImageView introImage(Activity intro) {
		for (ImageView image : FriendsServerTest.findAll(intro.getWindow().getDecorView(), ImageView.class)) {
			if (image.getId() == android.R.id.content && image.getDrawable() != null) {
				return image;
			}
		}
		return null;
	}

	private static int viewTop(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		return at[1];
	}

	/** A shown text with room on screen (laid out with a height). */
	private static boolean shown(Activity activity, String text) {
		TextView view = MessagingServerTest.find(activity.getWindow().getDecorView(), TextView.class, text);
		return view != null && view.getHeight() > 0;
	}
}
