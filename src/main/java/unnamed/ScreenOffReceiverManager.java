/*
 * Registers a ScreenOffReceiver for the screen-off action through BadgeUpdater at most once. The
 * registered flag tracks this, so unregister only undoes a registration that actually happened.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ScreenOffReceiverManager
{
  private BroadcastReceiver receiver = new ScreenOffReceiver(this);
  private Context context;
  private boolean registered;

  public ScreenOffReceiverManager(Context context)
  {
    this.context = context.getApplicationContext();
    this.registered = false;
  }

  public final void register()
  {
    if (!this.registered) {
      this.registered = true;
      BadgeUpdater.registerReceiver(this.context, this.receiver, new IntentFilter("android.intent.action.SCREEN_OFF"));
    }
  }

  public final void unregister()
  {
    if (this.registered) {
      BadgeUpdater.unregisterReceiver(this.context, this.receiver);
      this.registered = false;
    }
    // The context is cleared on every unregister call, whether or not the receiver was registered.
    this.context = null;
  }
}
