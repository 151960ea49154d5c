/*
 * Drives the app's screens under Robolectric against a local server started through
 * LocalServerRunner, opening each activity with the intent the app itself would build, often after
 * signing an account in through helpers of sibling test classes. Loading runs on background
 * executors, so each test polls with MessagingServerTest.until or E2eeServerTest.untilFetched
 * before asserting on shown views, recorded activity starts, dialogs, toasts or saved files. Where
 * a screen must be seen before its background work runs, the test parks ThreadPools workers on a
 * CountDownLatch and counts it down afterwards. The private helpers count shown texts, ask the
 * server whose account a QR link finds, and build a group album of one photo that two tests share.
 */
package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import javax.imageio.ImageIO;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.linecorp.android.offlinelink.ble.service.ILeClientService;
import com.linecorp.android.offlinelink.ble.service.LeClientService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jp.quatenex.grouphome.android.view.HomeHeaderView;
import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.chathistory.ChatSettingsActivity;
import jp.quatenex.line.androig.activity.chathistory.e2ee.E2EEChatFingerPrintActivity;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.qrcode.QRCodeCaptureActivity2;
import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;
import jp.quatenex.line.androig.activity.registration.CountryEntry;
import jp.quatenex.line.androig.activity.registration.InputPhoneActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.model.SettingKey;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.activity.album.AlbumDetailActivity;
import jp.quatenex.linealbum.android.activity.album.MakeAlbumActivity;
import jp.quatenex.linealbum.android.activity.album.image.AlbumDetailImageEndActivity;
import jp.quatenex.linealbum.android.activity.album.image.AlbumDetailImageInfoActivity;
import jp.quatenex.linealbum.android.activity.gallery.AlbumGalleryActivity;
import jp.quatenex.linealbum.android.activity.gallery.AlbumSavePhotoActivity;
import jp.quatenex.linealbum.android.activity.gallery.PhotoDownloadStatusViewerActivity;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemSet;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AddFriendUriHandler;
import unnamed.ChatBo;
import unnamed.ChatType;
import unnamed.Contact3;
import unnamed.CreateGroupOperation;
import unnamed.CryptoKeyPair;
import unnamed.CryptoUtils2;
import unnamed.E2EEPublicKey;
import unnamed.E2eeKeyManager;
import unnamed.FindContactByUserTicketArgs;
import unnamed.FindContactByUserTicketResult;
import unnamed.Localization;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.RegisterE2EEPublicKeyArgs;
import unnamed.RegisterE2EEPublicKeyResult;
import unnamed.SendStatus;
import unnamed.SettingAttribute;
import unnamed.Settings2;
import unnamed.SettingsStore;
import unnamed.SyncTargetUtil;

