package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.find;
import static jp.quatenex.line.androig.MessagingServerTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.coin.CoinPurchaseActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopAuthorsStickerListActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDownloadActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMainActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMyListActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerPresentBoxActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerPurchaseHistoryActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerSearchActivity;
import jp.quatenex.line.androig.activity.shop.sticker.StickerListType;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeDetailActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeImageViewerActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeMainTabActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeMyListActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeNavigator;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.model.StickerSummary;
import jp.quatenex.line.androig.activity.shop.ShopPresentBoxActivity;
import jp.quatenex.line.androig.activity.shop.ShopPurchaseHistoryAcitivty;
import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;
import localserver.LocalServer;
import localserver.ServerState;
import localserver.ShopStore;
import unnamed.ProductFileManager;
import unnamed.ServiceException;
import unnamed.StickerDownloader;
import unnamed.StickerFiles;
import unnamed.ThemeLauncher;

/** The sticker and theme shop against the local server: lists, a free package, my stickers, presents, paid items, a theme. */
@RunWith(LocalServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopServerTest {

	private static final int PURCHASE_BUTTON = 2131693369;
	private static final int GIFT_BUTTON = 2131693368;

	/** Lets the main looper run (its delayed work too) until the condition holds, for at most a minute. */
	static void until(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				if (condition.call()) {
					return;
				}
			} catch (RuntimeException e) {
				// not there yet
			}
		}
	}

	/** A signed-in account on a device with storage for downloads; the shop holds free and paid packages and themes. */
	private static ServerState.Account start(LocalServer server, String phone) throws Exception {
		ServerState.Account account = server.getState().createAccount(phone, "JP", "Shopper");
		ShopStore shop = server.getState().shop;
		if (shop.product("1001") == null) {
			// the first of each kind is the oldest, last in the lists
			shop.addStickerPackage(1006L, "Puffins at dusk", "Studio H", 0, 4);
			shop.addStickerPackage(1005L, "Owls at night", "Studio G", 0, 4);
			shop.addStickerPackage(1001L, "Cats at work", "Studio A", 0, 4);
			shop.addStickerPackage(1002L, "Dogs at play", "Studio B", 100, 4);
			shop.addTheme("theme-0004", "Red gate", "Studio F", 200, 120);
			shop.addTheme("theme-0003", "Paper cranes", "Studio E", 0, 60);
			shop.addTheme("theme-0001", "Night sky", "Studio C", 0, 365);
			shop.addCoinPack("coin.100", 100, 0, "120", "JPY");
		}
		signIn(account);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
		ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 100000, 100000);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
		return account;
	}

	/** The screen of this type the app starts next (other intents are passed over), set up. */
	private static Activity openStarted(final Class<? extends Activity> type) throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		final Intent[] started = new Intent[1];
		until(() -> {
			for (Intent intent; started[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null;) {
				if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
					started[0] = intent;
				}
			}
			return started[0] != null;
		});
		assertNotNull("not started: " + type.getSimpleName(), started[0]);
		return Robolectric.buildActivity(type, started[0]).setup().get();
	}

	private static Activity host() {
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static boolean shows(Activity activity, String text) {
		return find(activity.getWindow().getDecorView(), TextView.class, text) != null;
	}

	/** Whether a row of the screen's list (laid out or not) shows the text. */
	private static boolean listShows(Activity activity, String text) {
		ListView list = find(activity.getWindow().getDecorView(), ListView.class, null);
		for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
			if (hasText(list.getAdapter().getView(i, null, list), text)) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasText(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return true;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (hasText(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	/** The row of the screen's list that shows the text. */
	private static View row(Activity activity, String text) {
		ListView list = find(activity.getWindow().getDecorView(), ListView.class, null);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (hasText(list.getChildAt(i), text)) {
				return list.getChildAt(i);
			}
		}
		return null;
	}

	/** The first view with the id that shows, or null. */
	private static View shown(View view, int id) {
		if (view.getId() == id && view.isShown()) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = shown(((ViewGroup) view).getChildAt(i), id);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Taps until a dialog shows: a tap before the screen's coin balance has loaded only loads it again, and its user taps once more. */
	private static void tapUntilDialog(View button) throws Exception {
		for (int tap = 0; tap < 30 && dialog() == null; tap++) {
			ScreenLayoutServerTest.tap(button);
			for (int wait = 0; wait < 40 && dialog() == null; wait++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(50);
			}
		}
	}

	private static void confirm() {
		((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void shopsListTheServersPackages() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0001");
		Activity host = host();
		// as the more tab opens them
		ShopStickerMainActivity.start(host, StickerListType.SHOP_POPULAR);
		final Activity stickers = openStarted(ShopStickerMainActivity.class);
		// each row's line above the package's name (ranked here) is its author's
		until(() -> listShows(stickers, "Studio A") && listShows(stickers, "Studio B"));
		assertTrue(listShows(stickers, "Studio A"));
		assertTrue(listShows(stickers, "Studio B"));
		// My stickers' own buttons are not the shop's
		assertFalse(stickers.findViewById(R.id.btn_refresh).isShown());
		ShopThemeNavigator.open(host);
		final Activity themes = openStarted(ShopThemeMainTabActivity.class);
		until(() -> shows(themes, "1. Night sky"));
		assertTrue(shows(themes, "1. Night sky"));
	}

	@Test
	public void freePackageIsBoughtDownloadedAndInMyStickers() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = start(server, "+81 90 6150 0002");
		ShopStickerDetailActivity.start(host(), 1001L, "chatroom");
		final Activity detail = openStarted(ShopStickerDetailActivity.class);
		until(() -> shows(detail, "Cats at work"));
		ScreenLayoutServerTest.tap(detail.findViewById(PURCHASE_BUTTON));
		openStarted(ShopStickerDownloadActivity.class);
		assertTrue(server.getState().shop.owns(account.mid, "1001"));
		until(() -> StickerDownloader.getInstance().isDownloaded(1001L));
		assertTrue(StickerDownloader.getInstance().isDownloaded(1001L));
		// the sticker images the download asked for are on storage, for the chat's sticker panel
		assertEquals(4, StickerDownloader.getStickers(1001L, StickerType.NONE).size());
		assertTrue(StickerFiles.getMainStickerFile(1001L, 100101).exists());
		final Activity mine = Robolectric.buildActivity(ShopStickerMyListActivity.class,
				ShopStickerMyListActivity.createDefaultIntent(RuntimeEnvironment.getApplication())).setup().get();
		until(() -> shows(mine, "Cats at work"));
		assertTrue(shows(mine, "Cats at work"));
		// the purchase history lists it
		final Activity history = Robolectric.buildActivity(ShopStickerPurchaseHistoryActivity.class).setup().get();
		until(() -> listShows(history, "Cats at work"));
		assertTrue(listShows(history, "Cats at work"));
	}

	/** The download screen after a free package's download: the toast says it finished; the e-mail block reads its label above its link; the end button closes the screen. */
	@Test
	public void downloadScreenSaysItsLinkAndClosesByItsButton() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0021");
		// a package no other test downloads (the device keeps what the class's other tests downloaded)
		ShopStickerDetailActivity.start(host(), 1006L, "chatroom");
		final Activity detail = openStarted(ShopStickerDetailActivity.class);
		until(() -> shows(detail, "Puffins at dusk"));
		ScreenLayoutServerTest.tap(detail.findViewById(PURCHASE_BUTTON));
		final Activity download = openStarted(ShopStickerDownloadActivity.class);
		until(() -> "Stickers downloaded.".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Stickers downloaded.", ShadowToast.getTextOfLatestToast());
		until(() -> shows(download, "Register an email address"));
		TextView label = find(download.getWindow().getDecorView(), TextView.class, "No email address is registered to this account yet.");
		TextView link = find(download.getWindow().getDecorView(), TextView.class, "Register an email address");
		int[] labelAt = new int[2];
		int[] linkAt = new int[2];
		label.getLocationInWindow(labelAt);
		link.getLocationInWindow(linkAt);
		assertTrue(labelAt[1] < linkAt[1]);
		Button close = find(download.getWindow().getDecorView(), Button.class, "Close");
		ScreenLayoutServerTest.tap(close);
		assertTrue(download.isFinishing());
	}

	/** The sticker shop's search: a word lists the packages whose names hold it; a word none holds shows the no-result words. */
	@Test
	public void searchListsThePackagesWhoseNamesHoldTheWord() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0011");
		final Activity search = Robolectric.buildActivity(ShopStickerSearchActivity.class).setup().get();
		EditText field = find(search.getWindow().getDecorView(), EditText.class, null);
		ScreenLayoutServerTest.tap(field);
		field.setText("CATS");
		until(() -> listShows(search, "Studio A"));
		assertTrue(listShows(search, "Studio A"));
		assertFalse(listShows(search, "Studio B"));
		field.setText("zebra");
		final TextView none = (TextView) search.findViewById(R.id.shop_search_result_empty);
		until(() -> none.isShown() && none.getHeight() > 0);
		assertEquals(search.getString(R.string.shop_search_no_result), none.getText().toString());
		assertTrue(none.isShown() && none.getHeight() > 0);
	}

	/** The search's package images load also after its user left the screen a moment and came back. */
	@Test
	public void searchLoadsThePackagesImagesAfterTheUserComesBack() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0031");
		org.robolectric.android.controller.ActivityController<ShopStickerSearchActivity> screen =
				Robolectric.buildActivity(ShopStickerSearchActivity.class).setup();
		screen.pause().stop().restart().start().resume();
		final Activity search = screen.get();
		EditText field = find(search.getWindow().getDecorView(), EditText.class, null);
		ScreenLayoutServerTest.tap(field);
		field.setText("CATS");
		until(() -> row(search, "Studio A") != null);
		final DImageView image = (DImageView) row(search, "Studio A").findViewById(R.id.stickershop_item_icon_image);
		until(() -> ((ImageLoadResult) image.getDrawable()).isLoaded());
		assertTrue(((ImageLoadResult) image.getDrawable()).isLoaded());
	}

	/** The theme shop's New and Free tabs (finger): New lists every theme, Free the free ones only; a priced theme's detail shows its price in coins, its validity apart. */
	@Test
	public void themeShopsNewAndFreeTabsAndAThemesPrice() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0014");
		Activity host = host();
		ShopThemeNavigator.open(host);
		final Activity themes = openStarted(ShopThemeMainTabActivity.class);
		until(() -> shows(themes, "3. Red gate"));
		ScreenLayoutServerTest.tap(find(themes.getWindow().getDecorView(), Button.class, "Free"));
		until(() -> shows(themes, "Night sky"));
		assertTrue(shows(themes, "Paper cranes"));
		assertFalse(shows(themes, "Red gate") || shows(themes, "3. Red gate"));
		ScreenLayoutServerTest.tap(find(themes.getWindow().getDecorView(), Button.class, "New"));
		until(() -> shows(themes, "Red gate"));
		assertTrue(shows(themes, "Red gate") && shows(themes, "Night sky"));
		final Activity detail = Robolectric.buildActivity(ShopThemeDetailActivity.class,
				ShopThemeDetailActivity.createIntent(host, "theme-0004", false, false)).setup().get();
		until(() -> shows(detail, "Red gate"));
		int prices = 0;
		for (TextView text : FriendsServerTest.findAll(detail.getWindow().getDecorView(), TextView.class)) {
			prices += text.isShown() && "200".equals(text.getText().toString()) ? 1 : 0;
		}
		// the price line and the buy button
		assertEquals(2, prices);
		assertTrue(shows(detail, "Valid for 120 days"));
	}

	/** The shop's list as the more tab opens it: a package's row shows its name (after its rank) and, above it, its author's. */
	@Test
	public void listRowShowsThePackagesNameAndAuthor() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0010");
		ShopStickerMainActivity.start(host(), StickerListType.SHOP_POPULAR);
		final Activity stickers = openStarted(ShopStickerMainActivity.class);
		until(() -> row(stickers, "Studio A") != null);
		TextView name = (TextView) row(stickers, "Studio A").findViewById(R.id.stickershop_item_name);
		assertTrue(name.getText().toString(), name.getText().toString().endsWith(".Cats at work"));
		// The package's name is the row's title, above its author's smaller line
		TextView author = (TextView) row(stickers, "Studio A").findViewById(R.id.stickershop_item_title);
		assertTrue(name.getTop() < author.getTop() && name.getTextSize() > author.getTextSize());
	}

	/** A finger on a sticker of a package's sheet previews it over its cell; a finger on the author link (the author's name, the title row) on a package's screen opens the author's list: that author's packages only. */
	@Test
	public void authorLinkOpensTheAuthorsList() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0008");
		ShopStickerDetailActivity.start(host(), 1001L, "chatroom");
		final Activity detail = openStarted(ShopStickerDetailActivity.class);
		until(() -> shows(detail, "Studio A"));
		// The package's name is the screen's title, above its author's smaller line
		TextView packageName = (TextView) detail.findViewById(R.id.author_text);
		TextView authorName = (TextView) detail.findViewById(R.id.title_text_9);
		assertEquals("Cats at work", packageName.getText().toString());
		int[] nameAt = new int[2];
		int[] authorAt = new int[2];
		packageName.getLocationInWindow(nameAt);
		authorName.getLocationInWindow(authorAt);
		assertTrue(nameAt[1] < authorAt[1] && packageName.getTextSize() > authorName.getTextSize());
		// the package's sheet, scrolled to: a finger on its third sticker shows that sticker over its cell
		final View sheet = detail.findViewById(R.id.thumbnail_view_5);
		until(() -> sheet.isShown() && sheet.getHeight() > 1);
		detail.findViewById(R.id.main_container).scrollTo(0, detail.findViewById(R.id.shop_sticker_detail_activity_content_view).getTop());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		int[] at = new int[2];
		sheet.getLocationInWindow(at);
		float x = at[0] + sheet.getWidth() * 5 / 8f;
		float y = at[1] + sheet.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		sheet.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		sheet.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
		final View preview = detail.findViewById(R.id.preview_view_3);
		until(() -> preview.isShown() && preview.getLeft() > 0);
		int[] shown = new int[2];
		preview.getLocationInWindow(shown);
		assertTrue(preview.isShown());
		assertEquals(x, shown[0] + preview.getWidth() / 2f, 2f);
		assertEquals(y, shown[1] + preview.getHeight() / 2f, 2f);
		detail.findViewById(R.id.main_container).scrollTo(0, 0);
		ScreenLayoutServerTest.tap(detail.findViewById(R.id.title_container));
		final Activity list = openStarted(ShopAuthorsStickerListActivity.class);
		until(() -> listShows(list, "Cats at work"));
		assertFalse(list.isFinishing());
		assertTrue(shows(list, "Studio A"));
		assertTrue(listShows(list, "Cats at work"));
		assertFalse(listShows(list, "Dogs at play"));
	}

	@Test
	public void myStickersOpensHelpDownloadsAllAndDeletesInEditMode() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		start(server, "+81 90 6150 0007");
		// packages of this test only (the device keeps what the class's other tests bought)
		if (server.getState().shop.product("1003") == null) {
			server.getState().shop.addStickerPackage(1003L, "Birds at home", "Studio D", 0, 4);
			server.getState().shop.addStickerPackage(1004L, "Fish at sea", "Studio E", 0, 4);
		}
		Application app = RuntimeEnvironment.getApplication();
		// with no package yet, the empty list opens the shop's help
		final Activity empty = Robolectric.buildActivity(ShopStickerMyListActivity.class,
				ShopStickerMyListActivity.createIntent(app, false, false, true)).setup().get();
		until(() -> empty.findViewById(R.id.shop_sticker_list_empty_view).isShown()
				&& empty.findViewById(R.id.shop_sticker_list_empty_view).getHeight() > 0);
		assertTrue("no room for Download all", empty.findViewById(R.id.btn_refresh).getHeight() > 0);
		empty.findViewById(R.id.shop_sticker_list_empty_view).performClick();
		assertTrue(String.valueOf(shadowOf(empty).getNextStartedActivity().getData()).startsWith("https://help.example/"));

		// one package bought and downloaded here, one bought elsewhere (not on this device yet)
		final Object[] bought = new Object[1];
		StickerDownloader.getInstance().purchasePackage(1004L, "1004", null, "0", null, -1, new unnamed.ResultListener() {
			@Override
			public void onResult(unnamed.ListingType type, Object result) {
				bought[0] = "bought";
			}

			@Override
			public void onError(unnamed.ListingType type, Exception error) {
				bought[0] = error;
			}
		});
		until(() -> bought[0] != null);
		ShopStickerDetailActivity.start(host(), 1003L, "chatroom");
		final Activity detail = openStarted(ShopStickerDetailActivity.class);
		until(() -> shows(detail, "Birds at home"));
		ScreenLayoutServerTest.tap(detail.findViewById(PURCHASE_BUTTON));
		openStarted(ShopStickerDownloadActivity.class);
		until(() -> StickerDownloader.getInstance().isDownloaded(1003L));

		// the list learns of the other one; "Download all" fetches it; "Cancel all downloads" asks first
		final Activity mine = Robolectric.buildActivity(ShopStickerMyListActivity.class,
				ShopStickerMyListActivity.createIntent(app, false, false, true)).setup().get();
		until(() -> shows(mine, "Birds at home") && shows(mine, "Fish at sea"));
		ScreenLayoutServerTest.tap(mine.findViewById(R.id.btn_refresh));
		until(() -> StickerDownloader.getInstance().isDownloaded(1004L));
		assertTrue(StickerDownloader.getInstance().isDownloaded(1004L));
		ScreenLayoutServerTest.tap(mine.findViewById(R.id.btn_delete));
		assertNotNull(find(dialog().getWindow().getDecorView(), TextView.class, mine.getString(R.string.android_delete_all)));
		dialog().dismiss();

		// the list's own Edit button: each row gets its delete button; one deletes its package
		final Header header = find(mine.getWindow().getDecorView(), Header.class, null);
		assertTrue(shows(mine, mine.getString(R.string.edit)));
		header.getRightButton().performClick();
		until(() -> shown(row(mine, "Fish at sea"), R.id.stickershop_item_edit_btn) != null);
		assertTrue(shows(mine, mine.getString(R.string.done)));
		// the second row's move handle dragged by a finger onto the first row; the order stays after Done
		ListView rows = find(mine.getWindow().getDecorView(), ListView.class, null);
		final String first = hasText(rows.getChildAt(1), "Fish at sea") ? "Fish at sea" : "Birds at home";
		final String second = first.equals("Fish at sea") ? "Birds at home" : "Fish at sea";
		drag(shown(row(mine, second), R.id.stickershop_item_more_btn), row(mine, first));
		assertTrue(hasText(rows.getChildAt(1), second));
		ScreenLayoutServerTest.tap(header.getRightButton());
		final Activity again = Robolectric.buildActivity(ShopStickerMyListActivity.class,
				ShopStickerMyListActivity.createIntent(app, false, false, true)).setup().get();
		until(() -> row(again, "Birds at home") != null && row(again, "Fish at sea") != null);
		ListView list = find(again.getWindow().getDecorView(), ListView.class, null);
		assertTrue(list.indexOfChild(row(again, second)) < list.indexOfChild(row(again, first)));
		find(again.getWindow().getDecorView(), Header.class, null).getRightButton().performClick();
		until(() -> shown(row(again, "Fish at sea"), R.id.stickershop_item_edit_btn) != null);
		ScreenLayoutServerTest.tap(shown(row(again, "Fish at sea"), R.id.stickershop_item_edit_btn));
		confirm();
		shadowOf(Looper.getMainLooper()).idle();
		until(() -> !StickerDownloader.getInstance().isDownloaded(1004L));
		assertFalse("1004 " + StickerDownloader.getDownloadState(1004L) + ", 1003 " + StickerDownloader.getDownloadState(1003L),
				StickerDownloader.getInstance().isDownloaded(1004L));
		assertTrue(StickerDownloader.getInstance().isDownloaded(1003L));
		ScreenLayoutServerTest.tap(find(again.getWindow().getDecorView(), Header.class, null).getRightButton());
		final Activity third = Robolectric.buildActivity(ShopStickerMyListActivity.class,
				ShopStickerMyListActivity.createIntent(app, false, false, true)).setup().get();
		until(() -> row(third, "Fish at sea") != null);
		// the deleted package, listed again here to be downloaded, has no tab in a chat's sticker panel
		// (Robolectric's native graphics start on this thread, before the panel decodes stickers on its workers)
		assertNotNull(BitmapFactory.decodeFile(StickerFiles.getMainStickerFile(1003L, 100301).getAbsolutePath()));
		ServerState.Account bob = server.getState().createAccount("+81 90 6150 0017", "JP", "Bob");
		ChatRoomServerTest.addFriend(bob.mid);
		ChatHistoryActivity chat = ChatRoomServerTest.open(ChatHistoryRequest.forMid(bob.mid));
		ScreenLayoutServerTest.tap(chat.findViewById(R.id.chathistory_input_freecall));
		ViewGroup tabs = (ViewGroup) find(chat.getWindow().getDecorView(), ESKDialogView.class, null).findViewById(R.id.packages_view);
		List<Long> shownTabs = new ArrayList<Long>();
		for (int i = 0; i < tabs.getChildCount(); i++) {
			if (tabs.getChildAt(i).getTag() instanceof StickerSummary) {
				shownTabs.add(((StickerSummary) tabs.getChildAt(i).getTag()).packageId);
			}
		}
		assertTrue(shownTabs.toString(), shownTabs.contains(1003L) && !shownTabs.contains(1004L));
	}

	/** A finger pressed on one view, moved in steps and lifted on another. */
	private static void drag(View from, View to) {
		int[] a = new int[2];
		int[] b = new int[2];
		from.getLocationInWindow(a);
		to.getLocationInWindow(b);
		float x0 = a[0] + from.getWidth() / 2f;
		float y0 = a[1] + from.getHeight() / 2f;
		float x1 = b[0] + to.getWidth() / 2f;
		float y1 = b[1] + to.getHeight() / 2f;
		View root = from.getRootView();
		long down = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		for (int i = 1; i <= 5; i++) {
			root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
		}
		root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	@Test
	public void presentToAFriendShowsInTheFriendsPresents() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account friend = server.getState().createAccount("+81 90 6150 0013", "JP", "Friend");
		ServerState.Account account = start(server, "+81 90 6150 0003");
		// a package no other test buys (the app keeps what the class's other tests bought)
		ShopStickerDetailActivity.start(host(), 1005L, "chatroom");
		final Activity detail = openStarted(ShopStickerDetailActivity.class);
		until(() -> shows(detail, "Owls at night"));
		// a finger on the gift button
		View gift = detail.findViewById(GIFT_BUTTON);
		assertTrue(gift.isShown() && gift.isEnabled() && gift.getHeight() > 0);
		ScreenLayoutServerTest.tap(gift);
		// the friend picker answers with the chosen friend (the start-up's own later starts are passed over)
		final Intent[] picker = new Intent[1];
		until(() -> {
			for (ShadowActivity.IntentForResult next; picker[0] == null && (next = shadowOf(detail).getNextStartedActivityForResult()) != null;) {
				if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(ChooseMemberActivity.class.getName())) {
					picker[0] = next.intent;
				}
			}
			return picker[0] != null;
		});
		shadowOf(detail).receiveResult(picker[0], Activity.RESULT_OK, new Intent().putExtra("mids", new String[] { friend.mid }));
		tapUntilDialog(detail.findViewById(PURCHASE_BUTTON));
		// the confirm asks in words whether to send the package
		assertEquals("Send \"Owls at night\" as a present?", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
		confirm();
		until(() -> server.getState().shop.owns(friend.mid, "1005"));
		assertTrue(server.getState().shop.owns(friend.mid, "1005"));
		assertFalse(server.getState().shop.owns(account.mid, "1005"));

		// the friend's present box lists it
		signIn(friend);
		final Activity box = Robolectric.buildActivity(ShopStickerPresentBoxActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShopStickerPresentBoxActivity.class)).setup().get();
		until(() -> shows(box, "Owls at night"));
		assertTrue(shows(box, "Owls at night"));
	}

	@Test
	public void paidPackageAndCoinChargeEndInTheUnpaidAnswer() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = start(server, "+81 90 6150 0004");
		// the device has the store's billing service (the unpaid stand-in answers for it)
		Application app = RuntimeEnvironment.getApplication();
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
		ResolveInfo store = new ResolveInfo();
		store.serviceInfo = new ServiceInfo();
		store.serviceInfo.packageName = "com.android.vending";
		store.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, store);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName("com.android.vending",
				"com.android.vending.billing.InAppBillingService"), new Binder());

		ShopStickerDetailActivity.start(host(), 1002L, "chatroom");
		final Activity detail = openStarted(ShopStickerDetailActivity.class);
		// its coin balance shown first: a tap before it leaves the button untouchable
		until(() -> shows(detail, "Dogs at play") && ((ShopStickerDetailActivity) detail).presentInfo != null);
		// no coins: the screen offers to charge them
		tapUntilDialog(detail.findViewById(PURCHASE_BUTTON));
		confirm();
		final Activity coins = openStarted(CoinPurchaseActivity.class);
		final ListView packs = find(coins.getWindow().getDecorView(), ListView.class, null);
		until(() -> {
			// a load that failed offers its retry, which the user taps
			Button retry = find(coins.getWindow().getDecorView(), Button.class, coins.getString(2131166920));
			if (retry != null) {
				retry.performClick();
			}
			return packs.getAdapter().getCount() == 1 && packs.getChildCount() == 1;
		});
		packs.performItemClick(packs.getChildAt(0), 0, 0);
		until(() -> dialog() != null);
		confirm();
		until(() -> dialog() != null && find(dialog().getWindow().getDecorView(), TextView.class,
				"Unable to buy item (response: 3:Billing Unavailable)") != null);
		assertNotNull(find(dialog().getWindow().getDecorView(), TextView.class, "Unable to buy item (response: 3:Billing Unavailable)"));
		assertEquals(0, server.getState().shop.coins(account.mid));
		assertFalse(server.getState().shop.owns(account.mid, "1002"));
	}

	@Test
	public void paidPackageWithoutCoinsIsRefused() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = start(server, "+81 90 6150 0005");
		final Object[] outcome = new Object[1];
		StickerDownloader.getInstance().purchasePackage(1002L, "1002", null, "100", null, -1, new unnamed.ResultListener() {
			@Override
			public void onResult(unnamed.ListingType type, Object result) {
				outcome[0] = "bought";
			}

			@Override
			public void onError(unnamed.ListingType type, Exception error) {
				outcome[0] = error;
			}
		});
		until(() -> outcome[0] != null);
		assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof ServiceException);
		assertFalse(server.getState().shop.owns(account.mid, "1002"));
	}

	@Test
	public void ownedFreeThemeIsApplied() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = start(server, "+81 90 6150 0006");
		Activity host = host();
		final Activity detail = Robolectric.buildActivity(ShopThemeDetailActivity.class,
				ShopThemeDetailActivity.createIntent(host, "theme-0001", false, false)).setup().get();
		until(() -> shows(detail, "Night sky") && find(detail.getWindow().getDecorView(), Button.class, null).isEnabled());
		// the theme's image from the shop
		final DImageView image = find(detail.getWindow().getDecorView(), DImageView.class, null);
		until(() -> ((ImageLoadResult) image.getDrawable()).isLoaded() && image.getHeight() > 1);
		assertTrue(((ImageLoadResult) image.getDrawable()).isLoaded());
		// laid out again at the picture's size
		assertTrue(image.getWidth() + "x" + image.getHeight(), image.getWidth() > 1 && image.getHeight() > 1);
		assertTrue(shows(detail, detail.getString(R.string.string_7f070f81)));
		// its preview images; a finger on one opens the viewer
		final View preview = shown(detail.getWindow().getDecorView(), R.id.shop_theme_detail_preview_image_view);
		until(() -> preview.isShown() && preview.getHeight() > 1);
		assertTrue(preview.isShown() && preview.getHeight() > 1);
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		ScreenLayoutServerTest.tap(preview);
		Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShopThemeImageViewerActivity.class.getName(), viewer == null ? null : viewer.getComponent().getClassName());
		tapUntilDialog(find(detail.getWindow().getDecorView(), Button.class, null));
		confirm();
		until(() -> ThemeLauncher.getInstance().isInUse("theme-0001"));
		assertTrue(server.getState().shop.owns(account.mid, "theme-0001"));
		assertTrue(ThemeLauncher.getInstance().isInUse("theme-0001"));
		assertTrue(ProductFileManager.themeFile("theme-0001", 1L).exists());
		final Activity mine = Robolectric.buildActivity(ShopThemeMyListActivity.class,
				ShopThemeMyListActivity.createIntent(host, true)).setup().get();
		until(() -> shows(mine, "Night sky"));
		assertTrue(shows(mine, "Night sky"));
		// the installed theme's row keeps its version: no "validity/null" line
		assertFalse(MoreTabServerTest.shows(mine.getWindow().getDecorView(), "null"));
		// My themes' refresh again: the row keeps the theme's validity period (so the sync leaves its
		// version alone), and the theme stays applied
		final boolean[] refreshed = new boolean[1];
		ThemeLauncher.getInstance().refresh((key, updated, error) -> refreshed[0] = true);
		until(() -> refreshed[0]);
		assertTrue(ThemeLauncher.getTheme("theme-0001").hasValidityPeriod());
		assertTrue(ThemeLauncher.getInstance().isInUse("theme-0001"));
		// back on the built-in theme, the detail's apply button (finger) applies the downloaded theme again
		jp.quatenex.line.androig.common.theme.ThemeResourceManager.getInstance().applyTheme("3e261192-3a69-4849-b35d-35aeddd5a368", null);
		assertFalse(ThemeLauncher.getInstance().isInUse("theme-0001"));
		final Activity again = Robolectric.buildActivity(ShopThemeDetailActivity.class,
				ShopThemeDetailActivity.createIntent(host, "theme-0001", false, false)).setup().get();
		until(() -> find(again.getWindow().getDecorView(), Button.class, again.getString(R.string.theme_theme)) != null);
		ScreenLayoutServerTest.tap(find(again.getWindow().getDecorView(), Button.class, again.getString(R.string.theme_theme)));
		until(() -> ThemeLauncher.getInstance().isInUse("theme-0001"));
		assertTrue(ThemeLauncher.getInstance().isInUse("theme-0001"));
		// the purchase history lists it
		final Activity history = Robolectric.buildActivity(ShopPurchaseHistoryAcitivty.class).setup().get();
		until(() -> listShows(history, "Night sky"));
		assertTrue(listShows(history, "Night sky"));
		// My themes' Edit: the downloaded theme's row offers its delete, which deletes it
		ScreenLayoutServerTest.tap(find(mine.getWindow().getDecorView(), Header.class, null).getRightButton());
		until(() -> row(mine, "Night sky") != null && find(row(mine, "Night sky"), Button.class, null).isShown()
				&& find(row(mine, "Night sky"), Button.class, null).getHeight() > 0);
		ScreenLayoutServerTest.tap(find(row(mine, "Night sky"), Button.class, null));
		confirm();
		until(() -> !ProductFileManager.themeFile("theme-0001", 1L).exists());
		assertFalse(ProductFileManager.themeFile("theme-0001", 1L).exists());
	}

	/** A theme file cut short (a download broken off in its image) is not applied: the apply fails and the theme in use stays. */
	@Test
	public void themeFileCutShortIsNotApplied() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0010");
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes);
		zip.putNextEntry(new java.util.zip.ZipEntry("theme.json"));
		zip.write("{\"productId\":\"theme-0009\",\"name\":\"Cut short\"}".getBytes("UTF-8"));
		zip.putNextEntry(new java.util.zip.ZipEntry("images/background.png"));
		byte[] image = new byte[8192];
		new java.util.Random(3).nextBytes(image);
		zip.write(image);
		zip.close();
		java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "theme-0009.zip");
		java.io.FileOutputStream out = new java.io.FileOutputStream(file);
		out.write(bytes.toByteArray(), 0, bytes.size() / 2);
		out.close();
		boolean failed = false;
		try {
			jp.quatenex.line.androig.common.theme.ThemeResourceManager.getInstance().applyTheme("theme-0009", file);
		} catch (java.io.IOException e) {
			failed = true;
		}
		assertTrue(failed);
		assertFalse(ThemeLauncher.getInstance().isInUse("theme-0009"));
	}

	@Test
	public void themeAppliedBeforeItsRowIsAppliedByItsRowAfterMyThemesRefresh() throws Exception {
		start(LocalServerRunner.startServer(), "+81 90 6150 0009");
		Activity host = host();
		final Activity detail = Robolectric.buildActivity(ShopThemeDetailActivity.class,
				ShopThemeDetailActivity.createIntent(host, "theme-0003", false, false)).setup().get();
		until(() -> shows(detail, "Paper cranes") && find(detail.getWindow().getDecorView(), Button.class, null).isEnabled());
		tapUntilDialog(find(detail.getWindow().getDecorView(), Button.class, null));
		confirm();
		until(() -> ThemeLauncher.getInstance().isInUse("theme-0003"));
		// My themes' refresh makes its row; the row keeps the applied version, so a tap applies it again
		final Activity mine = Robolectric.buildActivity(ShopThemeMyListActivity.class,
				ShopThemeMyListActivity.createIntent(host, true)).setup().get();
		until(() -> row(mine, "Paper cranes") != null && !ThemeLauncher.getInstance().isBusy());
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		ScreenLayoutServerTest.tap(row(mine, "Paper cranes"));
		final Intent[] next = new Intent[1];
		until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertEquals(MainActivity.class.getName(), next[0] == null ? null : next[0].getComponent().getClassName());
		assertTrue(ThemeLauncher.getInstance().isInUse("theme-0003"));
	}

	@Test
	public void themeGivenToAFriendIsTheFriendsPresent() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account friend = server.getState().createAccount("+81 90 6150 0018", "JP", "Taker");
		ServerState.Account account = start(server, "+81 90 6150 0008");
		final Activity detail = Robolectric.buildActivity(ShopThemeDetailActivity.class,
				ShopThemeDetailActivity.createIntent(host(), "theme-0003", false, false)).setup().get();
		final Button[] gift = new Button[1];
		until(() -> shows(detail, "Paper cranes")
				&& (gift[0] = find(detail.getWindow().getDecorView(), Button.class, detail.getString(R.string.string_7f070fc4))) != null);
		ScreenLayoutServerTest.tap(gift[0]);
		// the friend picker answers with the chosen friend; the theme stays on screen to confirm
		Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
		shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("mids", new String[] { friend.mid }));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(detail, "Paper cranes") && gift[0].isShown());
		tapUntilDialog(find(detail.getWindow().getDecorView(), Button.class, null));
		confirm();
		until(() -> !server.getState().shop.presents(friend.mid, true).isEmpty());
		assertEquals("theme-0003", server.getState().shop.presents(friend.mid, true).get(0).product.productId);
		assertFalse(server.getState().shop.owns(account.mid, "theme-0003"));
		// the giver goes on to the chat with the friend, its own theme unchanged
		until(detail::isFinishing);
		assertTrue(detail.isFinishing());
		assertFalse(ThemeLauncher.getInstance().isInUse("theme-0003"));
		// the giver's present box: a finger on Sent lists it
		final Activity box = Robolectric.buildActivity(ShopPresentBoxActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShopPresentBoxActivity.class)).setup().get();
		ScreenLayoutServerTest.tap(box.findViewById(R.id.shop_present_box_tab_sent_button));
		until(() -> listShows(box, "Paper cranes"));
		assertTrue(listShows(box, "Paper cranes"));
	}

	@Test
	public void themePresentFromAFriendIsInThePresentBox() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account friend = server.getState().createAccount("+81 90 6150 0017", "JP", "Giver");
		ServerState.Account account = start(server, "+81 90 6150 0007");
		ShopStore shop = server.getState().shop;
		ShopStore.Product theme = shop.product("theme-0002") != null ? shop.product("theme-0002")
				: shop.addTheme("theme-0002", "Harbour lights", "Studio D", 0, 30);
		// the friend's gift, as the shop records it
		shop.present(friend.mid, account.mid, theme);
		final Activity box = Robolectric.buildActivity(ShopPresentBoxActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShopPresentBoxActivity.class)).setup().get();
		until(() -> listShows(box, "Harbour lights"));
		assertTrue(listShows(box, "Harbour lights"));
		// owned now: My themes lists it by its name, its version known though not downloaded yet
		final Activity mine = Robolectric.buildActivity(ShopThemeMyListActivity.class,
				ShopThemeMyListActivity.createIntent(host(), true)).setup().get();
		until(() -> shows(mine, "Harbour lights"));
		assertTrue(shows(mine, "Harbour lights"));
		// its row shows the name in one line
		TextView name = find(mine.getWindow().getDecorView(), TextView.class, "Harbour lights");
		until(() -> name.getLayout() != null);
		assertEquals(1, name.getLineCount());
		assertFalse(MoreTabServerTest.shows(mine.getWindow().getDecorView(), "null"));
	}
}
