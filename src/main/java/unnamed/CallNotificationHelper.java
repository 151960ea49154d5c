/*
 * Shows the single call notification for the current call and removes it again. Each of the three
 * show methods picks an icon and a text from the call kind in VoipInfo and hands off to
 * showNotification. That method builds a tap intent for the matching call screen and posts it
 * under the fixed id 110000. cancelNotification clears that same id, so each show replaces the
 * previous notification and one cancel removes it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;
import jp.quatenex.line.androig.paidcall.activity.PaidCallActivity;

public final class CallNotificationHelper
{
  private Context context;

  public CallNotificationHelper(Context context)
  {
    this.context = context.getApplicationContext();
  }

  private void showNotification(int iconResId, String mid, String appName, String text)
  {
    // Phone-type calls take precedence over group calls. Only the one-to-one branch marks its
    // intent as opened from the notification, using the is_by_noti extra.
    Intent intent = null;
    if (VoipInfo.isPhoneCallType()) {
      intent = PaidCallActivity.createCallIntent(this.context, mid);
    } else {
      if (VoipInfo.isGroupCall()) {
        intent = GroupCallActivity.createIntent(this.context, mid, VoipInfo.isVideoActive());

      }
      else
      {
        intent = FreeCallActivity.createNotificationIntent(this.context, mid);
        intent.putExtra("is_by_noti", true);
      }
    }
    // The request code is the current time cut down to an int, so successive notifications get
    // PendingIntents with different request codes.
    PendingIntent contentIntent = PendingIntent.getActivity(this.context, (int)System.currentTimeMillis(), intent, 134217728);
    android.support.v4.app.NotificationCompat.Builder builder = new android.support.v4.app.NotificationCompat.Builder(this.context);
    builder.setSmallIcon(iconResId).setTicker(appName).setWhen(System.currentTimeMillis());
    builder.setContentTitle(appName).setContentText(text).setContentIntent(contentIntent);

    Notification noti = builder.build();
    noti.flags = 34;
    NotificationManager notiMng = (NotificationManager)this.context.getSystemService("notification");
    // A SecurityException from notify is swallowed, and the call goes on without a notification.
    try
    {
      notiMng.notify(110000, noti);
    }
    catch (SecurityException e)
    {
    }
  }

  public final void showOngoingNotification(String mid, String name) {
    String text;

    // Test phone calls show a fixed label without the name. Other phone calls, group calls and
    // one-to-one calls each format the name into their own string resource.
    if (VoipInfo.isPhoneCallType())
      if (VoipInfo.isTestCall())
        text = this.context.getResources().getString(AppResources.call_address_test_call);
      else
        text = String.format(this.context.getString(AppResources.call_noti_msg), new Object[] { name });
    else {
      if (VoipInfo.isGroupCall())
        text = String.format(this.context.getString(AppResources.groupcall_notimessage_ongoing), new Object[] { name });
      else {
        text = String.format(this.context.getString(AppResources.voip_notification_msg), new Object[] { name });
      }
    }
    String appName = this.context.getResources().getString(AppResources.app_name_in_notification);
    showNotification(IconResources.status_ic_oncalling, mid, appName, text);
  }

  public final void showIncomingNotification(String mid, String name) {
    String desc = String.format(this.context.getString(AppResources.voip_notification_msg), new Object[] { name });
    // The title here has two lines: the app name, then the formatted incoming title. The body
    // reuses the one-to-one message.
    StringBuilder sb = new StringBuilder(this.context.getResources().getString(AppResources.app_name_in_notification));
    sb.append('\n');
    sb.append(String.format(this.context.getString(AppResources.voip_notification_title), new Object[] { name }));
    showNotification(IconResources.status_ic_incomming, mid, sb.toString(), desc);
  }

  public final void showOutgoingNotification(String mid, String name) {
    String text;
    // Unlike the ongoing case there is no group-call branch, so any non-phone call gets the
    // one-to-one message.
    if (VoipInfo.isPhoneCallType())
      if (VoipInfo.isTestCall())
        text = this.context.getResources().getString(AppResources.call_address_test_call);
      else
        text = String.format(this.context.getString(AppResources.call_noti_msg), new Object[] { name });
    else {
      text = String.format(this.context.getString(AppResources.voip_notification_msg), new Object[] { name });
    }
    String appName = this.context.getResources().getString(AppResources.app_name_in_notification);
    showNotification(IconResources.status_ic_outgoing, mid, appName, text);
  }

  public final void dismissNotification()
  {
    // The context is dropped after cancelling, and the show methods dereference it, so this must
    // be the helper's last call.
    cancelNotification(this.context);
    this.context = null;
  }

  public static void cancelNotification(Context context) {
    // With a null context nothing is cancelled.
    if (context == null) return;
    NotificationManager notiMng = (NotificationManager)context.getSystemService("notification");
    notiMng.cancel(110000);
  }
}
