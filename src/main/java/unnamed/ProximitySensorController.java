/*
 * Starts the sensor helper as soon as it is built and records every close and away callback. It
 * sends EVENT_PROXIMITY_CHANGED to the EventBus only while active. start replays a close reading
 * that arrived earlier, and stop stops the helper and sends a final away event if the controller
 * was active.
 */
package unnamed;

import android.content.Context;

public final class ProximitySensorController
  implements ProximityCallback
{
  private ProximitySensorHelper helper = null;
  private boolean active = false;
  private boolean isProximity = false;

  public ProximitySensorController(Context context)
  {
    // With a null context no helper is created, so no readings ever arrive.
    if (context == null) return;
    if (this.helper == null) {
      this.helper = new ProximitySensorHelper(context.getApplicationContext(), this);
    }
    this.helper.start();
  }

  @Override
  public final void onAway()
  {
    this.isProximity = false;
    if (this.active) {
      EventBus.getInstance().dispatchEvent(VoipStatus.EVENT_PROXIMITY_CHANGED, Boolean.valueOf(false));
    }
  }

  @Override
  public final void onClose()
  {
    this.isProximity = true;
    if (this.active)
      EventBus.getInstance().dispatchEvent(VoipStatus.EVENT_PROXIMITY_CHANGED, Boolean.valueOf(true));
  }

  public final void start()
  {
    if (!this.active) {
      this.active = true;
      if (this.isProximity)
        onClose();
    }
  }

  public final void stop()
  {
    if (this.helper != null)
      this.helper.stop();
    if (this.active) {
      // onAway runs before active is cleared, so the false event still goes out.
      onAway();
      this.active = false;
    }
  }
}