/** Screens that failed to open, or showed too few rows, opened as the program opens them. */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensServerTest {

	/** The phone number screen is laid out before its country list has loaded; a header row picked puts the country back. */
	@Test
	public void phoneScreenCountriesLoadAfterLayout() throws Exception {
		// The server must be up before the activity is built; its return value is not needed
		// because this screen is used without an account.
		LocalServerRunner.startServer();
		Application app = RuntimeEnvironment.getApplication();
		// The background threads are busy, so the country list loads only after the screen shows.
		CountDownLatch busy = new CountDownLatch(1);
		// Four tasks are queued, each blocking on the latch, so that a country-loading task
		// submitted later to the same executor waits behind them until countDown.
		for (int i = 0; i < 4; i++) {
			ThreadPools.getExecutor().execute(() -> {
				try {
					// Returns once countDown runs below; an interrupt restores the thread's flag
					// instead of being swallowed.
					busy.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			});
		}
		// setup() runs the activity through create, start and resume, so the screen is laid out
		// while the executor is still held.
		Activity phone = Robolectric.buildActivity(InputPhoneActivity.class,
				new Intent().setClassName(app, InputPhoneActivity.class.getName())).setup().get();
		// Draining the main looper runs any layout and posted work now, before the countries can
		// arrive.
		shadowOf(Looper.getMainLooper()).idle();
		// Releasing only after the idle is what puts the load after layout; swapping these two
		// lines would let the list load first and the case would not be tested.
		busy.countDown();
		// A null text is passed, so the spinner is looked up by type alone.
		Spinner countries = MessagingServerTest.find(phone.getWindow().getDecorView(), Spinner.class, null);
		// More than one entry means the header row at position 0 plus at least one country; the
		// wait also needs a valid selected country, not the header.
		MessagingServerTest.until(() -> countries.getCount() > 1 && CountryEntry.isValid((CountryEntry) countries.getSelectedItem()));
		CountryEntry country = (CountryEntry) countries.getSelectedItem();
		assertTrue(CountryEntry.isValid(country));

		// Picking the header row must not stick: the screen is expected to put the earlier country
		// back.
		countries.setSelection(0);
		// The comparison is by identity, so the same CountryEntry object has to be selected again,
		// not just an equal one.
		MessagingServerTest.until(() -> countries.getSelectedItem() == country);
		assertEquals(country, countries.getSelectedItem());
	}

	/** Settings > Profile shows the registered number after its region's calling code, not the region's letters. */
	@Test
	public void profileShowsTheNumberAfterTheCallingCode() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		// The account's number is given in spaced international form with region JP; the settings
		// below give the screen the form it actually reads.
		ServerState.Account account = server.getState().createAccount("+81 90 7171 0011", "JP", "Chiyo");
		// as the registration stores them
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, "JP");
		// Stored with its national leading 0; the expected text drops it, so "09071710011" becomes
		// "9071710011" after "+81 ".
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_PHONE, "09071710011");
		MessagingServerTest.signIn(account);
		Activity profile = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
		TextView number = (TextView) profile.findViewById(R.id.display_name);
		// The number is filled in asynchronously, so the wait needs the view both shown and
		// non-empty before comparing.
		MessagingServerTest.until(() -> number.isShown() && number.getText().length() > 0);
		assertEquals("+81 9071710011", number.getText().toString());
	}

	/** A chat's key fingerprints list the user's own key and the friend's, each with its fingerprint. */
	@Test
	public void e2eeFingerprints() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 7171 0001", "JP", "Alice");
		ServerState.Account b = server.getState().createAccount("+81 90 7171 0002", "JP", "Bob");
		MessagingServerTest.signIn(a);
		// Bob becomes Alice's friend so a one-to-one chat with him can be opened below.
		ChatRoomServerTest.addFriend(b.mid);
		// Bob's key pair is made on the test side and registered as Bob straight on the server, so
		// Alice's client has a friend key to fetch.
		CryptoKeyPair bobPair = CryptoUtils2.generateKeyPair();
		RegisterE2EEPublicKeyArgs register = new RegisterE2EEPublicKeyArgs();
		register.publicKey = new E2EEPublicKey();
		register.publicKey.setVersion(1);
		register.publicKey.keyData = ByteBuffer.wrap(bobPair.key);
		// The call is made as Bob, so the server records the key against his account.
		ChatRoomServerTest.call(server, b, "registerE2EEPublicKey", register, new RegisterE2EEPublicKeyResult());
		Localization.fetchLocalization();
		Settings2 on = new Settings2();
		on.e2eeEnable = true;
		on.markE2eeEnableSet();
		// Holds "ok" on success or the Throwable on error; either one ends the wait's first
		// condition, so the key check that follows still decides the outcome.
		final List<Object> done = new ArrayList<Object>();
		// Syncing the E2EE_ENABLE setting with e2eeEnable set and marked as set is what turns
		// sealed chats on for Alice.
		OperationExecutor.getInstance().execute(new SyncTargetUtil(SettingAttribute.E2EE_ENABLE, on, new OperationCallback() {
			@Override
			public void onSuccess(AbstractReceiveOperation result) {
				done.add("ok");
			}

			@Override
			public void onError(AbstractReceiveOperation result, Throwable error) {
				done.add(error);
			}
		}));
		// A current key with a positive keyId shows Alice's own key has been set up, not just that
		// the callback fired.
		E2eeServerTest.untilFetched(() -> !done.isEmpty() && E2eeKeyManager.getInstance().getCurrentKey() != null
				&& E2eeKeyManager.getInstance().getCurrentKey().keyId > 0);

		// The chat's settings offer the fingerprints row, which opens the list for the chat's members.
		Application app = RuntimeEnvironment.getApplication();
		// forMid(b.mid) opens the one-to-one chat with Bob, as the app's own intent would.
		ChatHistoryActivity chat = Robolectric.buildActivity(ChatHistoryActivity.class,
				ChatHistoryActivity.createIntent(app, ChatHistoryRequest.forMid(b.mid))).setup().get();
		// ChatHistoryContext reports the open chat, so this waits until the screen has bound to
		// Bob's chat before typing.
		MessagingServerTest.until(() -> b.mid.equals(ChatHistoryContext.getChatId()));
		// A text sent in the chat goes sealed, with the friend's key negotiated.
		((EditText) chat.findViewById(R.id.chathistory_input_edittext)).setText("Sealed hello");
		// Tapping send takes the text from the input field set just above.
		chat.findViewById(R.id.chathistory_input_button).performClick();
		// The text is looked up as local message 1, so this relies on it being the first message
		// stored in this run.
		E2eeServerTest.untilFetched(() -> ChatBo.getMessageById(1L).getStatus() == SendStatus.SENT);
		Activity settings = Robolectric.buildActivity(ChatSettingsActivity.class,
				ChatSettingsActivity.createIntent(chat, ChatType.SINGLE, b.mid, "Bob", true, false, false)).setup().get();
		// The row's label is fetched by resource id and then matched as text, so the row is found
		// by what it says rather than by a view id.
		String rowTitle = app.getString(0x7f07069a);
		MessagingServerTest.until(() -> MessagingServerTest.find(settings.getWindow().getDecorView(), TextView.class, rowTitle) != null);
		// Several SettingButtons can hold matching text; only a shown one is taken, and get()
		// throws if none matches, failing the test.
		SettingButton row = (SettingButton) FriendsServerTest.findAll(settings.getWindow().getDecorView(), SettingButton.class).stream()
				.filter(button -> button.isShown() && MessagingServerTest.find(button, TextView.class, rowTitle) != null).findFirst().get();
		// The click goes to the row's content container, which is the view that opens the list.
		row.findViewById(R.id.setting_button_content_container).performClick();
		// Robolectric only records the start, so the recorded intent is used to build the
		// fingerprint screen by hand.
		Intent opened = shadowOf(settings).getNextStartedActivity();
		assertNotNull(opened);
		Activity prints = Robolectric.buildActivity(E2EEChatFingerPrintActivity.class, opened).setup().get();
		// Two fingerprints are expected: Alice's own key and Bob's.
		MessagingServerTest.until(() -> fingerprints(prints) == 2);
		assertEquals(2, fingerprints(prints));
		assertNotNull(MessagingServerTest.find(prints.getWindow().getDecorView(), TextView.class, "Bob"));
	}

	/** The QR reader says once where to hold the code and names its buttons; the ID page's line and buttons have words. */
	@Test
	public void qrReaderAndIdPageSayWhatTheyDo() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		MessagingServerTest.signIn(server.getState().createAccount("+81 90 7171 0301", "JP", "Carol"));
		Application app = RuntimeEnvironment.getApplication();
		Activity qr = Robolectric.buildActivity(QRCodeCaptureActivity2.class, new Intent(app, QRCodeCaptureActivity2.class)).setup().get();
		// The hint is read from the screen itself, so the checks below don't depend on its
		// wording.
		String status = ((TextView) qr.findViewById(R.id.status_text_second)).getText().toString();
		assertFalse(status.isEmpty());
		// Exactly one shown copy: the hint must not also appear in a second visible view.
		assertEquals(1, shown(qr, status));
		assertEquals(1, shown(qr, app.getString(R.string.qrcode_read_from_photo)));
		assertEquals(1, shown(qr, app.getString(R.string.qrcode_my_code)));
		Activity id = Robolectric.buildActivity(SettingsBaseFragmentActivity.class,
				new Intent(app, SettingsBaseFragmentActivity.class).putExtra("extra_id", 18)).setup().get();
		// Each page text must show once, so a missing word or a duplicate both fail.
		assertEquals(1, shown(id, app.getString(R.string.string_7f070e94)));
		assertEquals(1, shown(id, app.getString(R.string.settings_profile_id_check)));
	}

	/** With Bluetooth off, the QR reader's Bluetooth button asks to turn it on. */
	@Test
	public void qrReaderBluetoothButtonAsksToTurnItOn() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		MessagingServerTest.signIn(server.getState().createAccount("+81 90 7171 0302", "JP", "Dora"));
		Application app = RuntimeEnvironment.getApplication();
		// The camera permission lets the reader open its scanning screen instead of stopping at a
		// permission request.
		shadowOf(app).grantPermissions("android.permission.CAMERA");
		// Declaring both Bluetooth features lets the screen offer its Bluetooth buttons at all.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		// Bluetooth is turned off before the activity is built, so the screen starts in the off
		// state the test is about.
		BluetoothAdapter.getDefaultAdapter().disable();
		// Robolectric does not create bound services: the host binds the app's own BLE service.
		LeClientService service = Robolectric.buildService(LeClientService.class).create().get();
		// Any bindService for this component now receives the binder of the service built above.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LeClientService.class),
				service.onBind(new Intent(ILeClientService.class.getName())));
		Activity qr = Robolectric.buildActivity(QRCodeCaptureActivity2.class, new Intent(app, QRCodeCaptureActivity2.class)).setup().get();
		View first = qr.findViewById(R.id.ble_button_first);
		// Two Bluetooth buttons exist in the layout; the first is tapped when shown, otherwise the
		// second.
		CallServerTest.tap(first.isShown() ? first : qr.findViewById(R.id.ble_button_second));
		// getLatestDialog returns null when no dialog was made, which the next assertion also
		// covers.
		Dialog asked = ShadowDialog.getLatestDialog();
		assertTrue(asked != null && asked.isShowing());
		// The dialog must carry the text that asks to turn Bluetooth on, looked up by its
		// resource.
		assertNotNull(MessagingServerTest.find(asked.getWindow().getDecorView(), TextView.class, app.getString(R.string.string_7f070989)));
	}

	/** Shown texts that read exactly the given words. */
	private static int shown(Activity activity, String words) {
		int count = 0;
		// Every TextView under the decor view is visited, including buttons, which extend
		// TextView.
		for (TextView text : FriendsServerTest.findAll(activity.getWindow().getDecorView(), TextView.class)) {
			// isShown is false when the view or any ancestor is not visible, so hidden copies
			// don't count; the match is exact, not a substring.
			if (text.isShown() && text.getText().toString().equals(words)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * An album's screen counts the group's albums and unselects its more button when the menu closes;
	 * its photo shown full screen opens its info screen with the photo's size read from the downloaded file.
	 */
	@Test
	public void albumPhotoInfo() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// beachAlbum returns the album's detail screen with its grid already filled.
		Activity album = beachAlbum("+81 90 7171 0101", "+81 90 7171 0102");
		ListView grid = MessagingServerTest.find(album.getWindow().getDecorView(), ListView.class, null);
		// Its header counts the group's albums; the more menu, closed unused, leaves its button unselected.
		MessagingServerTest.until(() -> GroupHomeServerTest.texts(album).contains("|(1)"));
		assertTrue(GroupHomeServerTest.texts(album), GroupHomeServerTest.texts(album).contains("|(1)"));
		View more = MessagingServerTest.find(album.getWindow().getDecorView(), HomeHeaderView.class, null).getRightButton();
		more.performClick();
		// The more button is selected while its menu is open; dismissing the popup without picking
		// must clear it.
		assertTrue(more.isSelected());
		shadowOf(app).getLatestPopupWindow().dismiss();
		assertFalse(more.isSelected());
		((View) TimelineJobsServerTest.findType(grid.getAdapter().getView(0, null, grid), ImageView.class)).performClick();
		// The image tap records an activity start for result; its intent opens the full-screen
		// photo.
		AlbumDetailImageEndActivity end = Robolectric.buildActivity(AlbumDetailImageEndActivity.class,
				shadowOf(album).getNextStartedActivityForResult().intent).setup().get();
		// The info screen reads the photo's size from the downloaded file, so the download has to
		// finish before it is opened.
		MessagingServerTest.until(() -> end.hasCachedFile());
		// The view with this id must start the info screen, as the assertion below checks.
		end.findViewById(2131690002).performClick();
		ShadowActivity.IntentForResult info = shadowOf(end).getNextStartedActivityForResult();
		assertNotNull("info screen not opened", info);
		Activity infoScreen = Robolectric.buildActivity(AlbumDetailImageInfoActivity.class, info.intent).setup().get();
		// The expected size is that of the picture GroupHomeServerTest.photo wrote, read back from
		// the downloaded copy.
		MessagingServerTest.until(() -> GroupHomeServerTest.texts(infoScreen).contains("320 x 240"));
		// The screen's texts are passed as the failure message, so a mismatch shows what was
		// there.
		assertTrue(GroupHomeServerTest.texts(infoScreen), GroupHomeServerTest.texts(infoScreen).contains("320 x 240"));
	}

	/** By a finger: the album's more button, its menu's "Save photos" (the save screen opens), and a download's Cancel. */
	@Test
	public void albumSavePhotosAndDownloadCancelTakeTouches() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity album = beachAlbum("+81 90 7171 0201", "+81 90 7171 0202");
		View more = MessagingServerTest.find(album.getWindow().getDecorView(), HomeHeaderView.class, null).getRightButton();
		// A tap by touch needs the button shown and laid out with a height, so the wait checks
		// both.
		MessagingServerTest.until(() -> more.isShown() && more.getHeight() > 0);
		// Clears starts recorded while building the album, so the check below sees the start made
		// by this menu.
		shadowOf(app).clearNextStartedActivities();
		ScreenLayoutServerTest.tap(more);
		// The menu opens as a popup window, so its items are searched in the popup's content view.
		View menu = shadowOf(app).getLatestPopupWindow().getContentView();
		ScreenLayoutServerTest.tap(MessagingServerTest.find(menu, TextView.class, "Save photos"));
		Intent save = shadowOf(album).getNextStartedActivityForResult().intent;
		assertEquals(AlbumSavePhotoActivity.class.getName(), save.getComponent().getClassName());

		// The save's status screen, its save held back (the background threads busy): Cancel ends it.
		CountDownLatch busy = new CountDownLatch(1);
		// Three blocking tasks hold the background executor, so the save queued behind them stays
		// pending while Cancel is tapped.
		for (int i = 0; i < 3; i++) {
			ThreadPools.getBackgroundExecutor().execute(() -> {
				try {
					busy.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			});
		}
		// The finally block releases the latch even when an assertion fails, so the parked threads
		// don't stay blocked.
		try {
			// The status screen gets the group and album id from the save intent, with -1 when the
			// id extra is absent, and an empty PhotoItemSet.
			Activity status = Robolectric.buildActivity(PhotoDownloadStatusViewerActivity.class, PhotoDownloadStatusViewerActivity.createIntent(app,
					save.getStringExtra("groupId"), save.getLongExtra("id", -1), new PhotoItemSet())).setup().get();
			ScreenLayoutServerTest.tap(MessagingServerTest.find(status.getWindow().getDecorView(), Button.class, app.getString(R.string.cancel)));
			// Cancel is taken when it finishes the activity, which isFinishing reports.
			assertTrue("Cancel not taken", status.isFinishing());
		} finally {
			busy.countDown();
		}
	}

	/**
	 * The header menu button (the friends, chats and calls tabs' and My QR code's) is described "More options" (it read "My QR code"); a group's album
	 * tab with no album reads "No albums yet." (not "No posts yet.") and its button "Create album", by a finger, opens the album maker.
	 */
	@Test
	public void menuButtonAndEmptyAlbumTabSayWhatTheyAreInWords() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 7171 0301", "JP", "Aki");
		ServerState.Account b = server.getState().createAccount("+81 90 7171 0302", "JP", "Ben");
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		// Signs in as Aki through TimelineJobsServerTest before any screen opens.
		TimelineJobsServerTest.start(a);
		Activity qr = Robolectric.buildActivity(MyQRCodeActivity.class, new Intent(app, MyQRCodeActivity.class)).setup().get();
		View menu = ((Header) qr.findViewById(R.id.header)).getRightButton();
		// The description is set once the header is ready, so the wait needs it non-null before
		// comparing.
		MessagingServerTest.until(() -> menu.isShown() && menu.getContentDescription() != null);
		assertEquals("More options", menu.getContentDescription().toString());

		GroupJobsServerTest.addFriend(b.mid);
		List<Object> created = new ArrayList<Object>();
		// GroupServerTest.into collects the operation's outcome in created; the wait below ends
		// once anything arrives.
		CreateGroupOperation create = new CreateGroupOperation("Kites", new String[] { b.mid }, GroupServerTest.into(created));
		OperationExecutor.getInstance().execute(create);
		MessagingServerTest.until(() -> !created.isEmpty());
		// Opens the group home on its album tab; the group has no album yet.
		Activity albums = GroupHomeServerTest.home(create.getGroupId(), TabType.TAB_ALBUM);
		// The button's appearance marks the empty state as drawn, so the text check after it is
		// not early.
		MessagingServerTest.until(() -> MessagingServerTest.find(albums.getWindow().getDecorView(), Button.class, "Create album") != null);
		assertTrue(GroupHomeServerTest.texts(albums), GroupHomeServerTest.texts(albums).contains("No albums yet."));
		ScreenLayoutServerTest.tap(MessagingServerTest.find(albums.getWindow().getDecorView(), Button.class, "Create album"));
		ShadowActivity.IntentForResult maker = shadowOf(albums).getNextStartedActivityForResult();
		assertNotNull("album maker not opened", maker);
		// The album maker is reached through AlbumGalleryActivity, whose name the started intent
		// must carry.
		assertEquals(AlbumGalleryActivity.class.getName(), maker.intent.getComponent().getClassName());
	}

	/** My QR code's menu "Save to phone", by finger, leaves in the gallery folder a picture of the QR code that opens (it was left empty, 0 B). */
	@Test
	public void myQrCodeSaveToPhoneLeavesThePicture() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		TimelineJobsServerTest.start(server.getState().createAccount("+81 90 7171 0311", "JP", "Dora"));
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		Activity qr = Robolectric.buildActivity(MyQRCodeActivity.class, new Intent(app, MyQRCodeActivity.class)).setup().get();
		View menu = ((Header) qr.findViewById(R.id.header)).getRightButton();
		// Saving draws the QR image, so the wait needs its drawable set as well as the menu button
		// shown.
		MessagingServerTest.until(() -> menu.isShown() && ((ImageView) qr.findViewById(R.id.myqr_image)).getDrawable() != null);
		ScreenLayoutServerTest.tap(menu);
		// The menu item is searched within the popup list view that this screen holds.
		ScreenLayoutServerTest.tap(MessagingServerTest.find(qr.findViewById(R.id.popup_menu_controller_list_view), TextView.class, app.getString(R.string.myqr_popup_save)));
		assertEquals(app.getString(R.string.qr_code_download_completed), ShadowToast.getTextOfLatestToast());
		// Only files named with the "qrcode_" prefix count, so other pictures in the folder don't
		// affect the checks.
		File[] saved = AppStorage.getPhotoDirectory().listFiles((dir, name) -> name.startsWith("qrcode_"));
		// Exactly one saved picture: neither missing nor written twice.
		assertEquals(1, saved.length);
		assertTrue("saved picture is empty", saved[0].length() > 0);
		BufferedImage image = ImageIO.read(saved[0]);
		// getRGB fills one packed ARGB int per pixel, row after row with a stride of the width,
		// which is the layout RGBLuminanceSource takes.
		int[] px = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
		// decode throws when no QR code is found, which fails the test; a readable code yields its
		// text.
		String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), px)))).getText();
		// The decoded text is the failure message, so a wrong link shows up in the report.
		assertTrue(text, text.startsWith("http://invite.example/"));
	}

	/** My QR code > "Make a new QR code" > OK, by finger: the new code finds the account, the old one no longer does. */
	@Test
	public void myQrCodeMadeAnewRetiresTheOldOne() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account me = server.getState().createAccount("+81 90 7171 0312", "JP", "Edda");
		ServerState.Account friend = server.getState().createAccount("+81 90 7171 0313", "JP", "Finn");
		TimelineJobsServerTest.start(me);
		Application app = RuntimeEnvironment.getApplication();
		Activity qr = Robolectric.buildActivity(MyQRCodeActivity.class, new Intent(app, MyQRCodeActivity.class)).setup().get();
		View menu = ((Header) qr.findViewById(R.id.header)).getRightButton();
		MessagingServerTest.until(() -> menu.isShown() && ((ImageView) qr.findViewById(R.id.myqr_image)).getDrawable() != null);
		// The link stored before the change, kept to compare and to check it no longer resolves.
		String old = AddFriendUriHandler.getStoredUrl();
		ScreenLayoutServerTest.tap(menu);
		ScreenLayoutServerTest.tap(MessagingServerTest.find(qr.findViewById(R.id.popup_menu_controller_list_view), TextView.class, app.getString(R.string.myqr_popup_update)));
		// The positive button of the confirm dialog starts making the new code.
		ScreenLayoutServerTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		// The stored link changes only once the new code has been made, so this waits for that.
		MessagingServerTest.until(() -> !old.equals(AddFriendUriHandler.getStoredUrl()));
		// Asked as the friend, the new link must find the signed-in account.
		assertEquals(me.mid, ticketOwner(server, friend, AddFriendUriHandler.getStoredUrl()));
		// The old link must find no one, which ticketOwner returns as null.
		assertNull(ticketOwner(server, friend, old));
	}

	/** Whose account a QR code's link finds, asked by another account's client; null when none. */
	private static String ticketOwner(LocalServer server, ServerState.Account viewer, String url) throws Exception {
		FindContactByUserTicketArgs args = new FindContactByUserTicketArgs();
		args.ticketIdWithTag = url.substring(url.lastIndexOf('/') + 1);
		// success holds the found contact; null there maps to a null owner.
		Contact3 found = ChatRoomServerTest.call(server, viewer, "findContactByUserTicket", args, new FindContactByUserTicketResult()).success;
		return found == null ? null : found.mid;
	}

	/** The group "Trips" with an album "Beach" of one photo, made as the group home's album maker makes it, opened from the group home. */
	private static Activity beachAlbum(String phone, String friendPhone) throws Exception {
		// Each call starts the server and makes both accounts itself, so each album test gets its
		// own group.
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount(phone, "JP", "Aki");
		ServerState.Account b = server.getState().createAccount(friendPhone, "JP", "Ben");
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
		TimelineJobsServerTest.start(a);
		GroupJobsServerTest.addFriend(b.mid);
		List<Object> created = new ArrayList<Object>();
		CreateGroupOperation create = new CreateGroupOperation("Trips", new String[] { b.mid }, GroupServerTest.into(created));
		OperationExecutor.getInstance().execute(create);
		MessagingServerTest.until(() -> !created.isEmpty());
		String groupId = create.getGroupId();

		// An album of one photo, made as the group home's album maker makes it.
		Intent make = MakeAlbumActivity.createIntent(app, groupId, groupId);
		ArrayList<Uri> selected = new ArrayList<Uri>();
		// A blue picture is written to a file and passed by Uri, as a user's selection would be.
		selected.add(GroupHomeServerTest.photo("beach.jpg", Color.BLUE));
		// The maker reads the chosen pictures from the "selectedImages" extra.
		make.putParcelableArrayListExtra("selectedImages", selected);
		Activity maker = Robolectric.buildActivity(MakeAlbumActivity.class, make).setup().get();
		// Waits until the maker shows a count of one selected picture before naming the album.
		MessagingServerTest.until(() -> GroupHomeServerTest.texts(maker).contains("|1|"));
		((EditText) maker.findViewById(R.id.make_album_title_edit)).setText("Beach");
		// Submitting starts the upload and later finishes the maker.
		maker.findViewById(R.id.make_album_selected_button).performClick();
		// Robolectric only records started services, so each wait round drains the record and runs
		// any upload service by hand; the round succeeds once the maker has finished and the group
		// holds one photo.
		MessagingServerTest.until(() -> {
			for (Intent started; (started = shadowOf(app).getNextStartedService()) != null;) {
				if (started.getComponent().getClassName().endsWith("linealbum.android.service.UploadService")) {
					// Builds the recorded service with its own intent, then runs onCreate and one
					// start command with flags 0 and start id 1.
					Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
							.create().startCommand(0, 1);
				}
			}
			return maker.isFinishing() && GroupHomeServerTest.photoCount(groupId) == 1;
		});

		// The album's photo opens full screen; once it is downloaded, its info button opens the info screen.
		GroupHomeActivity albums = (GroupHomeActivity) GroupHomeServerTest.home(groupId, TabType.TAB_ALBUM);
		MessagingServerTest.until(() -> GroupHomeServerTest.texts(albums).contains("Beach"));
		// Clicks list position 1 with id 1 and no view; the album's entry is expected at that
		// position.
		MessagingServerTest.find(albums.getWindow().getDecorView(), ListView.class, null).performItemClick(null, 1, 1);
		// The album detail opens from the recorded start-for-result intent.
		Activity album = Robolectric.buildActivity(AlbumDetailActivity.class, shadowOf(albums).getNextStartedActivityForResult().intent).setup().get();
		ListView grid = MessagingServerTest.find(album.getWindow().getDecorView(), ListView.class, null);
		// A non-empty grid means the album's photo has been loaded, so callers can tap its first
		// row.
		MessagingServerTest.until(() -> grid.getAdapter().getCount() > 0);
		return album;
	}

	/** Shown texts that are fingerprints (colon-separated hex). */
	private static int fingerprints(Activity activity) {
		int count = 0;
		for (TextView text : FriendsServerTest.findAll(activity.getWindow().getDecorView(), TextView.class)) {
			// The whole text must be upper-case hex pairs joined by colons, at least two pairs:
			// "0A:FF" counts, "0a:ff" and "0AFF" don't.
			if (text.isShown() && text.getText().toString().matches("([0-9A-F]{2}:)+[0-9A-F]{2}")) {
				count++;
			}
		}
		return count;
	}
}
