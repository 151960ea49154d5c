/*
 * Drives the app's outside entry points under Robolectric, mostly against a local server: most
 * tests start the server, create accounts and sign one in, then act as the outside party would. A
 * link goes through browse, which resolves and starts the one activity it matches, and then
 * opened, which takes the next non-main screen the app started; browse clears the started-activity
 * queue first, so opened sees only what that link caused. Companion apps are installed as packages
 * and checked with mayBind. They then call the services' binders through RemoteHandle on a
 * separate thread run by onBinderThread, while deliver hands the watch service the start requests
 * the app queued. The SIM test changes shared device state and puts it back before it ends.
 */
package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.signIn;
import static jp.quatenex.line.androig.MessagingServerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import jp.quatenex.line.androig.access.remote.LineAccessForWatchCallbackStub;
import jp.quatenex.line.androig.access.remote.LineAccessServiceForWatch;
import jp.quatenex.line.androig.access.remote.PushMessageForWatch;
import jp.quatenex.line.androig.activity.channel.app2app.AppAuthActivity;
import jp.quatenex.line.androig.activity.channel.token.ChannelTokenLoadingActivity;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.coin.CoinHistoryActivity;
import jp.quatenex.line.androig.activity.coin.CoinPurchaseActivity;
import jp.quatenex.line.androig.activity.group.GroupFormActivity;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import jp.quatenex.line.androig.activity.qrcode.AddFriendByQRCodeActivity;
import jp.quatenex.line.androig.activity.schemeservice.LineCallSchemeServiceActivity;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.common.access.remote.ILineRemoteAccessService;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessService;
import jp.quatenex.line.androig.common.access.remote.LineRemoteAccessStub;
import jp.quatenex.line.androig.common.access.remote.SimpleContactDto;
import jp.quatenex.line.androig.service.push.PushManager;
import jp.quatenex.myhome.android.activity.LineSchemeActivity;
import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.AcceptGroupInvitationArgs;
import unnamed.AcceptGroupInvitationResult;
import unnamed.ContentType;
import unnamed.CreateGroupOperation;
import unnamed.DocomoCarrierSupport;
import unnamed.FetchScheduler;
import unnamed.GenerateUserTicketArgs;
import unnamed.GenerateUserTicketResult;
import unnamed.GetSettingsArgs;
import unnamed.GetSettingsResult;
import unnamed.GroupTable;
import unnamed.IncomingCall;
import unnamed.OperationExecutor;
import unnamed.ServerConfig;

/**
 * The app's entry points for other apps and the system: a browser's links, the scheme handlers'
 * links, a companion app binding the watch and the remote access services, a SIM change.
 */
@RunWith(LocalServerRunner.class)
public class EntryPointsServerTest {

	/**
	 * The app's package, used to make bind intents explicit and to set the component of a browsed
	 * link.
	 */
	static final String PKG = "jp.quatenex.line.androig";
	/**
	 * The permission the holder companion is granted in installCompanions; mayBind compares it
	 * with what a service declares.
	 */
	static final String LINE_ACCESS = "jp.quatenex.line.androig.permission.LINE_ACCESS";
	/**
	 * The action the watch binds with, restricted to the app's package in the watch test.
	 */
	static final String WATCH_CONNECT = "jp.quatenex.line.androig.access.remote.action.CONNECT";

	// ---------------------------------------------------------------- links

