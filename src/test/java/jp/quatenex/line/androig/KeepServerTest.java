/*
 * Checks Keep against the local server: a test signs in by writing the account's profile settings,
 * then drives Keep's business objects and, after each call that queues work, runs the upload
 * service by hand. It polls the local DAO until the server's answer lands, either a content id or
 * the row's removal, and uses a fetch from revision 0 to compare local rows with the server's
 * list. A second test taps a memo editor's save twice and counts the memos stored. `listed` reads
 * the list that `ContentBO` returns, and `runUploadQueue` starts each queued `KeepNetworkService`
 * request.
 */
package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import com.linecorp.linekeep.bo.ContentBO;
import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.ui.edit.KeepEditTextActivity;
import com.linecorp.linekeep.uploadservice.KeepNetworkService;
import com.linecorp.linekeep.util.FetchHelper;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import jp.quatenex.line.androig.model.SettingKey;
import localserver.LocalServer;
import localserver.ServerState;
import unnamed.AccountSession;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.KeepContentDao;
import unnamed.KeepSessionManager;
import unnamed.SettingsStore;

/** A text kept through Keep's own upload queue is stored by the server, listed back, and deleted. */
@RunWith(LocalServerRunner.class)
public class KeepServerTest {

	@Test
	public void savedTextComesBackAndDeletedOneIsGone() throws Exception {
		// The server must be started first: it points the app's servers at itself, and the account
		// has to exist in its state before the account's mid and token are written.
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("090-4444-0101", "JP", "Kei");
		SettingsStore settings = SettingsStore.getInstance();
		// The signed-in user is made by writing mid, auth token and region, marking registration
		// done, then refreshing the session so it reads them.
		settings.setValue(null, SettingKey.PROFILE_MID, account.mid);
		settings.setValue(null, SettingKey.PROFILE_AUTH_KEY, account.authToken);
		settings.setValue(null, SettingKey.PROFILE_REGION, "JP");
		GeneralKeyValueCache.setBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
		AccountSession.getInstance().refresh();
		StartApp.launch();

		// Keep a text: the upload queue sends it, the server gives it an id.
		KeepContentDTO content = new KeepContentDTO();
		content.getSource().setType(KeepEntrySource.KEEP);
		KeepContentItemDTO item = KeepContentItemDTO.createDto(ContentType.TEXT);
		item.setText("milk and eggs");
		// 13 is the length of "milk and eggs"; the total size is recalculated only after the item
		// is added.
		item.setSize(13);
		content.addItem(item);
		content.recalculateTotalSize();
		ServiceLocator.getInstance().get(KeepContentBO.class).addContents(Collections.singletonList(content));
		// `addContents` only queues the upload, so the service has to be run here or nothing
		// reaches the server.
		runUploadQueue();
		String clientId = content.getClientId();
		KeepContentDao dao = ServiceLocator.getInstance().get(KeepContentDao.class);
		String contentId = null;
		// Polls every 100 ms for at most 15 s.
		for (long end = System.currentTimeMillis() + 15000; contentId == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
			KeepContentDTO stored = dao.findContent(false, clientId);
			// A stored row with an empty content id has not been confirmed by the server yet, so
			// it counts as no id.
			contentId = stored != null && stored.getContentId().length() > 0 ? stored.getContentId() : null;
		}
		assertTrue("no server id", contentId != null);

		// Without the local row, a fetch from the start brings it back from the server's list.
		dao.deleteContent(clientId);
		assertFalse(listed(clientId));
		// With the revision back at 0, the fetch asks for the whole list instead of changes since
		// the last one.
		KeepSessionManager.getUserInfo().setRevision(0L);
		FetchHelper.fetch();
		assertTrue(listed(clientId));
		KeepContentDTO fetched = dao.findContent(false, clientId);
		// The same server id shows that the restored row came from the server's copy.
		assertEquals(contentId, fetched.getContentId());
		assertEquals("milk and eggs", fetched.getFirstItem().getText());

		// Deleted: gone locally once the server confirmed, and not listed again by a new fetch.
		ServiceLocator.getInstance().get(KeepContentBO.class).deleteContents(Collections.singletonList(clientId));
		// The delete is queued the same way as the upload and needs the service run too.
		runUploadQueue();
		// Waits up to 15 s for the local row to go, which happens once the server confirms.
		for (long end = System.currentTimeMillis() + 15000; dao.findContent(false, clientId) != null && System.currentTimeMillis() < end; Thread.sleep(100)) {
		}
		assertNull(dao.findContent(false, clientId));
		KeepSessionManager.getUserInfo().setRevision(0L);
		FetchHelper.fetch();
		assertFalse(listed(clientId));
		// With the only content deleted, the account's used size is back to 0.
		assertEquals(0L, KeepSessionManager.getUserInfo().getUsedSize());
	}

	/** A new memo whose save is tapped twice before its editor closes is kept once. */
	@Test
	public void memoSavedWithTwoTapsIsKeptOnce() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("090-4444-0103", "JP", "Kei");
		SettingsStore.getInstance().setValue(null, SettingKey.PROFILE_REGION, "JP");
		MessagingServerTest.signIn(account);
		Activity editor = Robolectric.buildActivity(KeepEditTextActivity.class,
				KeepEditTextActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
		String memo = "Call the plumber " + System.nanoTime();
		MessagingServerTest.find(editor.getWindow().getDecorView(), EditText.class, null).setText(memo);
		// Both calls pass item 1 before the editor finishes, standing for the two taps.
		editor.onOptionsItemSelected(new RoboMenuItem(1));
		editor.onOptionsItemSelected(new RoboMenuItem(1));
		MessagingServerTest.until(() -> editor.isFinishing());
		// the saves run one after another: once this runs, any second save has been stored
		CountDownLatch saved = new CountDownLatch(1);
		// The serial executor runs tasks one at a time in order, so this countdown runs after any
		// save queued before it.
		AsyncTask.SERIAL_EXECUTOR.execute(saved::countDown);
		assertTrue(saved.await(15, TimeUnit.SECONDS));
		int kept = 0;
		for (KeepContentDTO content : ServiceLocator.getInstance().get(ContentBO.class).getAllContents()) {
			// The `nanoTime` suffix makes the memo text unique, so only this test's saves are
			// counted.
			if (memo.equals(content.getFirstItem().getText())) {
				kept++;
			}
		}
		assertEquals(1, kept);
	}

	/** Whether Keep's list (all contents not deleted) shows the content. */
	private static boolean listed(String clientId) {
		List<String> ids = new ArrayList<String>();
		for (KeepContentDTO content : ServiceLocator.getInstance().get(ContentBO.class).getAllContents()) {
			ids.add(content.getClientId());
		}
		return ids.contains(clientId);
	}

	/** Starts the upload service the app asked for (Robolectric does not start services itself). */
	private static void runUploadQueue() {
		Application app = RuntimeEnvironment.getApplication();
		// Posts pending on the main looper run first, so any service start they make is recorded.
		shadowOf(Looper.getMainLooper()).idle();
		// Each call takes the next recorded start; the loop ends when none are left, and other
		// services are skipped.
		for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null;) {
			if (KeepNetworkService.class.getName().equals(intent.getComponent().getClassName())) {
				// The service is created, then given one start command with flags 0 and start id
				// 1.
				Robolectric.buildService(KeepNetworkService.class, intent).create().startCommand(0, 1);
			}
		}
	}
}
