package jp.quatenex.line.androig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothManager;

import com.linecorp.android.offlinelink.ble.service.ILeClientService;
import com.linecorp.android.offlinelink.ble.service.LeClientService;
import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;
import jp.quatenex.line.androig.activity.qrcode.QRCodeCaptureActivity2;

import localserver.LocalServer;
import localserver.ServerState;

import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.GattServiceFactory;
import unnamed.UrlPayload;

/**
 * Offline links between devices near each other. B shows its QR screen, whose GATT server hands
 * its invite link to a central that reads it; A's QR screen scans, finds B (the scan result fed
 * through Robolectric's Bluetooth shadow), reads B's link over GATT and adds B as a friend. The
 * radio between the two devices (each a sandbox of its own) is a system property holding what B's
 * server answered. A new user's QR screen also offers the audio link the server's configuration
 * turns on.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({ OfflineLinkServerTest.ShowsCode.class, OfflineLinkServerTest.Scans.class, OfflineLinkServerTest.AudioLink.class })
public class OfflineLinkServerTest {

	static final String PHONE_A = "+81 90 6100 0001";
	static final String PHONE_B = "+81 90 6100 0002";
	static final String SERVED = "offlinelink.served";
	static final Charset UTF8 = Charset.forName("UTF-8");

	/** Bluetooth on, LE and a microphone present, and the permissions the screens ask for. */
	static BluetoothAdapter bluetoothOn() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
				"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_SCAN",
				"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE",
				"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		adapter.enable();
		return adapter;
	}

	/** The device's Bluetooth: remembers the GATT server the app opens, as the radio sees it. */
	@Implements(BluetoothManager.class)
	public static class Radio extends ShadowBluetoothManager {
		static volatile BluetoothGattServer server;

		@Implementation
		@Override
		protected BluetoothGattServer openGattServer(Context context, BluetoothGattServerCallback callback, int transport) {
			server = super.openGattServer(context, callback, transport);
			return server;
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(shadows = Radio.class)
	public static class ShowsCode {
		@Test
		public void servesItsLink() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			MessagingServerTest.signIn(server.getState().createAccount(PHONE_B, "JP", "Bob"));
			BluetoothAdapter adapter = bluetoothOn();

			Robolectric.buildActivity(MyQRCodeActivity.class).setup();
			MessagingServerTest.until(() -> Radio.server != null && Radio.server.getService(GattServiceFactory.SERVICE_UUID) != null);
			// A central nearby reads the link characteristic.
			BluetoothGattCharacteristic link = Radio.server.getService(GattServiceFactory.SERVICE_UUID)
					.getCharacteristic(GattServiceFactory.CHARACTERISTIC_UUID);
			shadowOf(Radio.server).getGattServerCallback().onCharacteristicReadRequest(adapter.getRemoteDevice("66:55:44:33:22:11"), 1, 0, link);
			String served = new String(shadowOf(Radio.server).getResponses().get(0), UTF8);
			assertTrue(served, UrlPayload.fromJson(served).getUrl().startsWith("line://ti/p/"));
			System.setProperty(SERVED, served);
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Scans {
		@Test
		public void readsTheLinkAndAddsTheFriend() throws Exception {
			LocalServer server = LocalServerRunner.startServer();
			ServerState.Account a = server.getState().createAccount(PHONE_A, "JP", "Alice");
			ServerState.Account b = server.getState().byPhone(PHONE_B);
			MessagingServerTest.signIn(a);
			BluetoothAdapter adapter = bluetoothOn();
			Application app = RuntimeEnvironment.getApplication();
			// Robolectric does not create bound services: the host binds the app's own BLE service.
			LeClientService service = Robolectric.buildService(LeClientService.class).create().get();
			shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LeClientService.class),
					service.onBind(new Intent(ILeClientService.class.getName())));

			// B nearby: its GATT server offers the link it served.
			final BluetoothDevice peer = adapter.getRemoteDevice("11:22:33:44:55:66");
			shadowOf(peer).setGattConnectionInterceptor(gatt -> {
				BluetoothGattService offered = new BluetoothGattService(GattServiceFactory.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
				BluetoothGattCharacteristic link = new BluetoothGattCharacteristic(GattServiceFactory.CHARACTERISTIC_UUID,
						BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
				link.setValue(System.getProperty(SERVED).getBytes(UTF8));
				offered.addCharacteristic(link);
				shadowOf(gatt).addDiscoverableService(offered);
			});

			// The add-friend screen opens the scanner with no extras.
			Robolectric.buildActivity(QRCodeCaptureActivity2.class, new Intent(app, QRCodeCaptureActivity2.class)).setup();
			BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
			MessagingServerTest.until(() -> !shadowOf(scanner).getScanCallbacks().isEmpty());
			ScanResult found = new ScanResult(peer, advertising(GattServiceFactory.SERVICE_UUID), -50, System.nanoTime());
			for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
				callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, found);
			}
			MessagingServerTest.until(() -> !shadowOf(peer).getBluetoothGatts().isEmpty());
			shadowOf(peer).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

			// B's link opens its invitation; adding there makes B a friend.
			Activity invitation = NoticeServerTest.next(null);
			assertEquals("AddFriendByQRCodeActivity", invitation.getClass().getSimpleName());
			View add = invitation.findViewById(invitation.getResources().getIdentifier("add_friend_by_qrcode_primary_button", "id", invitation.getPackageName()));
			TextView name = (TextView) invitation.findViewById(R.id.name_view);
			MessagingServerTest.until(() -> add.isShown() && "Bob".equals(name.getText().toString()));
			add.performClick();
			MessagingServerTest.until(() -> ContactDao.isNormalFriend(ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), b.mid)));
			assertTrue(ContactDao.isNormalFriend(ContactDao.getByMidIncludingAll(DatabaseManager.getReadableDatabase2(DbType.MAIN), b.mid)));
		}

		/** The advertisement of a device offering the service: flags, then the 128-bit service uuid. */
		static ScanRecord advertising(UUID service) throws Exception {
			ByteBuffer bytes = ByteBuffer.allocate(21).order(ByteOrder.LITTLE_ENDIAN);
			bytes.put((byte) 2).put((byte) 1).put((byte) 6).put((byte) 17).put((byte) 7);
			bytes.putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
			Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
			parse.setAccessible(true);
			return (ScanRecord) parse.invoke(null, (Object) bytes.array());
		}
	}

	@RunWith(LocalServerRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class AudioLink {
		@Test
		public void qrScreenOffersTheAudioLink() throws Exception {
			LocalServerRunner.startServer();
			Application app = RuntimeEnvironment.getApplication();
			shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
			shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
			// A new user: the registration's sync stage reads the server's configuration.
			NoticeServerTest.register("090-5555-0202", "Dave");
			Activity qr = Robolectric.buildActivity(QRCodeCaptureActivity2.class, new Intent(app, QRCodeCaptureActivity2.class)).setup().get();
			View audio = qr.findViewById(R.id.audio_button_second);
			// Shown with a size, and lit once the audio link listens.
			MessagingServerTest.until(() -> audio.isShown() && audio.isActivated());
			assertTrue(audio.isShown());
			assertTrue(audio.isActivated());
			assertTrue(audio.getWidth() > 0 && audio.getHeight() > 0);
		}
	}
}
