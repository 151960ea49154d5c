package jp.quatenex.line.androig;

import static jp.quatenex.line.androig.MessagingServerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import jp.quatenex.line.androig.beacon.BeaconManager;
import jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend.BeaconPlatformAddFriendActivity;
import jp.quatenex.line.androig.beacon.actionchain.urlscheme.beaconterms.BeaconTermsActivity;
import localserver.BeaconCalls;
import localserver.LocalServer;
import localserver.ServerState;

import unnamed.Contact2;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;

/**
 * A beacon the server holds, seen by the app's scan: its actions come from the server and the first
 * one, the beacon terms, is asked of the user; agreeing records the consent, and the next action
 * offers the beacon's official account, which the user adds as a friend. After the consent, beacons
 * seen are reported to the server.
 */
@RunWith(LocalServerRunner.class)
public class BeaconServerTest {

	/** An advertisement with the beacon's service data: its hardware id, then its secure message. */
	static ScanResult advertisement(byte[] hwid, byte[] message) {
		UUID uuid = BeaconManager.SERVICE_UUID.getUuid();
		byte[] uuidBytes = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
		ByteBuffer record = ByteBuffer.allocate(3 + 2 + 16 + hwid.length + message.length);
		record.put(new byte[] { 2, 0x01, 0x06 });
		record.put((byte) (1 + 16 + hwid.length + message.length)).put((byte) 0x21);
		for (int i = 15; i >= 0; i--) {
			record.put(uuidBytes[i]); // little-endian on air
		}
		record.put(hwid).put(message);
		ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
				ClassParameter.from(byte[].class, record.array()));
		return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), scanRecord, -60, 0L);
	}

	@Test
	public void beaconSeenAsksForItsTerms() throws Exception {
		// The device has Bluetooth LE, switched on (Robolectric's shadows stand in for the radio).
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		LocalServer server = LocalServerRunner.startServer();
		ServerState.Account account = server.getState().createAccount("+81 90 5000 0001", "JP", "Yui");
		ServerState.Account shop = server.getState().createAccount("+81 90 5000 0002", "JP", "Cafe Ten");
		shop.official = true;
		BeaconCalls.of(server).addBeacon("0a1b2c3d4e", "linebeacon://beaconTerms", "linebeacon://addFriend/" + shop.mid);
		BeaconCalls.of(server).addBeacon("5f6e7d8c9b");
		MessagingServerTest.signIn(account);
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}

		// The app's start begins the scan.
		final BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
		until(() -> !shadowOf(scanner).getScanCallbacks().isEmpty());
		ScanCallback callback = shadowOf(scanner).getScanCallbacks().iterator().next();
		callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
				advertisement(new byte[] { 0x0a, 0x1b, 0x2c, 0x3d, 0x4e }, new byte[] { 1, 2, 3, 4, 5 }));

		final Intent[] started = new Intent[1];
		until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertNotNull(started[0]);
		assertEquals(BeaconTermsActivity.class.getName(), started[0].getComponent().getClassName());
		Activity terms = Robolectric.buildActivity(BeaconTermsActivity.class, started[0]).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		until(() -> terms.isFinishing());
		assertTrue(ApplicationHolder.getApplication().getBeaconManager().isTermsAgreed());

		// The next action offers the beacon's official account; adding it makes it a friend.
		until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertEquals(BeaconPlatformAddFriendActivity.class.getName(), started[0].getComponent().getClassName());
		Activity add = Robolectric.buildActivity(BeaconPlatformAddFriendActivity.class, started[0]).setup().get();
		assertEquals("Cafe Ten", ((TextView) add.findViewById(R.id.name_view)).getText().toString());
		add.findViewById(R.id.add_button).performClick();
		until(() -> add.isFinishing());
		Contact2 friend = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), shop.mid);
		assertTrue(friend.isFriend() && friend.isBuddy());

		// With the consent given, a beacon seen is also reported to the server.
		callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
				advertisement(new byte[] { 0x5f, 0x6e, 0x7d, (byte) 0x8c, (byte) 0x9b }, new byte[] { 9, 8, 7 }));
		until(() -> BeaconCalls.of(server).detectionsOf("5f6e7d8c9b").contains(account.mid));
		assertEquals("[" + account.mid + "]", BeaconCalls.of(server).detectionsOf("5f6e7d8c9b").toString());
	}
}