	/**
	 * What a browser does with a link: finds the one exported activity taking it (VIEW, BROWSABLE)
	 * and starts it with the link.
	 */
	static Activity browse(String link) {
		// The BROWSABLE category limits the query to activities that accept links from a browser,
		// not every VIEW handler.
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
		// Exactly one match is required, so an ambiguous or unhandled link fails here with the
		// link as the message instead of starting the wrong screen.
		assertEquals(link, 1, found.size());
		assertTrue(link, found.get(0).activityInfo.exported);
		// Drops screens started by earlier steps, so a later opened call only finds what this
		// link's activity starts during setup.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		// Names the resolved class so the activity receives the same explicit intent the system
		// would deliver.
		view.setClassName(PKG, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			return Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), view).setup().get();
		} catch (ClassNotFoundException e) {
			// Turns the checked lookup failure into a test failure, so callers need not declare
			// it.
			throw new AssertionError(e);
		}
	}

	/** The next screen the app starts, which must be of the type; set up. */
	static <T extends Activity> T opened(Class<T> type) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A one-slot array, because the lambda passed to until cannot assign a local variable.
		Intent[] started = new Intent[1];
		until(() -> {
			// Drains queued starts only until one is found. For example, after the home link, the
			// first call finds LineSchemeActivity and leaves anything queued after it for the next
			// opened call.
			for (Intent intent; started[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null;) {
				// Implicit intents and the main screen are skipped; only an explicit start of
				// another screen counts.
				if (intent.getComponent() != null && !intent.getComponent().getClassName().endsWith("MainActivity")) {
					started[0] = intent;
				}
			}
			return started[0] != null;
		});
		assertNotNull("nothing started, expected " + type.getSimpleName(), started[0]);
		assertEquals(type.getName(), started[0].getComponent().getClassName());
		// setup runs the activity through create, start and resume with the started intent, so the
		// screen loads as it would when shown.
		return Robolectric.buildActivity(type, started[0]).setup().get();
	}

	static String texts(Activity activity) {
		return GroupJobsServerTest.texts(activity.getWindow().getDecorView());
	}

	@Test
	public void browserLinksOpenTheirScreens() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 3900 0001", "JP", "Ines");
		ServerState.Account b = server.getState().createAccount("+81 90 3900 0002", "JP", "Jonas");
		// b's ticket makes the invite link that a follows point to b, whose name the invitation
		// must show.
		String ticket = ChatRoomServerTest.call(server, b, "generateUserTicket", new GenerateUserTicketArgs(),
				new GenerateUserTicketResult()).success.ticket;
		signIn(a);

		// A friend's invite link: the invitation shows who it is from.
		browse("line://ti/p/" + ticket);
		AddFriendByQRCodeActivity invitation = opened(AddFriendByQRCodeActivity.class);
		// The name arrives asynchronously from the server, so it is polled before the plain
		// assertion that reports a mismatch.
		until(() -> "Jonas".equals(((TextView) invitation.findViewById(R.id.name_view)).getText().toString()));
		assertEquals("Jonas", ((TextView) invitation.findViewById(R.id.name_view)).getText().toString());

		// A text to share: the chat picker gets it.
		browse("line://msg/text/See%20you%20at%20noon");
		SelectChatInnerActivity picker = opened(SelectChatInnerActivity.class);
		// The extra holds the decoded text: each %20 in the link becomes a space.
		assertEquals("See you at noon", picker.getIntent().getStringExtra(Intent.EXTRA_TEXT));

		// A user's home: the link's screen opens the friend's home.
		browse("line://home/main?userMid=" + b.mid);
		// The home link first reaches the scheme screen, which in turn starts the home screen;
		// both are taken from the queue in that order.
		opened(LineSchemeActivity.class);
		MyHomeActivity home = opened(MyHomeActivity.class);
		assertEquals(b.mid, home.getIntent().getStringExtra("mid"));
		assertFalse(home.isFinishing());

		// The pay and call links reach their own screens.
		Intent pay = new Intent(Intent.ACTION_VIEW, Uri.parse("linepay://main")).addCategory(Intent.CATEGORY_BROWSABLE);
		assertEquals(LinePayLaunchActivity.class.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(pay, 0).activityInfo.name);
		Intent call = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:+81312345678")).addCategory(Intent.CATEGORY_BROWSABLE);
		assertEquals(LineCallSchemeServiceActivity.class.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(call, 0).activityInfo.name);
	}

	@Test
	public void schemeHandlerLinksOpenTheirScreens() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 3900 0011", "JP", "Karin");
		ServerState.Account b = server.getState().createAccount("+81 90 3900 0012", "JP", "Lars");
		signIn(a);
		// The group can only be created with b as a member once b is a friend.
		GroupJobsServerTest.addFriend(b.mid);
		List<Object> created = new ArrayList<Object>();
		CreateGroupOperation create = new CreateGroupOperation("Kite Club", new String[] { b.mid }, GroupServerTest.into(created));
		OperationExecutor.getInstance().execute(create);
		// The group's id is needed for the group-home link, so this waits for the create callback
		// to report.
		until(() -> !created.isEmpty());

		// A channel's link opens the channel; an app login link (its four parameters) still the login.
		browse("line://ch/1600000007/post");
		ChannelTokenLoadingActivity channel = opened(ChannelTokenLoadingActivity.class);
		assertEquals("1600000007", channel.getIntent().getStringExtra("extra_channel_id"));
		// A channel link carrying all four login parameters must go to the login screen rather
		// than the channel-loading screen.
		browse("line://ch/channelId=1600000008&otpId=o1&appPackage=com.example.kite&authScheme=kiteauth");
		assertEquals("1600000008", opened(AppAuthActivity.class).getIntent().getStringExtra("channelId"));

		browse("line://chooseMember");
		opened(ChooseMemberActivity.class);

		browse("line://shop/purchaseCoin");
		opened(CoinPurchaseActivity.class);
		browse("line://shop/purchaseHistory");
		opened(CoinHistoryActivity.class);

		browse("line://group/home?homeId=" + create.getGroupId());
		GroupHomeActivity groupHome = opened(GroupHomeActivity.class);
		// The group name is loaded after the screen opens, so the text is polled first.
		until(() -> texts(groupHome).contains("Kite Club"));
		assertTrue(texts(groupHome), texts(groupHome).contains("Kite Club"));
		browse("line://group/create");
		opened(GroupFormActivity.class);
	}

	// ---------------------------------------------------------------- companion apps

	/** Companion apps in other packages: one holding the app's access permission, one without. */
	static void installCompanions() {
		// The holder requests the access permission with the granted flag, so the package manager
		// reports it as granted to that package.
		PackageInfo holder = new PackageInfo();
		holder.packageName = "com.example.watch";
		holder.requestedPermissions = new String[] { LINE_ACCESS };
		holder.requestedPermissionsFlags = new int[] { PackageInfo.REQUESTED_PERMISSION_GRANTED };
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(holder);
		// The other package requests nothing, so a permission check for it fails.
		PackageInfo other = new PackageInfo();
		other.packageName = "com.example.other";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(other);
	}

	/** The system's check of a bind: the one service the intent names, exported, its permission held by the caller. */
	static boolean mayBind(Intent intent, String callerPackage) {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// Zero or several matching services count as a failed bind, just as an exact single match
		// is required for links.
		List<ResolveInfo> found = pm.queryIntentServices(intent, 0);
		if (found.size() != 1) {
			return false;
		}
		ServiceInfo service = found.get(0).serviceInfo;
		// A service without a permission is open to any caller once exported; otherwise the
		// caller's package must hold that permission.
		return service.exported && (service.permission == null
				|| pm.checkPermission(service.permission, callerPackage) == PackageManager.PERMISSION_GRANTED);
	}

	/** A binder call as the system delivers it: on a binder thread, while the main looper runs. */
	static <T> T onBinderThread(Callable<T> call) throws Exception {
		// Slot 0 holds the call's result and slot 1 anything it threw, since the lambda cannot
		// assign locals.
		Object[] box = new Object[2];
		Thread thread = new Thread(() -> {
			try {
				box[0] = call.call();
			} catch (Throwable e) {
				box[1] = e;
			}
		}, "Binder:companion");
		thread.start();
		// Idles the main looper every 20 ms while the call runs, up to 60 s, so service code that
		// posts to the main thread and waits can finish instead of blocking forever.
		for (long end = System.currentTimeMillis() + 60000; thread.isAlive() && System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A thread still alive after the deadline means the call never returned.
		assertFalse("binder call blocked", thread.isAlive());
		if (box[1] != null) {
			// Rethrows the call's failure on the test thread, where it fails the test.
			throw new AssertionError((Throwable) box[1]);
		}
		@SuppressWarnings("unchecked")
		T result = (T) box[0];
		return result;
	}

	/** What the companion's process holds for a service of another process: no local interface, only parcels. */
	static final class RemoteHandle extends Binder {
		final IBinder target;

		RemoteHandle(IBinder target) {
			this.target = target;
		}

		@Override
		public IInterface queryLocalInterface(String descriptor) {
			// Returning null makes stubs' asInterface build a proxy, so every call is written to
			// and read from parcels as between processes.
			return null;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Binder.transact runs onTransact, so the parcels reach the wrapped service binder
			// unchanged.
			return target.transact(code, data, reply, flags);
		}
	}

	/** The watch's calls, written as parcels with the interface's descriptor and codes. */
	static Parcel watchCall(IBinder watch, int code, Object... args) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		// The descriptor must match the one the service's stub enforces, or the call is rejected.
		data.writeInterfaceToken("jp.quatenex.line.androig.access.remote.ILineAccessForWatch");
		for (Object arg : args) {
			if (arg instanceof IBinder) {
				data.writeStrongBinder((IBinder) arg);
			} else if (arg instanceof String) {
				data.writeString((String) arg);
			} else {
				// Booleans are written as 1 or 0; any other argument must be an Integer, or the
				// cast throws.
				data.writeInt(arg instanceof Boolean ? ((Boolean) arg ? 1 : 0) : (Integer) arg);
			}
		}
		// A false return means the service did not handle the code.
		assertTrue(watch.transact(code, data, reply, 0));
		// Rethrows an exception the service wrote into the reply; afterwards the reply is
		// positioned at the return value.
		reply.readException();
		data.recycle();
		// The reply is returned unrecycled, since the caller still reads its result.
		return reply;
	}

	/** The watch's callback: what the app tells it. */
	static final class WatchCallback extends LineAccessForWatchCallbackStub {
		/**
		 * Synchronized because the service calls back from other threads while the test reads the
		 * list.
		 */
		final List<String> heard = Collections.synchronizedList(new ArrayList<String>());

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public void onPushMessage(PushMessageForWatch message) {
			heard.add("message " + message);
		}

		@Override
		public void onResult(int resultCode) {
			heard.add("result " + resultCode);
		}

		/**
		 * File and sticker callbacks record nothing, so heard holds only messages and results.
		 */
		@Override
		public void onFileReady(String chatId, String mid, String filePath) {
		}

		@Override
		public void onStickerDownloaded(long stickerId, long packageId, long version, String path) {
		}
	}

	static boolean notificationsOnServer(LocalServer server, ServerState.Account account) throws Exception {
		// Reads a's notification setting as the server stores it, independent of the app's local
		// state.
		return ChatRoomServerTest.call(server, account, "getSettings", new GetSettingsArgs(), new GetSettingsResult()).success.notificationEnable;
	}

	@Test
	public void watchBindsTogglesNotificationsAndHearsMessages() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 3900 0021", "JP", "Mona");
		ServerState.Account b = server.getState().createAccount("+81 90 3900 0022", "JP", "Nils");
		Application app = RuntimeEnvironment.getApplication();
		signIn(a);
		ChatRoomServerTest.addFriend(b.mid);
		installCompanions();
		Intent connect = new Intent(WATCH_CONNECT).setPackage(PKG);
		// The watch's package holds the permission and may bind; the other package may not.
		assertTrue(mayBind(connect, "com.example.watch"));
		assertFalse(mayBind(connect, "com.example.other"));

		// The system creates the service and hands its binder to the watch.
		ServiceController<LineAccessServiceForWatch> service = Robolectric.buildService(LineAccessServiceForWatch.class, connect).create();
		// The service's own binder is wrapped so the watch reaches it only through parcels.
		IBinder watch = new RemoteHandle(service.get().onBind(connect));
		WatchCallback callback = new WatchCallback();
		// Code 1 passes the callback's binder; the service's later callbacks arrive through it.
		onBinderThread(() -> watchCall(watch, 1, callback));

		// Notifications off, then on again: the server keeps each, the watch hears each.
		assertEquals(0, (int) onBinderThread(() -> watchCall(watch, 12, false).readInt()));
		assertFalse(notificationsOnServer(server, a));
		assertEquals(0, (int) onBinderThread(() -> watchCall(watch, 12, true).readInt()));
		assertTrue(notificationsOnServer(server, a));
		// One result per toggle, in call order; cleared so later counts see only pushed messages.
		assertEquals(Arrays.asList("result 6", "result 5"), callback.heard);
		callback.heard.clear();

		// The phone's screen is off; a friend writes (the app's pending fetch takes it).
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsScreenOn(false);
		IncomingCall message = new IncomingCall();
		message.to = a.mid;
		message.text = "Bring the red kite";
		// NONE marks the message as plain text, so its body is the text set above.
		message.contentType = ContentType.NONE;
		assertNotNull(ChatRoomServerTest.send(server, b, message).success);
		// The system delivers the services the app starts for the watch: it hears the newest, its sender, chat and count.
		until(() -> {
			// The push notice of the sleeping phone starts its fetch (a pending one may have ended).
			FetchScheduler.scheduleFromConfig().fetchFromPush();
			deliver(service);
			return callback.heard.toString().contains("CONTENT=Bring the red kite");
		});
		// Exactly one callback: the message was not pushed twice by repeated polls.
		assertEquals(1, callback.heard.size());
		for (String field : new String[] { "FROMNAME=Nils", "FROMCHATID=" + b.mid, "TOTALPUSHCOUNT=1" }) {
			assertTrue(callback.heard.toString(), callback.heard.get(0).contains(field));
		}
		// Code 4 returns the count of pushed messages, matching TOTALPUSHCOUNT=1.
		assertEquals(1, (int) onBinderThread(() -> watchCall(watch, 4).readInt()));
		PushMessageForWatch newest = onBinderThread(() -> {
			// Code 5 is called with 0; the reply carries a presence flag before the message, and a
			// zero flag means none.
			Parcel reply = watchCall(watch, 5, 0);
			return reply.readInt() != 0 ? PushMessageForWatch.CREATOR.createFromParcel(reply) : null;
		});
		assertTrue(String.valueOf(newest), String.valueOf(newest).contains("CONTENT=Bring the red kite"));
		assertTrue(String.valueOf(newest), String.valueOf(newest).contains("FROMMID=" + b.mid));

		// A text and a group text close together (one fetch): the watch hears each once, the group's with its name.
		List<Object> created = new ArrayList<Object>();
		CreateGroupOperation create = new CreateGroupOperation("Kite Flyers", new String[] { b.mid }, GroupServerTest.into(created));
		OperationExecutor.getInstance().execute(create);
		until(() -> !created.isEmpty());
		AcceptGroupInvitationArgs accept = new AcceptGroupInvitationArgs();
		accept.groupId = create.getGroupId();
		ChatRoomServerTest.call(server, b, "acceptGroupInvitation", accept, new AcceptGroupInvitationResult());
		// Both texts are sent only after b has joined, so the group text reaches a as a member's
		// message.
		until(() -> GroupTable.findGroup(create.getGroupId()).getMembers().size() == 2);
		ChatRoomServerTest.textFrom(server, b, a.mid, "Wind is picking up");
		ChatRoomServerTest.textFrom(server, b, create.getGroupId(), "Meet at the dunes");
		until(() -> {
			// The push notices of the sleeping phone start its fetch.
			FetchScheduler.scheduleFromConfig().fetchFromPush();
			deliver(service);
			// Waits until each text has been heard exactly once; the assertions below then check
			// that the count is still one.
			return heard(callback, "CONTENT=Wind is picking up") == 1 && heard(callback, "CONTENT=Meet at the dunes") == 1;
		});
		assertEquals(callback.heard.toString(), 1, heard(callback, "CONTENT=Wind is picking up"));
		assertEquals(callback.heard.toString(), 1, heard(callback, "CONTENT=Meet at the dunes"));
		for (String pushed : callback.heard) {
			// Every push of the group text must carry the group's name.
			assertTrue(pushed, !pushed.contains("CONTENT=Meet at the dunes") || pushed.contains("GROUPNAME=Kite Flyers"));
		}

		// The watch answers in that chat.
		onBinderThread(() -> watchCall(watch, 6, b.mid, "On my way"));
		// The server is polled as b until b's fetch holds the reply.
		until(() -> ChatRoomServerTest.fetched(server, b).toString().contains("On my way"));
		assertTrue(ChatRoomServerTest.fetched(server, b).toString().contains("On my way"));

		// Screen on, app in front: the friend's next text is not kept for the push history, and the
		// watch is not sent the earlier one again.
		callback.heard.clear();
		shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsScreenOn(true);
		// Snapshot of the push handling time, so the wait below knows the next push has been
		// handled.
		long handled = PushManager.getInstance().getLastHandledTime();
		message.text = "Are you on the hill yet";
		assertNotNull(ChatRoomServerTest.send(server, b, message).success);
		until(() -> PushManager.getInstance().getLastHandledTime() > handled);
		// Any service starts caused by that push are delivered before checking that nothing
		// reached the watch.
		deliver(service);
		assertEquals(Collections.emptyList(), callback.heard);
		// Unbinds and destroys the service so no later test sees it running.
		service.unbind().destroy();
	}

	static int heard(WatchCallback callback, String field) {
		int n = 0;
		// Counts on a copy, because the list may grow from another thread while it is scanned.
		for (String message : new ArrayList<String>(callback.heard)) {
			n += message.contains(field) ? 1 : 0;
		}
		return n;
	}

	/** The system delivers the services the app started for the watch to the running service. */
	static void deliver(ServiceController<LineAccessServiceForWatch> service) {
		Application app = RuntimeEnvironment.getApplication();
		// Drains every queued service start; starts for other services are dropped.
		for (Intent started; (started = shadowOf(app).getNextStartedService()) != null;) {
			if (started.getComponent().getClassName().equals(LineAccessServiceForWatch.class.getName())) {
				// Runs the start request on the already running service instance, with fixed flags
				// and start id.
				service.get().onStartCommand(started, 0, 1);
			}
		}
	}

	@Test
	public void companionBindsRemoteAccess() throws Exception {
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account a = server.getState().createAccount("+81 90 3900 0031", "JP", "Olga");
		ServerState.Account b = server.getState().createAccount("+81 90 3900 0032", "JP", "Per");
		signIn(a);
		ChatRoomServerTest.addFriend(b.mid);
		installCompanions();
		Intent bind = new Intent(ILineRemoteAccessService.class.getName()).setPackage(PKG);
		assertTrue(mayBind(bind, "com.example.watch"));
		assertFalse(mayBind(bind, "com.example.other"));

		ServiceController<LineRemoteAccessService> service = Robolectric.buildService(LineRemoteAccessService.class, bind).create();
		// Through RemoteHandle, asInterface returns a proxy, so getContacts is sent and answered
		// as parcels.
		ILineRemoteAccessService remote = LineRemoteAccessStub.asInterface(new RemoteHandle(service.get().onBind(bind)));
		// One requested mid gives one contact, with the name b's account was created with.
		List<SimpleContactDto> contacts = onBinderThread(() -> remote.getContacts(Arrays.asList(b.mid)));
		assertEquals(1, contacts.size());
		assertEquals("Per", contacts.get(0).getDisplayName());
		service.unbind().destroy();
	}

	// ---------------------------------------------------------------- SIM change

	@Test
	public void simChangeRefreshesServerConfiguration() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Before the change, the config must not already be the carrier-support type, or the wait
		// below would prove nothing.
		assertFalse(ServerConfig.getInstance().getConfig() instanceof DocomoCarrierSupport);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("44010");
		// The broadcast makes the app read the new operator; the config is replaced
		// asynchronously, hence the wait.
		app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
		until(() -> ServerConfig.getInstance().getConfig() instanceof DocomoCarrierSupport);
		assertTrue(ServerConfig.getInstance().getConfig() instanceof DocomoCarrierSupport);

		// Undone for the class's other tests (one device): the card taken out again.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("");
		app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
		// Waits until the config has left that type before the test ends, so other tests start
		// from the earlier config.
		until(() -> !(ServerConfig.getInstance().getConfig() instanceof DocomoCarrierSupport));
	}
}
