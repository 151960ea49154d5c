package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import com.linecorp.linekeep.bo.ContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.ui.detail.KeepDetailActivity;
import com.linecorp.linekeep.ui.edit.KeepEditTextActivity;
import com.linecorp.linekeep.ui.main.KeepAbstractMainBaseFragment;
import com.linecorp.linekeep.ui.main.KeepMainActivity;
import com.linecorp.linekeep.ui.main.KeepMainMoreMenuDialogFragment;
import com.linecorp.linekeep.ui.main.KeepMainMoreMenuDialogFragment$ItemsStatus;
import com.linecorp.linekeep.ui.search.KeepSearchActivity;
import com.linecorp.linekeep.ui.tag.edit.KeepEditTagActivity;
import com.linecorp.linekeep.ui.tag.more.KeepMoreTagActivity;
import com.linecorp.linekeep.uploadservice.KeepNetworkService;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.widget.TagView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.model.SettingKey;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AbstractReceiveOperation;
import unnamed.AddContactOperation;
import unnamed.ChatBo;
import unnamed.OperationCallback;
import unnamed.OperationExecutor;
import unnamed.ResourceIds;
import unnamed.SendStatus;
import unnamed.SettingsStore;
import unnamed.ViewIds;

/**
 * Keep through its screens, signed in on the local server: what the account kept elsewhere comes
 * with the first sync and is listed; it opens, takes a tag that the tag list and the search show
 * (with its count, and as a recent search), and is deleted; a chat message kept from its message menu before
 * Keep is first opened is listed there too; the Text tab lists its rows full width; the detail's more button opens the tag editor.
 * A memo written from the add menu is listed at once, and after its upload when Keep opens again.
 */
@RunWith(LocalServerRunner.class)
public class KeepScreensServerTest {

