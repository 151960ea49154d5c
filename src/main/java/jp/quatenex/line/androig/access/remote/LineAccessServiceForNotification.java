/*
 * Started-only service that handles one notification action, declining a group invitation. It
 * dismisses that group's notification at once, then queues the reject request on the shared
 * operation executor.
 */
package jp.quatenex.line.androig.access.remote;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import unnamed.OperationExecutor;
import unnamed.PushNotificationManager;
import unnamed.RejectGroupInvitationRequest;

public class LineAccessServiceForNotification extends Service {
	/**
	 * Created with the service, so it posts to the thread that constructs the service.
	 */
	private final Handler handler = new Handler();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String action = intent != null ? intent.getAction() : null;
		// START_NOT_STICKY keeps the system from restarting the service with a null intent.
		if (intent == null || action == null) {
			return START_NOT_STICKY;
		}
		switch (action) {
		case "jp.quatenex.line.androig.access.remote.action.DENY_GROUP_INVITATION_ACTION":
			final String groupId = intent.getStringExtra("groupId");
			// A missing or empty group id is ignored and no request is sent.
			if (!TextUtils.isEmpty(groupId)) {
				PushNotificationManager.getInstance().cancelNotification(groupId);
				Context context = getApplicationContext();
				OperationExecutor.getInstance().execute(new RejectGroupInvitationRequest(groupId, new NotificationCallback(this, handler, context)));
			}
			break;

		default:
			break;
		}
		return START_NOT_STICKY;
	}
}
