/*
 * Twenty nested test classes, run by the JUnit Suite runner in the order listed, each start the
 * local server through LocalServerRunner, sign in or register an account, and drive the friends
 * screens with Robolectric. They check what reaches the app's database, its screens and the
 * server. The static helpers at the top serve all of them: until polls the main looper while a
 * condition settles, account finds or creates a server account by phone number, and the view
 * helpers find, tap, long-press and read rows and dialogs. The classes depend on each other
 * through the server: accounts are looked up again by phone number, so people added in one class
 * are recommended or found in a later one. The QR owner hands its invite link to the reader
 * through a system property. For these reasons QrOwner must run before QrReader, ShakeFirst before
 * ShakeSecond, and FriendList, QrOwner and Report before the classes that read what they left.
 */
package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.find;
import static jp.quatenex.line.androig.MessagingServerTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import jp.quatenex.line.androig.activity.addfriend.AddFriendByUserIdActivity;
import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;
import jp.quatenex.line.androig.activity.addfriend.RecommendListRowView;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu.RichMenuView;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.choosemember.EditMemberActivity;
import jp.quatenex.line.androig.activity.localcontactlist.LocalContactInviteBySmsRowView;
import jp.quatenex.line.androig.activity.group.GroupJoinDialog;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.registration.InputPhoneActivity;
import jp.quatenex.line.androig.activity.registration.InputPinActivity;
import jp.quatenex.line.androig.activity.registration.InputProfileActivity;
import jp.quatenex.line.androig.activity.registration.SynchronizeActivity;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.imageviewer.ImageViewerActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;
import jp.quatenex.line.androig.activity.qrcode.QRCodeCaptureActivity2;
import jp.quatenex.line.androig.activity.qrcode.QRCodeUrlDispatcher;
import jp.quatenex.line.androig.activity.report.ReportActivity;
import jp.quatenex.line.androig.activity.search.SearchMainActivity;
import jp.quatenex.line.androig.activity.search.view.SearchedChatListRowView;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.activity.shake.ShakeActivity;
import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.model.PairingMethod;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import localserver.LocalServer;
import localserver.RegistrationCalls;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AccountSession;
import unnamed.AddContactOperation;
import unnamed.AddFriendUriHandler;
import unnamed.BlockStatus;
import unnamed.BuddyDetailDao;
import unnamed.ChatDao;
import unnamed.ContentType;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactDao;
import unnamed.ContactRelation;
import unnamed.ContactSetting;
import unnamed.ContactSettingUpdate;
import unnamed.CreateGroupOperation;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.FetchScheduler;
import unnamed.IncomingCall;
import unnamed.FriendItem;
import unnamed.GroupTable;
import unnamed.MemberStatus;
import unnamed.ErrorCode;
import unnamed.GetGroupArgs;
import unnamed.GetGroupResult;
import unnamed.OperationCallback;
import unnamed.ProfileAttribute;
import unnamed.UpdateProfileAttributeArgs;
import unnamed.UpdateProfileAttributeResult;
import unnamed.OperationExecutor;
import unnamed.RegisterWithPhoneNumberArgs;
import unnamed.RegisterWithPhoneNumberResult;
import unnamed.ServiceLocator;
import unnamed.SettingsStore;
import unnamed.StartVerificationArgs;
import unnamed.StartVerificationResult;
import unnamed.TBase;
import unnamed.TIOStreamTransport;
import unnamed.VerifyPhoneNumberArgs;
import unnamed.VerifyPhoneNumberResult;