	@Test
	public void keepListsOpensTagsSearchesDeletesAndKeepsAChatMessage() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 4444 0201", "JP", "Kei");
		ServerState.Account friend = server.getState().createAccount("+81 90 4444 0202", "JP", "Ren");
		// Kept on another device of the account before this one signs in.
		KeepContentItemDTO item = KeepContentItemDTO.createDto(ContentType.TEXT);
		item.setText("milk and eggs");
		item.setSize(13);
		keepApi(server, account, "create.json", new JSONObject().put("clientId", "kept-elsewhere")
				.put("contentData", new JSONArray().put(item.toJson())));
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, "JP");
		MessagingServerTest.signIn(account);
		Application app = RuntimeEnvironment.getApplication();

		// A text sent in a chat, kept from its message menu before Keep was ever opened.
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
		MessagingServerTest.until(() -> !added.isEmpty());
		Activity chat = Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.createIntent(app,
				ChatHistoryRequest.forMid(friend.mid))).setup().get();
		MessagingServerTest.until(() -> MessagingServerTest.find(chat.getWindow().getDecorView(), EditText.class, null) != null);
		EditText input = MessagingServerTest.find(chat.getWindow().getDecorView(), EditText.class, null);
		input.setText("Bring the tickets");
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		MessagingServerTest.until(() -> ChatBo.getMessageById(1L).getStatus() == SendStatus.SENT);
		chat.finish();
		Activity chatAgain = Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.createIntent(app,
				ChatHistoryRequest.forMid(friend.mid))).setup().get();
		MessagingServerTest.until(() -> MessagingServerTest.find(chatAgain.getWindow().getDecorView(), TextView.class, "Bring the tickets") != null);
		MessagingServerTest.find(chatAgain.getWindow().getDecorView(), TextView.class, "Bring the tickets").performLongClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++) {
			labels.add(String.valueOf(menu.getListView().getAdapter().getItem(i)));
		}
		int keep = labels.indexOf(chatAgain.getString(R.string.keep_string));
		assertTrue(labels.toString(), keep >= 0);
		shadowOf(menu.getListView()).performItemClick(keep);
		MessagingServerTest.until(() -> {
			runUploadQueue();
			return serverContent(server, account, "Bring the tickets") != null;
		});
		assertNotNull(serverContent(server, account, "Bring the tickets"));
		assertEquals("Bring the tickets", ServiceLocator.getInstance().get(ContentBO.class).getAllContents().get(0).getFirstItem().getText());

		// The first sync lists it, with the kept message.
		ActivityController<KeepMainActivity> keepScreen = Robolectric.buildActivity(KeepMainActivity.class, new Intent(app, KeepMainActivity.class)).setup();
		Activity main = keepScreen.get();
		MessagingServerTest.until(() -> texts(main).contains("milk and eggs"));
		assertTrue(texts(main).contains("milk and eggs"));
		assertTrue(texts(main).contains("Bring the tickets"));
		// The Text tab lists them as rows as wide as the screen.
		tap(MessagingServerTest.find(main.getWindow().getDecorView(), TextView.class, main.getString(R.string.keep_gnb_tab_text)));
		MessagingServerTest.until(() -> rowWidths(main.getWindow().getDecorView(), "milk and eggs", new ArrayList<Integer>()).size() > 1);
		for (int width : rowWidths(main.getWindow().getDecorView(), "milk and eggs", new ArrayList<Integer>())) {
			assertTrue(width + " of " + main.getWindow().getDecorView().getWidth(), width > main.getWindow().getDecorView().getWidth() / 2);
		}

		// Its detail screen, and a tag from the detail's menu.
		KeepDetailActivity detail = Robolectric.buildActivity(KeepDetailActivity.class,
				KeepDetailActivity.newIntent(main, KeepTab.ALL, "kept-elsewhere")).setup().get();
		MessagingServerTest.until(() -> texts(detail).contains("milk and eggs"));
		assertTrue(texts(detail).contains("milk and eggs"));
		View more = detail.findViewById(ViewIds.keep_detail_header_more_button);
		MessagingServerTest.until(() -> more.getWidth() > 0 && more.getHeight() > 0);
		Dialog beforeMenu = ShadowDialog.getLatestDialog();
		tap(more);
		MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() != beforeMenu && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0).getHeight() > 0);
		tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
		Intent tagIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
		Activity tagEditor = Robolectric.buildActivity(KeepEditTagActivity.class, tagIntent).setup().get();
		TagView tags = (TagView) tagEditor.findViewById(ResourceIds.keep_edit_tag_view);
		tags.setText("groceries weekly");
		assertEquals("[groceries, weekly]", tags.getUniqueTags().toString());
		tagEditor.onOptionsItemSelected(new RoboMenuItem(ResourceIds.keep_edittext_action_save));
		shadowOf(detail).receiveResult(tagIntent, shadowOf(tagEditor).getResultCode(), shadowOf(tagEditor).getResultIntent());
		runUploadQueue();
		MessagingServerTest.until(() -> serverContent(server, account, "milk and eggs").toString().contains("weekly"));
		assertTrue(serverContent(server, account, "milk and eggs").toString().contains("groceries"));
		assertTrue(serverContent(server, account, "milk and eggs").toString().contains("weekly"));

		// The tag list shows the tags; searching for one shows the content.
		Activity tagList = Robolectric.buildActivity(KeepMoreTagActivity.class, KeepMoreTagActivity.createIntent(app, false)).setup().get();
		assertTrue(texts(tagList).toString(), texts(tagList).containsAll(java.util.Arrays.asList("#groceries", "#weekly")));
		Activity search = Robolectric.buildActivity(KeepSearchActivity.class, KeepSearchActivity.createIntent(app, KeepTab.ALL)).setup().get();
		EditText query = MessagingServerTest.find(search.getWindow().getDecorView(), EditText.class, null);
		query.setText("groceries");
		query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Intent found = shadowOf(search).getNextStartedActivity();
		Activity tagged = Robolectric.buildActivity(Class.forName(found.getComponent().getClassName()).asSubclass(Activity.class), found).setup().get();
		MessagingServerTest.until(() -> texts(tagged).contains("milk and eggs"));
		assertTrue(texts(tagged).contains("milk and eggs"));
		// Its count is the tag's one content, not the list's rows (a date header among them).
		assertEquals("1", ((TextView) tagged.findViewById(ResourceIds.keep_tag_detail_action_bar_count)).getText().toString());
		// The search screen lists the word as a recent search; a tap searches it again.
		Activity searchAgain = Robolectric.buildActivity(KeepSearchActivity.class, KeepSearchActivity.createIntent(app, KeepTab.ALL)).setup().get();
		ListView recent = MessagingServerTest.find(searchAgain.getWindow().getDecorView(), ListView.class, null);
		assertEquals("groceries", recent.getAdapter().getItem(0));
		shadowOf(recent).performItemClick(0);
		assertEquals(found.getExtras().toString(), shadowOf(searchAgain).getNextStartedActivity().getExtras().toString());

		// Deleted from the detail screen: gone here and on the server.
		detail.findViewById(ViewIds.keep_detail_left_bottom_button).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		runUploadQueue();
		MessagingServerTest.until(() -> serverContent(server, account, "milk and eggs") == null);
		assertNull(serverContent(server, account, "milk and eggs"));
		assertEquals(1, ServiceLocator.getInstance().get(ContentBO.class).getAllContents().size());

		// A memo written from the add menu (Robolectric draws no action bar: its item as the menu
		// gives it), its first entry tapped; listed as soon as it is kept, before its upload.
		shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
		String memo = "Pick up dry cleaning " + System.nanoTime();
		while (shadowOf(main).getNextStartedActivityForResult() != null) {
			// screens it opened before
		}
		Dialog before = ShadowDialog.getLatestDialog();
		shadowOf(main).clickMenuItem(ResourceIds.action_add);
		MessagingServerTest.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
		ListView entries = MessagingServerTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null);
		MessagingServerTest.until(() -> entries.getChildCount() > 0 && entries.getChildAt(0).getHeight() > 0);
		tap(entries.getChildAt(0));
		ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(KeepEditTextActivity.class.getName(), started.intent.getComponent().getClassName());
		keepScreen.pause().stop();
		Activity editor = Robolectric.buildActivity(KeepEditTextActivity.class, started.intent).setup().get();
		MessagingServerTest.find(editor.getWindow().getDecorView(), EditText.class, null).setText(memo);
		editor.onOptionsItemSelected(new RoboMenuItem(1));
		MessagingServerTest.until(() -> editor.isFinishing());
		keepScreen.restart();
		shadowOf(main).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		keepScreen.resume();
		MessagingServerTest.until(() -> texts(main).contains(memo));
		assertTrue(texts(main).toString(), texts(main).contains(memo));
		// uploaded, then Keep opened again lists it: the upload's answer leaves the first fetch done
		MessagingServerTest.until(() -> {
			runUploadQueue();
			return serverContent(server, account, memo) != null;
		});
		Activity again = Robolectric.buildActivity(KeepMainActivity.class, new Intent(app, KeepMainActivity.class)).setup().get();
		MessagingServerTest.until(() -> texts(again).contains(memo));
		assertTrue(texts(again).toString(), texts(again).contains(memo));
	}

	/** A tab's load that brings nothing new still leaves the tab loaded, so its list can ask for more. */
	@Test
	public void aTabIsStillLoadedAfterALoadWithNothingNew() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, "JP");
		MessagingServerTest.signIn(server.getState().createAccount("+81 90 4444 0211", "JP", "Kit"));
		KeepMainActivity main = Robolectric.buildActivity(KeepMainActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), KeepMainActivity.class)).setup().get();
		KeepAbstractMainBaseFragment[] tab = new KeepAbstractMainBaseFragment[1];
		MessagingServerTest.until(() -> {
			for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
				if (fragment instanceof KeepAbstractMainBaseFragment && tab[0] == null) {
					tab[0] = (KeepAbstractMainBaseFragment) fragment;
				}
			}
			return tab[0].hasData();
		});
		assertTrue(tab[0].hasData());
		// A reload starts (the flag cleared, as loadData does) and its loader answers "unchanged".
		tab[0].setLoading(false);
		tab[0].onLoadFinished(null, new LoaderResult<Boolean>(Boolean.FALSE, null));
		assertTrue(tab[0].hasData());
	}

	/** The more menu's item flags come back from its arguments once they went through a parcel, as after a process restart. */
	@Test
	public void moreMenuItemFlagsComeBackFromItsParcelledArguments() throws Exception {
		KeepMainMoreMenuDialogFragment$ItemsStatus status = new KeepMainMoreMenuDialogFragment$ItemsStatus();
		status.hasNormalItem = true;
		status.hasPendingItem = true;
		Bundle arguments = KeepMainMoreMenuDialogFragment.newInstance(KeepTab.ALL, status, ContentSortType.BY_DATE_DESC).getArguments();
		Parcel parcel = Parcel.obtain();
		parcel.writeBundle(arguments);
		parcel.setDataPosition(0);
		Bundle restored = parcel.readBundle(RuntimeEnvironment.getApplication().getClassLoader());
		parcel.recycle();
		KeepMainMoreMenuDialogFragment$ItemsStatus back = restored.getParcelable("ARG_DATA_STATUS");
		assertTrue(back.hasNormalItem);
		assertTrue(back.hasPendingItem);
		assertFalse(back.hasFailedOrExpiredItem);
	}

	/** A finger's tap at the middle of the view, dispatched from its window. */
	private static void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f;
		float y = at[1] + view.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** Starts the upload service the app asked for (Robolectric does not start services itself). */
	private static void runUploadQueue() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null;) {
			if (KeepNetworkService.class.getName().equals(intent.getComponent().getClassName())) {
				Robolectric.buildService(KeepNetworkService.class, intent).create().startCommand(0, 1);
			}
		}
	}

	/** The account's live content on the server whose first item has the text, or null. */
	private static JSONObject serverContent(LocalServer server, ServerState.Account account, String text) throws Exception {
		JSONArray contents = keepApi(server, account, "sync.json?revision=0&limit=0", null).getJSONArray("contents");
		for (int i = 0; i < contents.length(); i++) {
			JSONObject content = contents.getJSONObject(i);
			if (content.getInt("status") != 7 && text.equals(content.getJSONArray("contentData").getJSONObject(0).optString("text"))) {
				return content;
			}
		}
		return null;
	}

	/** A Keep API call of the account, as its other device makes it: a POST with a body, else a GET. */
	private static JSONObject keepApi(LocalServer server, ServerState.Account account, String api, JSONObject body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(server.getAddress() + "/api/v24/keep/" + api).openConnection();
		connection.setRequestProperty("X-Line-Access", account.authToken);
		if (body != null) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.toString().getBytes("UTF-8"));
			}
		}
		try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			return new JSONObject(scanner.useDelimiter("\\A").next());
		}
	}

	/** The widths of the shown text views with the text, laid out (offscreen pages too). */
	private static List<Integer> rowWidths(View view, String text, List<Integer> out) {
		if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && text.equals(((TextView) view).getText().toString())) {
			out.add(view.getWidth());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				rowWidths(((ViewGroup) view).getChildAt(i), text, out);
			}
		}
		return out;
	}

	private static List<String> texts(Activity activity) {
		return texts(activity.getWindow().getDecorView(), new ArrayList<String>());
	}

	private static List<String> texts(View view, List<String> out) {
		if (view instanceof TextView && view.isShown()) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out;
	}
}
