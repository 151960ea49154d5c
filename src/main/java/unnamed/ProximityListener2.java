/*
 * Turns proximity readings into onClose and onAway calls on the helper's ProximityCallback, and
 * mirrors the result in helper.enabled. A reading at or below closeRange counts as close; anything
 * above it counts as away. closeRange starts at 0, is set once from the first accuracy report, and
 * is adjusted when a reading rises while the helper is marked close.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class ProximityListener2 implements SensorEventListener
{
  private float             closeRange;
  private boolean           firstEvent;
  final ProximitySensorHelper         helper;
  private float             lastValue;
  
  ProximityListener2(ProximitySensorHelper helper)
  {
    this.helper = helper;
    firstEvent = true;
    closeRange = 0.0F;
    lastValue = -1.0F;
  }
  
  public final void onAccuracyChanged(Sensor sensor, int accuracy)
  {
    if (firstEvent)
    {
      // Only the first report sets the threshold: a maximum range of 5.0 gives 0.45.
      closeRange = (0.09F * sensor.getMaximumRange());
      if (AppConfig2.debug) {
        new StringBuilder("ProximityListener.onAccuracyChanged : ").append(sensor.getMaximumRange()).append(" Range => ").append(closeRange).append(" accuracy => ").append(accuracy);
      }
      firstEvent = false;
    }
  }
  
  public final void onSensorChanged(SensorEvent event)
  {
    // 8 is Sensor.TYPE_PROXIMITY; events from other sensors are ignored.
    if (event.sensor.getType() == 8)
    {
      float value = event.values[0];
      // An unchanged reading fires no callback; the starting value of -1 lets the first real
      // reading through.
      if (value != lastValue)
      {
        if ((lastValue < value) && (helper.enabled)) {
          if (value < closeRange)
          {
            if (AppConfig2.debug) {
              new StringBuilder("onSensorChanged range is too big prev[").append(lastValue).append("] sensor[").append(value).append("] range[").append(closeRange).append("]");
            }
            // A tenth of a positive reading always lies below it, so this rise reports away: for
            // example, previous 0.01, reading 0.05 and threshold 0.09 give a threshold of 0.005.
            closeRange = (0.1F * value);
          }
          else
          {
            if (AppConfig2.debug) {
              new StringBuilder("onSensorChanged changeRange: prev[").append(lastValue).append("] sensor[").append(value).append("] range[").append(closeRange).append("]");
            }
            // Keeps the threshold at least as large as the previous reading.
            closeRange = Math.max(closeRange, lastValue);
          }
        }
        lastValue = value;
        if (AppConfig2.debug) {
          new StringBuilder("onSensorChanged ").append(value).append(" : ").append(closeRange);
        }
        if (value <= closeRange)
        {
          if (AppConfig2.debug) {
            new StringBuilder("onSensorChanged setClose => ").append(value).append(" : ").append(closeRange);
          }
          if (helper.callback != null) {
            helper.callback.onClose();
          }
          helper.enabled = true;
        }
        else
        {
          if (AppConfig2.debug) {
            new StringBuilder("onSensorChanged setAway => ").append(value).append(" : ").append(closeRange);
          }
          if (helper.callback != null) {
            helper.callback.onAway();
          }
          helper.enabled = false;
        }
      }
    }
  }
}
