/*
 * Registers a proximity listener with the system SensorManager in start and unregisters it in
 * stop. It holds the callback and the close flag that ProximityListener2 reads and writes.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class ProximitySensorHelper
{
  final ProximityCallback  callback;
  boolean                  enabled;
  private Context          appContext;
  private ProximityListener2 listener;
  
  public ProximitySensorHelper(Context context, ProximityCallback callback)
  {
    enabled = false;
    appContext = context.getApplicationContext();
    this.callback = callback;
  }
  
  public final void start()
  {
    SensorManager sensorManager = (SensorManager)appContext.getSystemService("sensor");
    Sensor sensor = sensorManager.getDefaultSensor(8);
    // A device without a proximity sensor gets no listener, so no callbacks ever arrive.
    if (sensor != null)
    {
      listener = new ProximityListener2(this);
      sensorManager.registerListener(listener, sensor, 3);
    }
  }
  
  public final void stop()
  {
    if (listener != null)
    {
      SensorManager sensorManager = (SensorManager)appContext.getSystemService("sensor");
      sensorManager.unregisterListener(listener, sensorManager.getDefaultSensor(8));
      listener = null;
    }
    // appContext is dropped even when no listener was registered, so start cannot follow stop on
    // the same helper.
    appContext = null;
  }
}