/**
 * The friends area against the local server, each job on a device (sandbox) of its own: the friend
 * list and a friend's profile, the friends tab's own and group rows, adding a friend by ID and phone
 * number, a QR code's invite link read on another device, blocking and hiding, reporting, search
 * (a chat row too), picking members and chats, and two devices shaking at the same time, an
 * official account's chat with its rich menu, the recommendations of those who added one (one
 * hidden), and the phone's contacts synced (one with an account, one who signs up later; at sign-up; on Add
 * friends' refresh).
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ FriendsServerTest.FriendList.class, FriendsServerTest.AddById.class, FriendsServerTest.QrOwner.class,
		FriendsServerTest.QrReader.class, FriendsServerTest.BlockHide.class, FriendsServerTest.Report.class,
		FriendsServerTest.Search.class, FriendsServerTest.Pick.class, FriendsServerTest.ShakeFirst.class,
		FriendsServerTest.ShakeSecond.class, FriendsServerTest.OfficialChat.class, FriendsServerTest.Recommended.class,
		FriendsServerTest.FriendTab.class, FriendsServerTest.HideRecommended.class, FriendsServerTest.SearchChat.class,
		FriendsServerTest.TabBlock.class, FriendsServerTest.InviteRows.class, FriendsServerTest.PhoneBook.class,
		FriendsServerTest.PhoneBookSignUp.class, FriendsServerTest.PhoneBookRefresh.class })
public class FriendsServerTest {

	/** What the owner's QR code shows, handed to the reading device as its camera would. */
	static final String QR_URL = "friendsServerTest.qrUrl";

	/** Added by the QR owner and the reporter, so both are recommended to her (Recommended). */
	static final String VERA = "+81 90 7990 0001";

	/**
	 * Runs the main looper, its clock going with real time (the screens' delayed posts run), until
	 * the condition holds, for at most a minute (as MessagingServerTest.until).
	 */
	static void until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		// Each round moves the main looper's clock on by 50 ms and sleeps 50 ms of wall time, so
		// background threads keep working alongside it; the deadline is 60 000 ms of wall time
		// from entry. On timeout the method just returns, so every caller follows it with its own
		// assertion, and that assertion is what fails.
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// A RuntimeException from the condition counts as "not true yet", because conditions
			// often touch a view, dialog or drawable that is not there yet (a null find result, a
			// failed cast). Checked exceptions still end the wait.
			try {
				if (condition.call()) {
					return;
				}
			} catch (RuntimeException e) {
				// not there yet
			}
		}
	}

	// The phone number is looked up first, so classes using the same number share one person on
	// the server; for example, FriendList's second number is the account FriendTab signs in as. An
	// account is created, with region JP, only when the number is missing.
	static ServerState.Account account(LocalServer server, String phone, String name) {
		ServerState.Account account = server.getState().byPhone(phone);
		return account != null ? account : server.getState().createAccount(phone, "JP", name);
	}

	/** A friend added as the app adds one (as MessagingServerTest does). */
	static void addFriend(ServerState.Account friend) throws Exception {
		// Filled from the operation's callback with one entry per callback: the marker string on
		// success or the error on failure.
		final List<Object> added = new ArrayList<Object>();
		OperationExecutor.getInstance().execute(new AddContactOperation(friend.mid, null, new OperationCallback() {
			@Override
			public void onSuccess(AbstractReceiveOperation result) {
				added.add("ok");
			}

			@Override
			public void onError(AbstractReceiveOperation result, Throwable error) {
				added.add(error);
			}
		}));
		// Waits for the contact row in the main database as well as the callback, because later
		// steps read that row.
		until(() -> !added.isEmpty() && stored(friend.mid) != null);
		// Comparing the list's text checks for exactly one success and no error: an error would
		// print as its exception text, and a second callback would add a second entry.
		assertEquals("[ok]", added.toString());
	}

	// Returns null when the main database has no row for the mid; a condition that calls a method
	// on that null throws, and until treats that as "not yet".
	static Contact2 stored(String mid) {
		return ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
	}

	static boolean tapRow(ListView list, String name) {
		// Only the children the list has laid out are searched, so a row scrolled out of view is
		// not found and the method returns false.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (find(list.getChildAt(i), TextView.class, name) != null) {
				// Child indexes count from the first visible row: with first visible position 5,
				// the third child (i = 2) is adapter position 7. Its id is taken from that same
				// position, so the item click listener gets the values a real tap would give.
				list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, list.getItemIdAtPosition(list.getFirstVisiblePosition() + i));
				return true;
			}
		}
		return false;
	}

	/** A finger's touch at the middle of the view, held for the time given, dispatched from its window. */
	static void touch(View view, long holdMillis) {
		int[] at = new int[2];
		// Coordinates are in window space because the events are dispatched from the root view;
		// for a view at (100, 40) sized 200 by 60, the touch lands at (200, 70).
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		// Both events share the down time, as one gesture needs; the up event's time is read after
		// the hold, so the gesture lasts as long as the hold.
		long down = SystemClock.uptimeMillis();
		View root = view.getRootView();
		root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Idling the looper for the hold lets the view's posted long-press check run; a hold
		// longer than the long-press timeout makes a long press, which is why callers pass that
		// timeout plus 200 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
		root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		// The 300 ms after release let the click, and any dialog or activity start it posts, run
		// before the caller looks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	static void tap(View view) {
		// A 50 ms hold stays below the long-press timeout, so the gesture counts as a tap.
		touch(view, 50);
	}

	/** The row (a FriendBasicRowView) that shows the text. */
	static View friendRow(ListView list, String text) {
		// Climbs from the matching text to the enclosing FriendBasicRowView. A missing text, or a
		// text outside such a row, ends in an exception, which inside until means "not yet".
		View row = find(list, TextView.class, text);
		while (!(row instanceof FriendBasicRowView)) {
			row = (View) row.getParent();
		}
		return row;
	}

	/** Taps a search result row; the profile that opens shows the name. */
	static void opensProfile(ListView list, String row, String name) throws Exception {
		// The dialog that was current before the click is kept so the wait can tell a new one from
		// it; otherwise a profile left from an earlier call would satisfy the condition at once.
		ProfileDialog before = ProfileDialog.current;
		friendRow(list, row).performClick();
		until(() -> ProfileDialog.current != before && ProfileDialog.current.isShowing());
		ProfileDialog profile = ProfileDialog.current;
		assertTrue("no profile opened", profile != before);
		// The window focus the system would give a shown dialog is given here by hand, before the
		// wait on the dialog's content.
		profile.onWindowFocusChanged(true);
		until(() -> find(profile.getWindow().getDecorView(), TextView.class, name) != null);
		assertNotNull(find(profile.getWindow().getDecorView(), TextView.class, name));
		// Dismissed, so the next call starts with no dialog open and its own profile is the new
		// one.
		profile.dismiss();
	}

	static <T extends View> List<T> findAll(View view, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Searches depth-first in child order, the view itself before its children, so get(0) in a
		// caller is the first match in layout order.
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
			}
		}
		return found;
	}

	static ListView shownList(View root) {
		for (ListView list : findAll(root, ListView.class)) {
			// A list must be shown and hold rows, since screens keep hidden or still-empty lists
			// in their view tree. Null means no such list yet, and callers use that inside until.
			if (list.isShown() && list.getChildCount() > 0) {
				return list;
			}
		}
		return null;
	}

	/** The shown dialog's item or button with the text. */
	static void tapInDialog(String text) throws Exception {
		// Waits on the latest dialog; while it lacks the text, or no dialog exists yet, the
		// condition is false or throws, and until keeps waiting.
		until(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, text) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A list dialog takes its choice through an item click, not a click on the text, so the
		// rows of every list in the dialog are tried first.
		for (ListView list : findAll(dialog.getWindow().getDecorView(), ListView.class)) {
			if (tapRow(list, text)) {
				return;
			}
		}
		View view = find(dialog.getWindow().getDecorView(), TextView.class, text);
		// Otherwise the text sits inside a button or clickable container, and the first ancestor
		// with a click listener gets the click; reaching the top without one ends in an exception.
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	// Two numbers shared by the shake classes: ShakeFirst signs in with the second number, and
	// ShakeSecond signs in with the first and expects the other's name.
	static final String SHAKER_A = "+81 90 7810 0001", SHAKER_B = "+81 90 7810 0002";

	/** Opens the shake screen with location on and shakes the device (three strong jolts). */
	static Activity shake() throws Exception {
		// The permissions and the enabled network provider are set before the screen is built, so
		// they are in place when it starts.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// Robolectric's sensor manager has no accelerometer until one is added; the events below
		// go to the listeners registered for this sensor.
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		Activity screen = Robolectric.buildActivity(ShakeActivity.class).setup().get();
		// Sent after setup, once the screen's listener exists: three readings in a row, each 30
		// m/s² on the x axis, about three times standard gravity.
		for (int i = 0; i < 3; i++) {
			shadowOf(sensors).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 30f, 0f, 0f }).build());
		}
		return screen;
	}

	/** Shakes first: nobody else is shaking yet. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ShakeFirst {
		@Test
		public void findsNobodyYet() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			signIn(account(server, SHAKER_B, "Bobby"));
			Activity screen = shake();
			// The expected result text is read from the app's resources, and the dialog is matched
			// by that text, not by its class.
			String notFound = screen.getString(R.string.string_7f070f20);
			until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
					&& find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, notFound) != null);
			assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, notFound));
		}
	}

	/** Shakes while the first device's shake is still open: finds it. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class ShakeSecond {
		@Test
		public void findsTheOtherShaker() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			// The first shaker's account is only looked up here, so that its name is known; this
			// device signs in with the other number.
			account(server, SHAKER_B, "Bobby");
			signIn(account(server, SHAKER_A, "Alice"));
			Activity screen = shake();
			until(() -> find(screen.getWindow().getDecorView(), TextView.class, "Bobby") != null);
			assertNotNull(find(screen.getWindow().getDecorView(), TextView.class, "Bobby"));
		}
	}

	// Two friends are added and a group is created before the friends tab opens, and then one
	// friend's profile is used for the favourite, alias and picture checks.
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class FriendList {
		@Test
		public void listsFriendsAndOpensProfile() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = account(server, "+81 90 7110 0001", "Alice");
			ServerState.Account b = account(server, "+81 90 7110 0002", "Bobby");
			ServerState.Account c = account(server, "+81 90 7110 0003", "Carol");
			signIn(a);
			// Bobby's own device has set his profile picture.
			UpdateProfileAttributeArgs picture = new UpdateProfileAttributeArgs();
			picture.attr = ProfileAttribute.PICTURE;
			// The picture value is a path built from his mid, set through his own server call
			// before he is added.
			picture.value = "/" + b.mid;
			// ChatRoomServerTest.call sends the request as b, not as the signed-in device.
			ChatRoomServerTest.call(server, b, "updateProfileAttribute", picture, new UpdateProfileAttributeResult());
			addFriend(b);
			addFriend(c);
			// Bobby's invitation (FriendTab).
			List<Object> created = new ArrayList<Object>();
			// The group invites only b; FriendTab later signs in as b and expects to find this
			// invitation.
			OperationExecutor.getInstance().execute(new CreateGroupOperation("Hikers", new String[] { b.mid }, GroupServerTest.into(created)));
			until(() -> !created.isEmpty());

			Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createFriendTabIntent(RuntimeEnvironment.getApplication())).setup().get();
			// Waits for the second friend's row, which shows the list holds both; shownList is
			// null at first, and until absorbs the exception that causes.
			until(() -> shownList(main.getWindow().getDecorView()) != null
					&& find(shownList(main.getWindow().getDecorView()), TextView.class, "Carol") != null);
			ListView list = shownList(main.getWindow().getDecorView());
			assertNotNull(find(list, TextView.class, "Bobby"));
			assertNotNull(find(list, TextView.class, "Carol"));

			assertTrue(tapRow(list, "Bobby"));
			// The profile that opens is reached through ProfileDialog.current, not through
			// ShadowDialog.
			until(() -> ProfileDialog.current != null && ProfileDialog.current.isShowing());
			ProfileDialog profile = ProfileDialog.current;
			profile.onWindowFocusChanged(true);
			// The Chat label is awaited as the sign that the dialog's content has been filled in.
			until(() -> find(profile.getWindow().getDecorView(), TextView.class, "Chat") != null);
			assertNotNull(find(profile.getWindow().getDecorView(), TextView.class, "Bobby"));
			assertNotNull(find(profile.getWindow().getDecorView(), TextView.class, "Chat"));

			// Bobby starred stays a favourite when his profile opens again (which reloads him from the server).
			View star = profile.getWindow().getDecorView().findViewById(2131692690);
			// A tap toggles the star, and its selected state is the favourite as the dialog shows
			// it.
			tap(star);
			assertTrue(star.isSelected());
			profile.dismiss();
			// ... and so does the name Alice gives him (as the profile field's OK sends it).
			List<Object> named = new ArrayList<Object>();
			// Sent as an operation, the way the profile's name field sends it, with the alias as
			// the display-name override setting.
			OperationExecutor.getInstance().execute(new ContactSettingUpdate(b.mid, ContactSetting.CONTACT_SETTING_DISPLAY_NAME_OVERRIDE,
					"Bobby (climbing gym)", GroupServerTest.into(named)));
			// Waits for the alias to reach the list, because the row is then tapped by its new
			// text.
			until(() -> !named.isEmpty() && find(list, TextView.class, "Bobby (climbing gym)") != null);
			assertTrue(tapRow(list, "Bobby (climbing gym)"));
			// A new dialog instance is required, not the one dismissed before.
			until(() -> ProfileDialog.current != profile && ProfileDialog.current.isShowing());
			ProfileDialog again = ProfileDialog.current;
			again.onWindowFocusChanged(true);
			until(() -> find(again.getWindow().getDecorView(), TextView.class, "Chat") != null);
			// The reopened profile reloads the contact from the server; idling, then two seconds
			// of real sleep for background threads, then idling again give that reload time to
			// finish and post its result before the checks.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Thread.sleep(2000);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// After the reload, the stored row and the star in the new dialog must still show the
			// favourite, and the alias must still be stored and shown.
			assertTrue(stored(b.mid).isFavorite());
			assertTrue(again.getWindow().getDecorView().findViewById(2131692690).isSelected());
			assertEquals("Bobby (climbing gym)", stored(b.mid).getDisplayNameAlias());
			assertNotNull(find(again.getWindow().getDecorView(), TextView.class, "Bobby (climbing gym)"));

			// A finger on his picture opens the viewer.
			tap(again.getWindow().getDecorView().findViewById(2131692670));
			// The next started activity must be the image viewer the picture's tap launched.
			Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
		}
	}

	// Finds a user by ID and then by phone number on the add-friend screen, adds each, and checks
	// that unknown values show the nothing-found page.
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class AddById {
		static void search(Activity screen, String text, int page) throws Exception {
			((EditText) screen.findViewById(R.id.input_text)).setText(text);
			screen.findViewById(R.id.search_button_2).performClick();
			ViewFlipper flipper = (ViewFlipper) screen.findViewById(R.id.view_flipper);
			until(() -> flipper.getDisplayedChild() == page);
			assertEquals(page, flipper.getDisplayedChild());
		}

		@Test
		public void findsByIdAndPhoneNumber() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			// new accounts each run, so that a run again on the same server starts with no friends
			ServerState.Account a = server.getState().createAccount("+81 90 7210 0001", "JP", "Alice");
			ServerState.Account b = server.getState().createAccount("+81 90 7210 0002", "JP", "Bobby");
			ServerState.Account c = server.getState().createAccount("+81 90 7210 0003", "JP", "Carol");
			// the id is this Bobby's (a run before this one on the same server may have given it to another)
			for (ServerState.Account holder; (holder = server.getState().byUserId("bobby21")) != null; holder.userId = null) {
			}
			// The loop above clears the ID from every account that holds it, one per round (its
			// update step sets the found holder's ID to null); only then is the ID given to this
			// run's account, so byUserId finds just this one.
			b.userId = "bobby21";
			signIn(a);
			// Registration keeps the device's own number, which the phone search requires.
			SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_PHONE, a.phone);
			SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, "JP");
			// Refreshed only after the own number and region are written.
			AccountSession.getInstance().refresh();

			Activity screen = Robolectric.buildActivity(AddFriendByUserIdActivity.class).setup().get();
			// A found user lands on page 2 with the name and picture views filled in.
			search(screen, "bobby21", 2);
			assertEquals("Bobby", ((TextView) screen.findViewById(R.id.name_view)).getText().toString());
			// Bobby has no picture: the default one takes its place.
			ImageView picture = (ImageView) screen.findViewById(R.id.thumbnail_view);
			// Waits for the picture load to report failure, since he has no picture; before the
			// drawable is an ImageLoadResult, the cast throws and until keeps waiting.
			until(() -> ((ImageLoadResult) picture.getDrawable()).isFailed());
			// A width above 1 shows the view is laid out with a real size for the default picture.
			assertTrue(picture.getWidth() > 1 && ((ImageLoadResult) picture.getDrawable()).isFailed());
			screen.findViewById(R.id.add_button).performClick();
			// Add must make him a normal friend in the main database, not just a stored contact.
			until(() -> ContactDao.isNormalFriend(stored(b.mid)));
			assertTrue(ContactDao.isNormalFriend(stored(b.mid)));

			// An ID that no account holds shows page 3.
			search(screen, "nobody21", 3);

			// By phone number: the country's calling code goes before the national number.
			((RadioGroup) screen.findViewById(R.id.search_type_group)).check(R.id.phone_button);
			search(screen, "90 7210 0003", 2);
			assertEquals("Carol", ((TextView) screen.findViewById(R.id.name_view)).getText().toString());
			screen.findViewById(R.id.add_button).performClick();
			until(() -> ContactDao.isNormalFriend(stored(c.mid)));
			assertTrue(ContactDao.isNormalFriend(stored(c.mid)));
			// A number that no account has shows page 3 as well.
			search(screen, "90 7210 0099", 3);
		}
	}

	/** Shows its own QR code (the invite link) for the reader. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class QrOwner {
		@Test
		public void showsInviteLink() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			// Uses the same number as QrReader's b, so the reading device finds this account
			// through its invite.
			signIn(account(server, "+81 90 7310 0002", "Bobby"));
			addFriend(account(server, VERA, "Vera"));
			Robolectric.buildActivity(MyQRCodeActivity.class).setup();
			// The link is read from where the handler stores it once the screen has it, not from
			// the drawn code.
			until(() -> AddFriendUriHandler.getStoredUrl() != null);
			assertNotNull(AddFriendUriHandler.getStoredUrl());
			// A system property crosses from this class's sandbox into the next one's, which a
			// static field does not, since java.lang.System is loaded outside the sandboxes;
			// QrReader reads it under the same key.
			System.setProperty(QR_URL, AddFriendUriHandler.getStoredUrl());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class QrReader {
		@Test
		public void invitationAddsItsFriend() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = account(server, "+81 90 7310 0001", "Alice");
			ServerState.Account b = account(server, "+81 90 7310 0002", "Bobby");
			signIn(a);
			// The scanner hands the decoded text to the dispatcher, which opens the invitation.
			Activity scanner = Robolectric.buildActivity(QRCodeCaptureActivity2.class).setup().get();
			// The dispatcher may start more than one activity; the loop below takes started
			// intents until it reaches the invitation screen's, and ends with null if there is
			// none.
			QRCodeUrlDispatcher.dispatchUrl(scanner, System.getProperty(QR_URL), PairingMethod.QR_CODE);
			Intent invitation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			while (invitation != null && (invitation.getComponent() == null
					|| !invitation.getComponent().getClassName().endsWith("AddFriendByQRCodeActivity"))) {
				invitation = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			assertNotNull(invitation);
			// The activity is built from the class named in the intent, loaded by name, and given
			// that intent with its extras.
			Activity screen = Robolectric.buildActivity(Class.forName(invitation.getComponent().getClassName()).asSubclass(Activity.class), invitation).setup().get();
			TextView add = (TextView) screen.findViewById(R.id.add_friend_by_qrcode_primary_button);
			// Waits until the primary button shows and the name view reads the owner's name, which
			// means the ticket has been resolved.
			until(() -> add.isShown() && "Bobby".equals(((TextView) screen.findViewById(R.id.name_view)).getText().toString()));
			assertTrue(add.isShown());
			add.performClick();
			// The click must end with the QR owner a normal friend in the main database.
			until(() -> ContactDao.isNormalFriend(stored(b.mid)));
			assertTrue(ContactDao.isNormalFriend(stored(b.mid)));

			// A ticket the server never issued finds nobody.
			Activity unknown = Robolectric.buildActivity(Class.forName(invitation.getComponent().getClassName()).asSubclass(Activity.class),
					new Intent(invitation).putExtra("TICKET_ID", "no-such-ticket")).setup().get();
			// The same screen with its ticket extra replaced by an unknown one; the test expects
			// page 2 of its flipper.
			ViewFlipper pages = (ViewFlipper) unknown.findViewById(R.id.add_friend_mainlayout_viewflipper);
			until(() -> pages.getDisplayedChild() == 2);
			assertEquals(2, pages.getDisplayedChild());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class BlockHide {
		static void confirm(Activity screen, ListView list, String name, String action) throws Exception {
			// Three steps: tapping the row opens its menu, the action is chosen there, and then
			// the positive button of the confirmation dialog the action opens is clicked.
			assertTrue(tapRow(list, name));
			tapInDialog(action);
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		}

		@Test
		public void blockAndHideReachTheServer() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = account(server, "+81 90 7410 0001", "Alice");
			ServerState.Account b = account(server, "+81 90 7410 0002", "Bobby");
			ServerState.Account c = account(server, "+81 90 7410 0003", "Carol");
			signIn(a);
			addFriend(b);
			addFriend(c);

			// The friends tab's edit screen: each friend's menu blocks or hides.
			Activity screen = Robolectric.buildActivity(EditMemberActivity.class).setup().get();
			until(() -> shownList(screen.getWindow().getDecorView()) != null);
			ListView list = shownList(screen.getWindow().getDecorView());
			confirm(screen, list, "Bobby", "Block");
			// Waits for both the database status and the row's removal from the list.
			until(() -> stored(b.mid).getStatus() == BlockStatus.BLOCKED && find(list, TextView.class, "Bobby") == null);
			// The server's record of the contact must show the block too, not only the app's.
			assertEquals(ContactRelation.FRIEND_BLOCKED, ServiceLocator.getNormal().getContact(b.mid).relation);
			assertNull(find(list, TextView.class, "Bobby"));

			// The progress of the block has closed, so the next action is taken.
			confirm(screen, list, "Carol", "Hide");
			until(() -> stored(c.mid).isHidden() && find(list, TextView.class, "Carol") == null);
			assertTrue(stored(c.mid).isHidden());
			assertNull(find(list, TextView.class, "Carol"));
			long hide = ContactSetting.CONTACT_SETTING_CONTACT_HIDE.getValue();
			// A bit test: masking the server's settings with the hide flag gives the flag back
			// only when it is set, whatever other bits are set; with hide = h and settings h|x,
			// the result is h.
			assertEquals(hide, ServiceLocator.getNormal().getContact(c.mid).settings & hide);
			// Hiding leaves the block status normal, so the two actions stay distinct.
			assertEquals(BlockStatus.NORMAL, stored(c.mid).getStatus());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Report {
		@Test
		public void reportsAChat() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = account(server, "+81 90 7510 0001", "Alice");
			ServerState.Account b = account(server, "+81 90 7510 0002", "Bobby");
			signIn(a);
			addFriend(b);
			addFriend(account(server, VERA, "Vera"));

			// A spam report about the one-to-one chat with b.
			Activity screen = Robolectric.buildActivity(ReportActivity.class,
					ReportActivity.createSpammerIntent(RuntimeEnvironment.getApplication(), ChatType.SINGLE, b.mid)).setup().get();
			ViewGroup reasons = (ViewGroup) screen.findViewById(R.id.report_spammer_items);
			// The second reason (index 1) is chosen before submitting.
			reasons.getChildAt(1).performClick();
			screen.findViewById(R.id.report_spammer_submit).performClick();
			// The screen finishing with RESULT_OK is what the test takes as the report having gone
			// through.
			until(() -> screen.isFinishing());
			assertTrue(screen.isFinishing());
			assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Search {
		static ListView query(Activity screen, String text) throws Exception {
			// Uses the box's first EditText; setting its text is all a query does here, and the
			// callers do the waiting. The same list view comes back each time, so callers keep one
			// reference across queries.
			EditText input = findAll(screen.findViewById(R.id.search_box), EditText.class).get(0);
			input.setText(text);
			return (ListView) screen.findViewById(R.id.result_list_view);
		}

		/** The list's official account entry for mid (its row shows the account's picture and name). */
		static FriendItem officialRow(ListView list, String mid) {
			// Scans adapter items, not child views, so the entry is found even when its row is not
			// laid out.
			for (int i = 0; i < list.getCount(); i++) {
				Object item = list.getAdapter().getItem(i);
				if (item instanceof FriendItem && mid.equals(((FriendItem) item).getId())) {
					return (FriendItem) item;
				}
			}
			return null;
		}

		@Test
		public void listsFriendsAndOfficialAccounts() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = account(server, "+81 90 7610 0001", "Alice");
			ServerState.Account b = account(server, "+81 90 7610 0002", "Bobby");
			ServerState.Account shop = account(server, "+81 90 7610 0009", "Bobby's Bakery");
			// Marked official in the server state, so that it shows up in the server's part of the
			// search.
			shop.official = true;
			// The account's own device gives it a picture.
			HttpURLConnection upload = (HttpURLConnection) new URL(server.getAddress() + "/upload/talk/p/" + shop.mid).openConnection();
			upload.setRequestMethod("POST");
			upload.setDoOutput(true);
			upload.setRequestProperty("X-Line-Access", shop.authToken);
			upload.setRequestProperty("x-obs-params", Base64.getEncoder().encodeToString(("{\"oid\":\"" + shop.mid + "\",\"type\":\"image\"}").getBytes("UTF-8")));
			// An 8 by 8 PNG is enough for the body; getResponseCode below sends the request, and
			// 201 means the server stored it.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, upload.getOutputStream());
			assertEquals(201, upload.getResponseCode());
			signIn(a);
			addFriend(b);
			List<Object> created = new ArrayList<Object>();
			// A group whose name contains the friend's name, created on this device with b
			// invited, so the local search finds it too.
			OperationExecutor.getInstance().execute(new CreateGroupOperation("Bobby fans", new String[] { b.mid }, GroupServerTest.into(created)));
			until(() -> !created.isEmpty());

			Activity screen = Robolectric.buildActivity(SearchMainActivity.class, SearchMainActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
			// The empty-list text, whose absence and then presence are checked below.
			String empty = screen.getString(R.string.access_empty_list);
			ListView list = query(screen, "Bobby");
			// The friend and the group from this device (the group with its member count), the
			// official account from the server's search.
			until(() -> find(list, TextView.class, "Bobby") != null && find(list, TextView.class, "Bobby's Bakery") != null
					&& find(friendRow(list, "Bobby fans"), TextView.class, "(1)") != null);
			assertNotNull(find(list, TextView.class, "Bobby"));
			assertNotNull(officialRow(list, shop.mid));
			assertNotNull(find(list, TextView.class, "Bobby's Bakery"));
			assertNotNull(find(friendRow(list, "Bobby fans"), TextView.class, "(1)"));
			// The official account's row shows its picture.
			ImageView picture = findAll(friendRow(list, "Bobby's Bakery"), ThumbImageView.class).get(0);
			// The instanceof test comes first, because the drawable is of another type until the
			// loader sets its result.
			until(() -> picture.getDrawable() instanceof ImageLoadResult && ((ImageLoadResult) picture.getDrawable()).isLoaded());
			assertTrue(((ImageLoadResult) picture.getDrawable()).isLoaded());
			opensProfile(list, "Bobby", "Bobby");

			// Only the server's part finds something: no "Nothing found" beside it.
			query(screen, "Bakery");
			until(() -> find(list, TextView.class, "Bobby's Bakery") != null);
			assertNull(find(screen.getWindow().getDecorView(), TextView.class, empty));
			opensProfile(list, "Bobby's Bakery", "Bobby's Bakery");

			query(screen, "zzqx");
			// Waits for no rows, the query shown on screen and the progress view gone, so the
			// empty text is checked only after the search has ended.
			until(() -> list.getCount() == 0 && find(screen.getWindow().getDecorView(), TextView.class, "zzqx") != null
					&& screen.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
			assertEquals(0, list.getCount());
			assertNull(find(list, TextView.class, "Bobby"));
			assertNotNull(find(screen.getWindow().getDecorView(), TextView.class, empty));

			// Added, the official account is stored as one, with its detail (what its chat's menu reads).
			addFriend(shop);
			until(() -> BuddyDetailDao.getBuddyDetail(shop.mid) != null);
			assertTrue(stored(shop.mid).isBuddy());
			assertFalse(BuddyDetailDao.getBuddyDetail(shop.mid).showRichMenu);
		}

		/** A friend whose name has a dotted capital I before the word searched for is listed with its row. */
		@Test
		public void listsAFriendWithADottedCapitalIBeforeTheWord() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = account(server, "+81 90 7610 0021", "Alice");
			// The name starts with U+0130. Java's toLowerCase outside the Turkish locale turns it
			// into two chars, i and U+0307, so the lowercased name is 11 chars against 10, and
			// "bobby" sits at index 6 there but at index 5 in the name.
			ServerState.Account b = account(server, "+81 90 7610 0022", "\u0130pek Bobby");
			signIn(a);
			addFriend(b);

			Activity screen = Robolectric.buildActivity(SearchMainActivity.class, SearchMainActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
			ListView list = query(screen, "Bobby");
			until(() -> find(list, TextView.class, "\u0130pek Bobby") != null);
			assertNotNull(find(list, TextView.class, "\u0130pek Bobby"));
		}
	}

	/** A chat with an official account: its send button opens the rich menu the server holds for the account. */
	@RunWith(LocalServerRunner.class)
	public static class OfficialChat {
		@Test
		public void showsTheAccountsRichMenu() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = account(server, "+81 90 7910 0001", "Alice");
			ServerState.Account shop = account(server, "+81 90 7910 0009", "Cafe Ten");
			shop.official = true;
			// An 8 by 8 PNG in the cache directory serves as the menu's image, referred to below
			// by its file path.
			File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
			try (FileOutputStream out = new FileOutputStream(icon)) {
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// The menu: a 1040 by 350 canvas starting at scene main, two icons in two columns
			// labelled Coupons and Shop map, and a touch area over the left half (0, 0 to 520,
			// 350) whose action sends the text Coupons. One image entry takes an 8 by 8 area from
			// the icon file.
			shop.setRichMenu("{\"canvas\": {\"width\": 1040, \"height\": 350, \"initialScene\": \"main\"},"
					+ " \"scenes\": {\"main\": {\"icons\": {\"columnCount\": 2, \"drawIcons\": [{\"image\": \"i\", \"text\": \"Coupons\"},"
					+ " {\"image\": \"i\", \"text\": \"Shop map\"}]}, \"listeners\": [{\"type\": \"touch\", \"params\": [0, 0, 520, 350], \"action\": \"say\"}]}},"
					+ " \"actions\": {\"say\": {\"type\": \"sendMessage\", \"params\": {\"text\": \"Coupons\"}}},"
					+ " \"images\": {\"i\": {\"x\": 0, \"y\": 0, \"w\": 8, \"h\": 8, \"imageUrl\": \"" + icon.getPath() + "\"}}}");
			signIn(a);
			addFriend(shop);

			Activity chat = Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.createIntent(
					RuntimeEnvironment.getApplication(), ChatHistoryRequest.forMid(shop.mid))).setup().get();
			View send = chat.findViewById(R.id.chathistory_input_button);
			// Waits for the input button's description to read the rich-menu label, which shows
			// the account's menu is known before the click.
			until(() -> String.valueOf(send.getContentDescription()).contains(chat.getString(R.string.chathistory_richmenu_button)));
			send.performClick();
			until(() -> find(chat.getWindow().getDecorView(), TextView.class, "Shop map") != null);
			// Both labels must be inside the RichMenuView that is shown, not elsewhere in the
			// chat.
			RichMenuView menu = findAll(chat.getWindow().getDecorView(), RichMenuView.class).get(0);
			assertTrue(menu.isShown());
			assertNotNull(find(menu, TextView.class, "Coupons"));
			assertNotNull(find(menu, TextView.class, "Shop map"));
		}
	}

	// Two pickers return what was tapped: the member chooser returns a set of mids, and the chat
	// chooser returns the chosen friends with the callback id it was given.
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Pick {
		@Test
		public void chooseMemberAndSelectChatReturnThePick() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = account(server, "+81 90 7710 0001", "Alice");
			ServerState.Account b = account(server, "+81 90 7710 0002", "Bobby");
			ServerState.Account c = account(server, "+81 90 7710 0003", "Carol");
			signIn(a);
			addFriend(b);
			addFriend(c);

			Activity members = Robolectric.buildActivity(ChooseMemberActivity.class,
					ChooseMemberActivity.newChatIntent(RuntimeEnvironment.getApplication(), new ArrayList<String>())).setup().get();
			until(() -> shownList(members.getWindow().getDecorView()) != null);
			ListView list = shownList(members.getWindow().getDecorView());
			// Each row tap selects that friend; the bottom button then finishes the screen with
			// the result.
			assertTrue(tapRow(list, "Bobby"));
			assertTrue(tapRow(list, "Carol"));
			members.findViewById(R.id.bottom_button).performClick();
			assertTrue(members.isFinishing());
			// Compared as sets, so the order of the mids in the result does not matter.
			assertEquals(new HashSet<String>(Arrays.asList(b.mid, c.mid)),
					new HashSet<String>(Arrays.asList(shadowOf(members).getResultIntent().getStringArrayExtra("mids"))));

			// A chooser over the friends and groups tabs, built with the arguments shown; the
			// result must carry the callback id back unchanged.
			Activity chats = Robolectric.buildActivity(SelectChatInnerActivity.class, SelectChatInnerActivity.createChooserIntent(
					new ArrayList<String>(Arrays.asList("friends", "groups")), "Pick friends", 2, "pick-1")).setup().get();
			until(() -> shownList(chats.getWindow().getDecorView()) != null);
			ListView friends = shownList(chats.getWindow().getDecorView());
			assertTrue(tapRow(friends, "Carol"));
			chats.findViewById(R.id.bottom_button).performClick();
			assertTrue(chats.isFinishing());
			Intent result = shadowOf(chats).getResultIntent();
			// Only the friend tapped in this screen is returned; the pick from the previous screen
			// does not carry over.
			assertEquals(Arrays.asList(c.mid), result.getStringArrayListExtra("EXTRA_SELECTED_FRIENDS"));
			assertEquals("pick-1", result.getStringExtra("EXTRA_CALLBACK_ID"));
			assertFalse(result.getStringArrayListExtra("EXTRA_SELECTED_FRIENDS").contains(b.mid));
		}
	}

	/** Vera's recommendations: the two who added her; each row shows its own person, and a tap opens that one's profile, whose Add adds her. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Recommended {
		@Test
		public void eachRowShowsAndAddsItsPerson() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			// These numbers are Report's first account and QrOwner's account, whose devices added
			// Vera; signing in as Vera brings both in as people who added her.
			ServerState.Account alice = account(server, "+81 90 7510 0001", "Alice");
			ServerState.Account bobby = account(server, "+81 90 7310 0002", "Bobby");
			signIn(account(server, VERA, "Vera"));
			// Both must be stored locally before the screen opens.
			until(() -> stored(alice.mid) != null && stored(bobby.mid) != null);

			Activity screen = Robolectric.buildActivity(AddfriendActivity.class).setup().get();
			ListView list = findAll(screen.getWindow().getDecorView(), ListView.class).get(0);
			List<View> rows = new ArrayList<View>();
			// Rows are built with the adapter's getView rather than read from the list's children,
			// so rows not laid out still count; the wait ends when exactly two recommendation rows
			// exist.
			until(() -> {
				rows.clear();
				for (int i = 0; i < list.getAdapter().getCount(); i++) {
					View row = list.getAdapter().getView(i, null, list);
					if (row instanceof RecommendListRowView) {
						rows.add(row);
					}
				}
				return rows.size() == 2;
			});
			assertEquals(2, rows.size());
			// Which row is whose is decided by what GroupJobsServerTest.texts reports for it, not
			// by position, since the adapter's order is not assumed.
			View bobbysRow = GroupJobsServerTest.texts(rows.get(0)).contains("|Bobby") ? rows.get(0) : rows.get(1);
			View alicesRow = bobbysRow == rows.get(0) ? rows.get(1) : rows.get(0);
			assertTrue(GroupJobsServerTest.texts(bobbysRow).contains("|Bobby"));
			assertTrue(GroupJobsServerTest.texts(alicesRow).contains("|Alice"));

			// A finger on Bobby's row opens his profile, whose Add adds him.
			until(() -> find(list, TextView.class, "Bobby") != null);
			ProfileDialog before = ProfileDialog.current;
			tap(friendRow(list, "Bobby"));
			until(() -> ProfileDialog.current != before && ProfileDialog.current.isShowing());
			ProfileDialog profile = ProfileDialog.current;
			profile.onWindowFocusChanged(true);
			// Before Add is tapped he is not yet a normal friend.
			assertFalse(ContactDao.isNormalFriend(stored(bobby.mid)));
			// He added her by her mid (from her profile), as it says.
			until(() -> find(profile.getWindow().getDecorView(), TextView.class, "Added from your profile") != null);
			assertNotNull(GroupJobsServerTest.texts(profile.getWindow().getDecorView()), find(profile.getWindow().getDecorView(), TextView.class, "Added from your profile"));
			// The label the test calls add is read from the app's resources; its text then finds
			// the button in the dialog.
			String add = screen.getString(2131165513);
			until(() -> find(profile.getWindow().getDecorView(), TextView.class, add) != null);
			View addButton = find(profile.getWindow().getDecorView(), TextView.class, add);
			// The first ancestor of the label with a click listener is the view that gets the tap.
			while (!addButton.hasOnClickListeners()) {
				addButton = (View) addButton.getParent();
			}
			tap(addButton);
			until(() -> ContactDao.isNormalFriend(stored(bobby.mid)));
			assertTrue(ContactDao.isNormalFriend(stored(bobby.mid)));
			// Only the person added changes; the other stays a recommendation.
			assertFalse(ContactDao.isNormalFriend(stored(alice.mid)));
		}
	}

	/** Bobby's friends tab: his own row, his group and the one Alice invited him to (FriendList), each opening its dialog; his group's row menu opens its members (his own row named) and leaves it. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class FriendTab {
		@Test
		public void ownAndGroupRowsOpenTheirDialogs() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account alice = account(server, "+81 90 7110 0001", "Alice");
			ServerState.Account bobby = account(server, "+81 90 7110 0002", "Bobby");
			// Signed in through GroupJobsServerTest's helper as the account that FriendList
			// invited to its group.
			GroupJobsServerTest.signIn(bobby);
			List<Object> created = new ArrayList<Object>();
			OperationExecutor.getInstance().execute(new CreateGroupOperation("Book club", new String[] { alice.mid }, GroupServerTest.into(created)));
			// After a second of idling, the fetch requested next is what the wait below relies on
			// to bring FriendList's invitation into the database as a group with ON_INVITATION
			// status.
			GroupServerTest.idle(1000);
			FetchScheduler.scheduleFromConfig().requestNow();
			until(() -> !created.isEmpty() && !GroupTable.getGroupIdsByStatus(DatabaseManager.getReadableDatabase2(DbType.MAIN), MemberStatus.ON_INVITATION).isEmpty());

			Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createFriendTabIntent(RuntimeEnvironment.getApplication())).setup().get();
			// Both the group he made and the one he is invited to must be listed; shownList is
			// null at first, and until absorbs the exception.
			until(() -> find(shownList(main.getWindow().getDecorView()), TextView.class, "Hikers") != null
					&& find(shownList(main.getWindow().getDecorView()), TextView.class, "Book club") != null);
			ListView list = shownList(main.getWindow().getDecorView());

			tap(friendRow(list, "Bobby"));
			until(() -> ProfileDialog.current != null && ProfileDialog.current.isShowing());
			ProfileDialog own = ProfileDialog.current;
			own.onWindowFocusChanged(true);
			until(() -> find(own.getWindow().getDecorView(), TextView.class, "Bobby") != null);
			assertNotNull(find(own.getWindow().getDecorView(), TextView.class, "Bobby"));
			// His own profile shows its buttons, each with one label, and no favourite bar, member list or official page.
			assertNotNull(find(own.getWindow().getDecorView(), TextView.class, "Edit profile"));
			// Each label is checked by name, with the label itself as the failure message.
			for (String none : new String[] { "Favorite", "Members", "Official page" }) {
				assertNull(none, find(own.getWindow().getDecorView(), TextView.class, none));
			}
			own.dismiss();

			// The group's profile is titled with its name.
			tap(friendRow(list, "Book club"));
			// Compared with the own-profile dialog, so the group's new dialog is the one awaited.
			until(() -> ProfileDialog.current != own && ProfileDialog.current.isShowing());
			ProfileDialog group = ProfileDialog.current;
			group.onWindowFocusChanged(true);
			until(() -> find(group.getWindow().getDecorView(), TextView.class, "Book club") != null);
			assertNotNull(find(group.getWindow().getDecorView(), TextView.class, "Book club"));
			group.dismiss();

			// The invitation row opens a GroupJoinDialog instead of a profile.
			tap(friendRow(list, "Hikers"));
			until(() -> ShadowDialog.getLatestDialog() instanceof GroupJoinDialog && ShadowDialog.getLatestDialog().isShowing()
					&& find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Hikers") != null);
			assertTrue(ShadowDialog.getLatestDialog() instanceof GroupJoinDialog);
			assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Hikers"));
			ShadowDialog.getLatestDialog().dismiss();

			// Bobby's device uploads his picture (his own member row shows it).
			HttpURLConnection upload = (HttpURLConnection) new URL(server.getAddress() + "/upload/talk/p/" + bobby.mid).openConnection();
			upload.setRequestMethod("POST");
			upload.setDoOutput(true);
			// Uses his own token, as his device would; 201 confirms the server kept the picture
			// his member row is checked for below.
			upload.setRequestProperty("X-Line-Access", bobby.authToken);
			upload.setRequestProperty("x-obs-params", Base64.getEncoder().encodeToString(("{\"oid\":\"" + bobby.mid + "\",\"type\":\"image\"}").getBytes("UTF-8")));
			try (OutputStream out = upload.getOutputStream()) {
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			assertEquals(201, upload.getResponseCode());
			// The group row's menu: Members opens the group home's member tab, whose own row shows Bobby's name.
			String groupId = GroupTable.getGroupIdsByStatus(DatabaseManager.getReadableDatabase2(DbType.MAIN), MemberStatus.MEMBER).get(0);
			// Holding 200 ms past the long-press timeout makes this a long press, which opens the
			// row's menu.
			touch(friendRow(list, "Book club"), ViewConfiguration.getLongPressTimeout() + 200);
			tapInDialog("Members");
			// The Members item starts the group home, which is then built from that intent.
			Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			Activity members = Robolectric.buildActivity(GroupHomeActivity.class, home).setup().get();
			until(() -> find(members.getWindow().getDecorView(), TextView.class, "Bobby") != null);
			assertNotNull(find(members.getWindow().getDecorView(), TextView.class, "Bobby"));
			// The own row shows his picture, and a finger on it opens his own profile (with Edit profile).
			View ownRow = (View) find(members.getWindow().getDecorView(), TextView.class, "Bobby").getParent();
			ImageView ownPicture = findAll(ownRow, ImageView.class).get(0);
			until(() -> ((ImageLoadResult) ownPicture.getDrawable()).isLoaded());
			assertTrue(((ImageLoadResult) ownPicture.getDrawable()).isLoaded());
			tap(ownRow);
			// The new dialog must differ from the group dialog dismissed earlier.
			until(() -> ProfileDialog.current != group && ProfileDialog.current.isShowing());
			ProfileDialog ownProfile = ProfileDialog.current;
			ownProfile.onWindowFocusChanged(true);
			until(() -> find(ownProfile.getWindow().getDecorView(), TextView.class, "Bobby") != null);
			assertNotNull(find(ownProfile.getWindow().getDecorView(), TextView.class, "Bobby"));
			assertNotNull(find(ownProfile.getWindow().getDecorView(), TextView.class, "Edit profile"));
			ownProfile.dismiss();

			// Leave group, confirmed: Bobby leaves it on the server, and the row goes.
			touch(friendRow(list, "Book club"), ViewConfiguration.getLongPressTimeout() + 200);
			tapInDialog("Leave group");
			// Waits until the confirmation's positive button is shown before tapping it.
			until(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).isShown());
			tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
			// Both the local group record and the row must be gone.
			until(() -> GroupTable.getGroup(groupId) == null && find(list, TextView.class, "Book club") == null);
			assertNull(GroupTable.getGroup(groupId));
			GetGroupArgs get = new GetGroupArgs();
			get.groupId = groupId;
			// (he was its only member, Alice only invited: the server has no such group any more)
			GetGroupResult left = ChatRoomServerTest.call(server, alice, "getGroup", get, new GetGroupResult());
			assertNull(left.success);
			assertEquals(ErrorCode.INVALID_MID, left.exception.code);
		}
	}

	/** Carol hides Alice (who added her in FriendList) from her recommendations: gone from the list, blocked on the server. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class HideRecommended {
		@Test
		public void hiddenRecommendationIsBlocked() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			// FriendList's first account, which added this number there, found again by phone.
			ServerState.Account alice = account(server, "+81 90 7110 0001", "Alice");
			// Signing in with FriendList's third number makes that first account show as someone
			// who added her.
			signIn(account(server, "+81 90 7110 0003", "Carol"));
			until(() -> stored(alice.mid) != null);

			Activity screen = Robolectric.buildActivity(AddfriendActivity.class).setup().get();
			until(() -> find(shownList(screen.getWindow().getDecorView()), TextView.class, "Alice") != null);
			ListView list = shownList(screen.getWindow().getDecorView());
			// A long press on the row opens its menu, whose item is found by the resource text
			// read into hide.
			touch(friendRow(list, "Alice"), ViewConfiguration.getLongPressTimeout() + 200);
			String hide = screen.getString(R.string.fl_invite_recommend_edit_list_dialog_title);
			until(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, hide) != null);
			tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, hide));
			until(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).isShown());
			tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
			// Checks both the local status BLOCKED_RECOMMENDED and the server's relation
			// RECOMMEND_BLOCKED.
			until(() -> stored(alice.mid).getStatus() == BlockStatus.BLOCKED_RECOMMENDED && find(list, TextView.class, "Alice") == null);
			assertEquals(ContactRelation.RECOMMEND_BLOCKED, ServiceLocator.getNormal().getContact(alice.mid).relation);
			assertNull(find(list, TextView.class, "Alice"));
		}
	}

	/** A chat found by search opens its room. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class SearchChat {
		@Test
		public void chatRowOpensTheRoom() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account dora = account(server, "+81 90 7620 0001", "Dora");
			ServerState.Account ezra = account(server, "+81 90 7620 0002", "Ezra");
			signIn(dora);
			addFriend(ezra);
			// A text from the friend to the signed-in account creates the chat the search should
			// find.
			ChatRoomServerTest.textFrom(server, ezra, dora.mid, "Hi Dora");
			until(() -> ChatDao.getChat(ezra.mid) != null);

			Activity screen = Robolectric.buildActivity(SearchMainActivity.class, SearchMainActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
			ListView list = Search.query(screen, "Ezra");
			// Exactly one chat row must be shown before the tapping starts.
			until(() -> findAll(list, SearchedChatListRowView.class).size() == 1 && findAll(list, SearchedChatListRowView.class).get(0).isShown());
			// Tapped again, as a user does, while the server's part of the results still changes the
			// list; the text's popup may start too.
			Intent[] started = new Intent[1];
			// Each round taps again and takes every started intent, keeping the chat screen's and
			// passing over others such as a popup's; the one-element array lets the lambda store
			// the result.
			until(() -> {
				tap(findAll(list, SearchedChatListRowView.class).get(0));
				for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null;) {
					started[0] = ChatHistoryActivity.class.getName().equals(next.getComponent().getClassName()) ? next : started[0];
				}
				return started[0] != null;
			});
			Intent room = started[0];
			assertNotNull(room);
			// For a one-to-one chat, the request's chat id is the other person's mid.
			assertEquals(ezra.mid, ((ChatHistoryRequest) room.getParcelableExtra("chatHistoryRequest.extra")).chatId);
		}
	}

	/** A friend blocked from the friends tab's own long-press menu leaves the tab's list at once. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class TabBlock {
		@Test
		public void blockedFriendLeavesTheTab() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account b = account(server, "+81 90 7420 0002", "Bruno");
			// The friend's account is looked up before the signed-in one, and only the friend is
			// added.
			ServerState.Account signedIn = account(server, "+81 90 7420 0001", "Anna");
			signIn(signedIn);
			addFriend(b);
			Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createFriendTabIntent(RuntimeEnvironment.getApplication())).setup().get();
			until(() -> find(shownList(main.getWindow().getDecorView()), TextView.class, "Bruno") != null);
			ListView list = shownList(main.getWindow().getDecorView());
			// Long press, then Block, then the confirmation's positive button: the friends tab's
			// own menu.
			touch(friendRow(list, "Bruno"), ViewConfiguration.getLongPressTimeout() + 200);
			tapInDialog("Block");
			until(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).isShown());
			tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
			until(() -> stored(b.mid).getStatus() == BlockStatus.BLOCKED && find(list, TextView.class, "Bruno") == null);
			assertEquals(BlockStatus.BLOCKED, stored(b.mid).getStatus());
			assertNull(find(list, TextView.class, "Bruno"));

			// The blocked friend's text doesn't reach the phone.
			IncomingCall text = new IncomingCall();
			text.to = signedIn.mid;
			text.text = "Still there?";
			text.contentType = ContentType.NONE;
			// The server's acceptance of the text is checked, so a zero unread count below cannot
			// come from a failed send.
			assertNotNull(ChatRoomServerTest.send(server, b, text).success);
			// A fetch is requested and then given time to deliver: three seconds of idling, three
			// of real sleep, and one more of idling.
			FetchScheduler.scheduleFromConfig().requestNow();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			Thread.sleep(3000);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// No unread message from the blocked friend means the text never reached his chat.
			assertEquals(0, ChatDao.getUnreadCount(b.mid));
		}
	}

	/** A person of the address book who isn't on the server shows in Add friend with an invite button. */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class InviteRows {
		/** The host's address book (contacts provider): one person with a phone number. */
		public static class AddressBook extends ContentProvider {
			@Override
			public boolean onCreate() {
				return true;
			}

			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
				// Returns one row for any URI or selection: display_name gets the name, data1 the
				// number, and every other column asked for, ids and keys included, the same
				// placeholder string.
				MatrixCursor cursor = new MatrixCursor(projection);
				Object[] row = new Object[projection.length];
				for (int i = 0; i < row.length; i++) {
					row[i] = "display_name".equals(projection[i]) ? "Margit Szabo" : "data1".equals(projection[i]) ? "+81 90 3312 7788" : "margit";
				}
				cursor.addRow(row);
				return cursor;
			}

			@Override
			public String getType(Uri uri) {
				return null;
			}

			@Override
			public Uri insert(Uri uri, ContentValues values) {
				return null;
			}

			@Override
			public int delete(Uri uri, String selection, String[] args) {
				return 0;
			}

			@Override
			public int update(Uri uri, ContentValues values, String selection, String[] args) {
				return 0;
			}
		}

		@Test
		public void addressBookPersonShowsWithInvite() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
			ProviderInfo info = new ProviderInfo();
			// Registered under the contacts authority, so the app's contacts queries reach this
			// provider.
			info.authority = ContactsContract.AUTHORITY;
			Robolectric.buildContentProvider(AddressBook.class).create(info);
			signIn(account(server, "+81 90 7430 0001", "Ilse"));

			Activity screen = Robolectric.buildActivity(AddfriendActivity.class).setup().get();
			until(() -> find(shownList(screen.getWindow().getDecorView()), TextView.class, "Margit Szabo") != null);
			LocalContactInviteBySmsRowView row = findAll(shownList(screen.getWindow().getDecorView()), LocalContactInviteBySmsRowView.class).get(0);
			Button invite = findAll(row, Button.class).get(0);
			assertTrue(invite.isShown());
			// The invite button carries the person's number as its tag.
			assertEquals("+81 90 3312 7788", invite.getTag());
		}
	}

	/**
	 * The phone's contacts, as its contacts provider holds them (raw contacts with their versions, data rows with
	 * names and numbers): Settings > Friends > "Add friends automatically" sends them, and the one with an account
	 * becomes a friend; the one who signs up later brings his notice and becomes a friend too.
	 */
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class PhoneBook {
		/** Contact id, name and number of each person in the phone's contacts. */
		static final String[][] PEOPLE = { { "1", "Karl Ek", "+81 90 7631 0001" }, { "2", "Lena Ott", "+81 90 7631 0002" } };

		public static class Contacts extends InviteRows.AddressBook {
			/**
			 * Later classes override this to supply their own people; query reads it on every
			 * call.
			 */
			String[][] people() {
				return PEOPLE;
			}

			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
				MatrixCursor cursor = new MatrixCursor(projection);
				for (String[] person : people()) {
					// as on a phone, a person's lookup key is not his contact id; a "column=?" selection is honoured
					String lookup = "3081i" + person[0] + ".1f2e";
					// Only a selection ending in =? filters. A lookup-key selection compares
					// args[0] with the person's lookup key and any other compares it with his
					// contact id, so "contact_id=?" with "2" returns the second person alone. Any
					// other selection returns everyone.
					if (selection != null && selection.endsWith("=?")
							&& !args[0].equals(selection.startsWith(ContactsContract.Data.LOOKUP_KEY + "=") ? lookup : person[0])) {
						continue;
					}
					Object[] row = new Object[projection.length];
					for (int i = 0; i < row.length; i++) {
						String column = projection[i];
						// Per column: version "1", the phone MIME type, the number as written, the
						// normalised number with spaces removed ("+1 23 45" becomes "+12345"), the
						// lookup key, the name; any other column gets the contact id.
						row[i] = column.equals(ContactsContract.RawContacts.VERSION) ? "1"
								: column.equals(ContactsContract.Data.MIMETYPE) ? ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
								: column.equals(ContactsContract.Data.DATA1) ? person[2]
								: column.equals(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER) ? person[2].replace(" ", "")
								: column.equals(ContactsContract.Data.LOOKUP_KEY) ? lookup
								: column.equals(ContactsContract.Data.DISPLAY_NAME) ? person[1] : person[0];
					}
					cursor.addRow(row);
				}
				return cursor;
			}
		}

		/** A call of a phone not signed up yet (no access token). */
		static <R extends TBase> R fromNewPhone(LocalServer server, String method, TBase args, R result) throws Exception {
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			// The call is encoded with the Thrift compact protocol: a message header with the
			// method name, type 1 (a call) and sequence id 1, then the argument struct.
			TCompactProtocol out = new TCompactProtocol(new TIOStreamTransport(bytes));
			out.writeMessageBegin(new TMessage(method, (byte) 1, 1));
			args.write(out);
			out.writeMessageEnd();
			// Posted to the /S4 path with no access header, as a phone that has not signed up
			// would.
			HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + "/S4").openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-thrift");
			try (OutputStream o = c.getOutputStream()) {
				o.write(bytes.toByteArray());
			}
			// Reading the input stream throws on an HTTP error status; otherwise the reply's
			// message header is read past before the result struct is filled.
			try (InputStream in = c.getInputStream()) {
				TCompactProtocol reply = new TCompactProtocol(new TIOStreamTransport(in));
				reply.readMessageBegin();
				result.read(reply);
			}
			return result;
		}

		@Test
		public void contactsWithAccountsBecomeFriends() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
			ProviderInfo info = new ProviderInfo();
			info.authority = ContactsContract.AUTHORITY;
			Robolectric.buildContentProvider(Contacts.class).create(info);
			// The first contact's number gets an account; the second has none yet.
			ServerState.Account karl = account(server, PEOPLE[0][2], "Karl");
			signIn(account(server, "+81 90 7631 0009", "Maja"));

			// Settings > Friends > "Add friends automatically", and the agreement
			Activity friends = CallServerTest.settingsPage(RuntimeEnvironment.getApplication().getString(R.string.setting_subcategory_friends));
			View add = MoreTabServerTest.switchRow(friends, friends.getString(R.string.settings_friends_add));
			// The switch row's content container takes the tap, which opens the agreement dialog.
			tap(add.findViewById(R.id.setting_button_content_container));
			until(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, friends.getString(R.string.agree)) != null);
			View agree = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, friends.getString(R.string.agree));
			tap(agree);
			// After the agreement, the contact with an account must become a friend.
			until(() -> stored(karl.mid) != null && ContactDao.isNormalFriend(stored(karl.mid)));
			assertTrue(ContactDao.isNormalFriend(stored(karl.mid)));

			// Lena's own phone signs up with her number later, and she gives her name
			StartVerificationArgs start = new StartVerificationArgs();
			start.phoneNumber = PEOPLE[1][2];
			start.countryCode = "JP";
			// Sign-up from her own phone: start verification, verify with the PIN the server
			// issues for that number, then register; every call goes without a token through
			// fromNewPhone.
			String session = fromNewPhone(server, "startVerification", start, new StartVerificationResult()).success.sessionId;
			VerifyPhoneNumberArgs verify = new VerifyPhoneNumberArgs();
			verify.sessionId = session;
			verify.pinCode = RegistrationCalls.pinFor(PEOPLE[1][2]);
			fromNewPhone(server, "verifyPhoneNumber", verify, new VerifyPhoneNumberResult());
			RegisterWithPhoneNumberArgs register = new RegisterWithPhoneNumberArgs();
			register.phoneNumber = session;
			fromNewPhone(server, "registerWithPhoneNumber", register, new RegisterWithPhoneNumberResult());
			// Her account now exists under the phone book's number, and she sets her display name
			// through her own call.
			ServerState.Account lena = server.getState().byPhone(PEOPLE[1][2]);
			UpdateProfileAttributeArgs name = new UpdateProfileAttributeArgs();
			name.attr = ProfileAttribute.DISPLAY_NAME;
			name.value = "Lena";
			ChatRoomServerTest.call(server, lena, "updateProfileAttribute", name, new UpdateProfileAttributeResult());

			// Maja hears that Lena joined: she is a friend, with her chat, and the notice tells of her
			String told = friends.getString(2131167687, "Lena");
			NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
			java.util.concurrent.Callable<Boolean> notified = () -> {
				for (Notification notification : shadowOf(manager).getAllNotifications()) {
					if (told.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
						return true;
					}
				}
				return false;
			};
			// Waits for both the notice and her chat; the friend check follows.
			until(() -> notified.call() && ChatDao.getChat(lena.mid) != null);
			assertTrue(notified.call());
			assertTrue(ContactDao.isNormalFriend(stored(lena.mid)));
			assertNotNull(ChatDao.getChat(lena.mid));
		}

	}

	// A sign-up through the registration screens with contacts already on the phone; the test's
	// javadoc gives the checks.
	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class PhoneBookSignUp {
		/** The phone's contacts at sign-up: Nils has an account, Oda none. */
		public static class Contacts extends PhoneBook.Contacts {
			@Override
			String[][] people() {
				// The first number gets an account in the test; the second has none.
				return new String[][] { { "1", "Nils Berg", "+81 90 7631 0021" }, { "2", "Oda Lund", "+81 90 7631 0022" } };
			}
		}

		/**
		 * A new sign-up with contacts on the phone sends them: Nils, who has an account, is a friend; Add friends
		 * invites Oda but not him, and his profile asks the server for the phone book's entry he is under and offers
		 * his number, his picture staying his.
		 */
		@Test
		public void signUpSendsContacts() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account nils = account(server, "+81 90 7631 0021", "Nils");
			UpdateProfileAttributeArgs picture = new UpdateProfileAttributeArgs();
			picture.attr = ProfileAttribute.PICTURE;
			picture.value = "/nils-picture";
			// His picture is set on the server first, so the last check can see it survive the
			// contact sync.
			ChatRoomServerTest.call(server, nils, "updateProfileAttribute", picture, new UpdateProfileAttributeResult());
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
			ProviderInfo info = new ProviderInfo();
			info.authority = ContactsContract.AUTHORITY;
			Robolectric.buildContentProvider(Contacts.class).create(info);
			// A thread-safe list, because the server's threads append to it while the test reads
			// it.
			List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<String>();
			// Records the Thrift method name from each /normal request's message header, then
			// passes the request on to the usual handler.
			server.route("/normal", request -> {
				asked.add(new TCompactProtocol(new TIOStreamTransport(new java.io.ByteArrayInputStream(request.body))).readMessageBegin().name);
				return server.getThrift().handle(request);
			});
			try {
				// Registration through the screens: the start screen's button, the phone number,
				// the PIN, the profile name, then waits for device registration, sync and the main
				// screen.
				tap(StartApp.launch().findViewById(R.id.registration_first_create_today));
				Activity phone = RegistrationServerTest.next(InputPhoneActivity.class);
				RegistrationServerTest.first(phone, EditText.class).setText("090-7631-0020");
				tap(RegistrationServerTest.first(phone, Button.class));
				Activity pin = RegistrationServerTest.next(InputPinActivity.class);
				// The PIN the server issues for the number as typed.
				RegistrationServerTest.first(pin, EditText.class).setText(RegistrationCalls.pinFor("090-7631-0020"));
				tap(RegistrationServerTest.first(pin, Button.class));
				Activity profile = RegistrationServerTest.next(InputProfileActivity.class);
				RegistrationServerTest.first(profile, EditText.class).setText("Pia");
				List<Button> buttons = RegistrationServerTest.find(profile.getWindow().getDecorView(), Button.class, new ArrayList<Button>());
				// The profile screen's last button submits it.
				tap(buttons.get(buttons.size() - 1));
				RegistrationServerTest.next(null); // registering the device
				RegistrationServerTest.next(SynchronizeActivity.class);
				RegistrationServerTest.next(MainActivity.class);
				// By the time the main screen shows, the contact with an account must already be a
				// friend.
				assertTrue(ContactDao.isNormalFriend(stored(nils.mid)));

				Activity add = Robolectric.buildActivity(AddfriendActivity.class).setup().get();
				until(() -> find(shownList(add.getWindow().getDecorView()), TextView.class, "Oda Lund") != null);
				assertNotNull(find(add.getWindow().getDecorView(), TextView.class, "Oda Lund"));
				// He is a friend, so Add friends lists only the contact without an account, for an
				// invite.
				assertNull(find(add.getWindow().getDecorView(), TextView.class, "Nils Berg"));

				Activity friends = Robolectric.buildActivity(MainActivity.class, MainActivity.createFriendTabIntent(RuntimeEnvironment.getApplication())).setup().get();
				until(() -> find(shownList(friends.getWindow().getDecorView()), TextView.class, "Nils") != null);
				tap(friendRow(shownList(friends.getWindow().getDecorView()), "Nils"));
				until(() -> ProfileDialog.current != null && ProfileDialog.current.isShowing());
				// the popup's window gets focus, as the system gives it when it shows
				ProfileDialog.current.onWindowFocusChanged(true);
				// Opening his profile must make the app ask the server for the contact
				// registration he is under.
				until(() -> asked.contains("getContactRegistration"));
				assertTrue(asked.contains("getContactRegistration"));
				java.util.concurrent.Callable<Boolean> number = () -> {
					for (TextView text : findAll(ProfileDialog.current.getWindow().getDecorView(), TextView.class)) {
						// Only digits are kept, so the international form and a national form with
						// a leading 0 both end with the same digits.
						if (text.isShown() && text.getText().toString().replaceAll("\\D", "").endsWith("9076310021")) {
							return true;
						}
					}
					return false;
				};
				until(number);
				assertTrue(number.call());
				// The picture stays the one he set on the server.
				assertEquals("/nils-picture", stored(nils.mid).getPicturePath());
			} finally {
				// The plain handler is put back even when the test fails, so later requests are
				// not recorded.
				server.route("/normal", server.getThrift());
			}
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class PhoneBookRefresh {
		/** The phone's contacts of the refresh: Rune at first; Sigrid is saved later. Both have accounts. */
		static final List<String[]> BOOK = new ArrayList<String[]>(Arrays.asList(new String[][] { { "11", "Rune Dahl", "+81 90 7631 0011" } }));

		public static class Book extends PhoneBook.Contacts {
			@Override
			String[][] people() {
				return BOOK.toArray(new String[0][]);
			}
		}

		/**
		 * Add friends > refresh after Settings' agreement: without asking again it sends the phone book, whose new
		 * entry with an account becomes a friend, and ends with the refresh button back and her Invite row gone.
		 */
		@Test
		public void refreshSendsPhoneBook() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
			ProviderInfo info = new ProviderInfo();
			info.authority = ContactsContract.AUTHORITY;
			Robolectric.buildContentProvider(Book.class).create(info);
			ServerState.Account rune = account(server, "+81 90 7631 0011", "Rune");
			ServerState.Account sigrid = account(server, "+81 90 7631 0012", "Sigrid");
			signIn(account(server, "+81 90 7631 0019", "Tove"));
			Activity friends = CallServerTest.settingsPage(RuntimeEnvironment.getApplication().getString(R.string.setting_subcategory_friends));
			tap(MoreTabServerTest.switchRow(friends, friends.getString(R.string.settings_friends_add)).findViewById(R.id.setting_button_content_container));
			until(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, friends.getString(R.string.agree)) != null);
			tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, friends.getString(R.string.agree)));
			// The first sync after the agreement makes the first entry a friend; the second entry
			// is not in the book yet.
			until(() -> stored(rune.mid) != null && ContactDao.isNormalFriend(stored(rune.mid)));
			assertTrue(ContactDao.isNormalFriend(stored(rune.mid)));

			// Saved to the phone book only now, after the first sync.
			BOOK.add(new String[] { "12", "Sigrid Holm", "+81 90 7631 0012" });
			Activity screen = Robolectric.buildActivity(AddfriendActivity.class).setup().get();
			// The refresh button and its spinner are found by numeric id; when idle, the test
			// expects the button shown and the spinner hidden.
			View refresh = screen.findViewById(2131689746);
			View spinner = screen.findViewById(2131689747);
			// The latest dialog before the refresh; finding the same one afterwards means the
			// refresh asked nothing.
			Dialog before = ShadowDialog.getLatestDialog();
			// The new entry first shows as an invite row, since she is not a friend yet.
			until(() -> find(shownList(screen.getWindow().getDecorView()), TextView.class, "Sigrid Holm") != null);
			tap(refresh);
			// Waits until she is a friend, the refresh button is back and the spinner is hidden.
			until(() -> stored(sigrid.mid) != null && ContactDao.isNormalFriend(stored(sigrid.mid)) && refresh.isShown() && !spinner.isShown());
			assertTrue(ContactDao.isNormalFriend(stored(sigrid.mid)));
			assertTrue(refresh.isShown());
			assertFalse(spinner.isShown());
			assertTrue(ShadowDialog.getLatestDialog() == before);
			// Her invite row goes away once she is a friend.
			until(() -> find(screen.getWindow().getDecorView(), TextView.class, "Sigrid Holm") == null);
			assertNull(find(screen.getWindow().getDecorView(), TextView.class, "Sigrid Holm"));
		}
	}
}
